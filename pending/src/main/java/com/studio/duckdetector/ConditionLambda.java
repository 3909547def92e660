/*
 * Supplies a value from a Settings2 on demand, chosen by kind: kind 0 builds a combined boolean
 * check, and any other kind returns the settings' own computed result.
 */
package com.studio.duckdetector;

public final class ConditionLambda implements ValueSupplier2
{
    public final int kind;
    public final Settings2 source;

    public ConditionLambda(Settings2 settings, int kind)
    {
        this.kind = kind;
        this.source = settings;
    }

    @Override
    public final Object evaluate()
    {
        switch(kind)
        {
            case 0:
            {
                Settings2 settings = source;
                // Terms are evaluated left to right and stop at the first true one, so flagged()
                // and enabled are read only if the earlier tests fail.
                return !Comparisons.matches(settings.type.getValue(), settings.attestationExtensionCount()) || settings.item.flagged() != Long.MIN_VALUE || (Boolean) settings.enabled.getValue();
            }

            default:
                return source.compute();
        }
    }
}
