/*
 * Holds one of two modes picked by the constructor. The callback constructor sets variant 0 and
 * wraps the callback in a SourceWrapper, which getSource returns. The options constructor sets
 * variant 1 and stores Callback2.DEFAULT, which wrap passes into each ResultState while getSource
 * defers to the base class.
 */
package com.studio.duckdetector;

public final class ResultWrapper extends BaseRecord {
    public final int variant;
    public final Object onPetiteJobClientErrorResponse;

    public ResultWrapper(final Callback callback) {
        super(new Buffer(8));
        this.variant = 0;
        this.onPetiteJobClientErrorResponse = new SourceWrapper(callback);
    }

    @Override
    public final ResultState wrap(final Object obj) {
        switch (this.variant) {
            case 0:
                // In variant 0 the stored object is a SourceWrapper, not a Callback2, so no
                // callback is passed here.
                return new ResultState(this, obj, obj == null, null, true);
            default:
                return new ResultState(this, obj, obj == null, (Callback2)this.onPetiteJobClientErrorResponse, true);
        }
    }

    @Override
    public Status getSource() {
        switch (this.variant) {
            case 0:
                return (SourceWrapper)this.onPetiteJobClientErrorResponse;
            default:
                return super.getSource();
        }
    }

    public ResultWrapper(final Options options) {
        super(options);
        this.variant = 1;
        this.onPetiteJobClientErrorResponse = Callback2.DEFAULT;
    }
}
