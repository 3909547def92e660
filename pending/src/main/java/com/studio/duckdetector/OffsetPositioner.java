package com.studio.duckdetector;

public final class OffsetPositioner extends AbstractFunction implements Transformer {
    public final TimeRange timeRange;
    public final LabelInfo errorMessage;
    public final long sensorLog;

    public OffsetPositioner(TimeRange timeRange, LabelInfo errorMessage, long sensorAndroidDeviceInfo) {
        super(1);
        this.timeRange = timeRange;
        this.errorMessage = errorMessage;
        sensorLog = sensorAndroidDeviceInfo;
    }

    @Override
    public final Object transform(Object holder) {
        Holder holder1 = (Holder) holder;
        timeRange.state.getClass();
        // scaleFactor ends at zero, so both offsets passed to place are always rounded to 0
        // whatever sensorLog holds.
        float scaleFactor = 1;
        scaleFactor += -1;
        // Two ints packed into one long: width in the high 32 bits, height in the low 32 bits
        final long errorMessageXY = (long) errorMessage.width << 32 | errorMessage.height & 0xffffffffL;

        //noinspection NumericCastThatLosesPrecision Get component
        final int errorMessageX = (int) (errorMessageXY >> 32);
        //noinspection NumericCastThatLosesPrecision Get component
        final int errorMessageY = (int) (errorMessageXY & 0xffffffffL);

        //noinspection NumericCastThatLosesPrecision Get component
        final int x = (int) (sensorLog >> 32) - errorMessageX;
        //noinspection NumericCastThatLosesPrecision Get component
        final int y = (int) (sensorLog & 0xffffffffL) - errorMessageY;

        Holder.place(holder1, errorMessage, ((long) (Math.round(scaleFactor * x / 2f)) << 32) | Math.round(scaleFactor * y / 2f) & 0xffffffffL);
        return EmptyResult.flag01;
    }
}
