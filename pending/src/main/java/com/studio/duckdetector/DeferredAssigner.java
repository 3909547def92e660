/*
 * Writes the argument of transform into the type field of the Attrs given at construction,
 * choosing the rule by the int mode also given there. Mode 0 stores a Commons every time. Mode 1
 * stores a Candidate only while the slot is empty and the candidate is active. Any other mode
 * stores a ValueSource4 only when its handler's type is ready. The shared Attrs is changed in
 * place, so all instances built on it write to the same slot.
 */
package com.studio.duckdetector;

public final class DeferredAssigner extends AbstractFunction implements Transformer {

    public final int attestationCertIndices;
    public final Attrs errorMessage;

    public DeferredAssigner(Attrs attrs, int i) {
        super(1);
        this.attestationCertIndices = i;
        this.errorMessage = attrs;
    }

    @Override
    public final Object transform(Object transform) {
        // attestationCertIndices selects which assignment variant this instance performs
        switch (this.attestationCertIndices) {
            case 0:
                Commons output = (Commons) transform;
                Attrs attrs = this.errorMessage;
                attrs.type = output;
                return Boolean.TRUE;
            case 1:
                Candidate candidate = (Candidate) transform;
                Attrs attrs2 = this.errorMessage;
                Object obj = attrs2.type;
                // Only an empty slot is filled, so the first active candidate stays stored and
                // later calls leave it in place.
                if (obj == null && candidate.active) {
                    attrs2.type = candidate;
                } else if (obj != null) {
                    candidate.getClass();
                }
                return Boolean.TRUE;
            default:
                ValueSource4 valueSource4 = (ValueSource4) transform;
                // The default case needs the argument to be both a ValueSource4 and a BaseHandler,
                // or the cast throws ClassCastException.
                BaseHandler baseHandler = (BaseHandler) valueSource4;
                boolean booleanValue = baseHandler.type.ready;
                Attrs attrs3 = this.errorMessage;
                // FALSE comes back only after a ready source is stored; every other path returns
                // TRUE.
                if (booleanValue) {
                    attrs3.type = valueSource4;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
