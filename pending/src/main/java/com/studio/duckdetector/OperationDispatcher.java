package com.studio.duckdetector;

public final class OperationDispatcher
implements BinaryFunction {
    public final int type;
    public final ScanSettings attestationCertIndices;
    public final ArgumentList errorMessage;
    public final int lambdaWrapper;

    /**
     * All four values are fixed at construction, and every call to apply reuses them unchanged.
     */
    public OperationDispatcher(ScanSettings attestationCertIndices, 
                               ArgumentList errorMessage, 
                               int lambdaWrapper, int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.lambdaWrapper = lambdaWrapper;
    }

    @Override
    public final Object apply(Object actionObject, 
                              Object argument) {
        // Copied into a local before the switch; any value outside 0 to 3, negative ones included,
        // goes to DetailSections.fallback.
        int type = this.type;
        // Throws ClassCastException when the first argument is not an Action, and the argument
        // must also be an Integer or the cast below throws.
        Action action = (Action) actionObject;
        ((Integer) argument).getClass();
        // each type forwards to its own section with the adjusted flags
        switch (type) {
            case 0: {
                // Every branch sets the low bit of lambdaWrapper before passing it to
                // ChangeFlags.update, so bit 0 is always on; for example 4 becomes 5.
                int changedFlags = ChangeFlags.update(lambdaWrapper | 1);
                SettingsSections.primary(attestationCertIndices, errorMessage, action, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = ChangeFlags.update(lambdaWrapper | 1);
                SettingsSections.secondary(attestationCertIndices, errorMessage, action, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = ChangeFlags.update(lambdaWrapper | 1);
                SummarySection.show(attestationCertIndices, errorMessage, action, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = ChangeFlags.update(lambdaWrapper | 1);
                DetailSections.primary(attestationCertIndices, errorMessage, action, changedFlags);
                break;
            }
            default: {
                int changedFlags = ChangeFlags.update(lambdaWrapper | 1);
                DetailSections.fallback(attestationCertIndices, errorMessage, action, changedFlags);
            }
        }
        // The result carries nothing; callers get VoidResult.INSTANCE whichever branch ran.
        return VoidResult.INSTANCE;
    }
}
