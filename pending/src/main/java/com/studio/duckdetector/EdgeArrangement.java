/*
 * Places children at one edge: mode 0 sends the offsets and sizes to placeBottom together with the
 * total size, and any other mode sends them to placeTop. toString reports the same choice.
 */
package com.studio.duckdetector;

public final class EdgeArrangement implements ArrangementSpec {
    @Override
    public final void layout(int size,
                       LayoutDensity density, int[] intArray, int[] sizeArray) {
        // The constructor always sets mode to 1, so an instance built with it always takes the
        // default top branch.
        switch (mode) {
            default:
                ArrangementPlacement.placeTop(
                        intArray,
                        sizeArray,
                false
                );

                break;

            case 0:
                // Only the bottom branch passes the available size along.
                ArrangementPlacement.
                        placeBottom(
                                size,
                                intArray,
                                sizeArray,
                false
                );

                break;
        }
    }

    // 0 places children at the bottom, any other value at the top
    public final int mode;

    public EdgeArrangement() {
        mode = 1;
    }

    @Override
    public final String toString() {
        String str;

        switch (mode) {
            default:
                str = "Arrangement#Top";
                break;
            case 0:
                str = "Arrangement#Bottom";
                break;
        }
        return str;
    }
}
