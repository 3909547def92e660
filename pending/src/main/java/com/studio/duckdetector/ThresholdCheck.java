/*
 * Answers a yes/no question about a CurveSource, picked by the state code given at construction;
 * compute re-reads the source's collection sizes on every call.
 */
package com.studio.duckdetector;

public final class ThresholdCheck implements ValueSupplier2 {
    public final int state;
    public final CurveSource source;

    public ThresholdCheck(CurveSource curveSource, int i) {
        this.state = i;
        this.source = curveSource;
    }

    @Override // com.studio.duckdetector.ValueSupplier2
    public final Object compute() {
        switch (this.state) {
            case 0:
                CurveSource curveSource = this.source;
                // State 0 is true only while flag01 is shorter than attestationCertIndex: sizes 2
                // and 3 give TRUE, sizes 3 and 3 give FALSE.
                if (curveSource.flag01.size() < curveSource.attestationCertIndex.size()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Any state other than 0 lands here; the int size widens to float, so this is true
                // only when flag01 has at least one element.
                return Boolean.valueOf(this.source.flag01.size() > 0.0f);
        }
    }
}
