/*
 * Base for EvalResult types that carry one fixed EntryKey. Evaluation, parameter binding and
 * copying are passed to Factory or Copier with this entry as the first argument. dispatch instead
 * passes this entry as the function's second argument.
 */
package com.studio.duckdetector;

public abstract class AbstractKeyedEntry implements EvalResult {

    /**
     * Set once in the constructor. getKey, dispatch and copy are final, so subclasses cannot
     * change how they use it.
     */
    public final EntryKey key;

    public AbstractKeyedEntry(final EntryKey key) {
        this.key = key;
    }

    @Override
    public final Object dispatch(final BinaryFunction function, final Object a) {
        return function.apply(a, this);
    }

    @Override
    public EvalResult evaluate(final EntryKey key) {
        // The key parameter shadows the field, so Factory receives the passed key, not this.key.
        return Factory.create(this, key);
    }

    @Override
    public final EntryKey getKey() {
        return key;
    }

    @Override
    public HanTestCallback withParams(final EntryKey key) {
        return Factory.bind(this, key);
    }

    @Override
    public final HanTestCallback copy(final HanTestCallback callback) {
        return Copier.duplicate(this, callback);
    }

}
