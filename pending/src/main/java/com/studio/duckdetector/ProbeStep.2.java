/*
 * Wraps a string and a mode number as a Callback. Its transform writes that string into the
 * Attachment it is given and returns the shared Context2.flag01 value, whatever the mode.
 */
package com.studio.duckdetector;

import java.util.Collections;

public final class ProbeStep implements Callback {
    public final int type;
    public final String attestationCertIndices;

    public ProbeStep(String value, int id) {
        this.type = id;
        this.attestationCertIndices = value;
    }

    @Override
    public final Object transform(Object attachment) {
        int type = this.type;
        Context2 context2 = Context2.flag01;
        String message = this.attestationCertIndices;
        // The argument must be an Attachment; any other object makes this cast throw
        // ClassCastException before anything is written.
        Attachment target = (Attachment) attachment;
        // Mode 0 stores the value as is; every other mode stores it as a one-item list and runs the rule check.
        switch (type) {
            case 0: {
                RuleMarker[] curve = RuleMarkers.flag01;
                ConfigFlag configFlag = Argument.type;
                RuleMarker curve_ = RuleMarkers.flag01[2];

                // This branch uses the key Argument.type, not Argument.flag01 as the other
                // branches do.
                target.flag01(configFlag, message);
                return context2;
            }
            case 1: {
                RuleMarker[] curve = RuleMarkers.flag01;

                target.flag01(Argument.flag01, Collections.singletonList(message));
                // Runs after the list is stored, on the same target with the fixed argument 5.
                RuleMarkers.throwInsufficientSecurity(target, 5);
                return context2;
            }
            // Any mode other than 0 or 1, including negatives, takes this path, which matches case
            // 1 step for step.
            default: {
                RuleMarker[] curve = RuleMarkers.flag01;

                target.flag01(Argument.flag01, Collections.singletonList(message));
                RuleMarkers.throwInsufficientSecurity(target, 5);
                return context2;
            }
        }
    }
}
