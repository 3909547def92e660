package com.studio.duckdetector;

/**
 * Two-argument function whose behaviour is picked by type: 0 and 1 delegate to Recorder and
 * Logger, while 2 and every other value run one build sequence that differs only in config source
 * and limit values. Every branch returns Results.empty.
 */
public final class ContentLambda implements BinaryFunction
{
    public final String name;
    public final int type;
    public final boolean errorMessage;

    public ContentLambda(final String name, final int type, final boolean errorMessage) {
        this.name = name;
        this.type = type;
        this.errorMessage = errorMessage;
    }

    /**
     * Sets the same fields as the first constructor in a different parameter order; the third
     * argument is never read.
     */
    public ContentLambda(final String name, final boolean errorMessage, final int ignored, final int type) {
        this.type = type;
        this.name = name;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(final Object f, final Object f2) {
        switch (this.type) {
            default: {
                final UiComposer composer = (UiComposer)f;
                final int intValue = (Integer)f2;
                final String name = this.name;
                // Bit 0 of the second argument, and whether its low two bits differ from 2, decide
                // whether to build; when check rejects them, only reset runs and nothing is
                // emitted.
                if (composer.check(intValue & 1, (intValue & 3) != 2)) {
                    final float floatValue = 6;
                    final LifeCycle closestAuthenticatedClockTimeSource = SettingsFactory.create(ProbeBuilder.instance, 10, floatValue);
                    final LayoutPolicy resolve = Cache.resolve(Probes.base, Placements.standard, composer, 48);
                    final long data = composer.data;
                    // Long.hashCode folds the 64 bits into 32; for example 0x100000002 gives 1 ^ 2
                    // = 3.
                    final int hashCode = Long.hashCode(data);
                    final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo curve = composer.getCurve();
                    final LifeCycle open = Recorder.open(composer, closestAuthenticatedClockTimeSource);
                    // Throws NullPointerException here, before prepare touches the composer, if
                    // the constant is null.
                    Constants.attestationCertIndex.getClass();
                    final CertIndex attestationCertIndex = Keys.attestationCertIndex;
                    // prepare must precede the ready branch and the Steps calls, and finish(true)
                    // below closes this sequence.
                    composer.prepare();
                    // create the node while inserting, reuse the existing one otherwise
                    if (composer.ready) {
                        composer.attest(attestationCertIndex);
                    }
                    else {
                        composer.fail();
                    }
                    Steps.context(composer, Keys.errorMessage, resolve);
                    Steps.context(composer, Keys.name, curve);
                    Steps.errorMessage(composer, hashCode, Keys.keyIndex);
                    Steps.update(composer, Keys.keyAlias);
                    Steps.context(composer, Keys.type, open);
                    final boolean errorMessage = this.errorMessage;
                    // errorMessage chooses between the alternate error and normal limits; the same
                    // choice is made again below for the builder value.
                    Generator.generate(DefaultConfigSource.create(), null, Inputs.scanSettings(ProbeBuilder.instance, 14), errorMessage ? Limits.altErrorValue : Limits.altNormalValue, composer, 432, 0);
                    final LifeCycle process = Inputs.process(ProbeBuilder.instance, floatValue);
                    Outputs.apply(composer, process);
                    final ConfigFactory counterB = ((ProbeHandle)composer.get(Flags.key)).counter;
                    final long value = errorMessage ? Limits.altErrorValue : Limits.altNormalValue;
                    final Callback context = Callback.context;
                    Builder.attestationCertIndex(name, null, value, 0L, null, context, 0L, null, 0L, 0, false, 0, 0, counterB, composer, 1572864, 0, 131002);
                    composer.finish(true);
                }
                else {
                    composer.reset();
                }
                return Results.empty;
            }
            case 0: {
                final UiComposer composer = (UiComposer)f;
                ((Integer)f2).getClass();
                // The Integer cast above runs only for its effect: a null or non-Integer second
                // argument throws before anything is recorded.
                Recorder.record(this.name, this.errorMessage, composer, NumberSource.update(1));
                return Results.empty;
            }
            case 1: {
                final UiComposer composer = (UiComposer)f;
                ((Integer)f2).getClass();
                Logger.log(this.name, this.errorMessage, composer, NumberSource.update(1));
                return Results.empty;
            }
            case 2: {
                final UiComposer composer = (UiComposer)f;
                final int intValue = (Integer)f2;
                final String name2 = this.name;
                if (composer.check(intValue & 1, (intValue & 3) != 2)) {
                    final float floatValue2 = 6;
                    final LifeCycle closestAuthenticatedClockTimeSource2 = SettingsFactory.create(ProbeBuilder.instance, 10, floatValue2);
                    final LayoutPolicy resolve2 = Cache.resolve(Probes.base, Placements.standard, composer, 48);
                    final long data2 = composer.data;
                    final int hashCode2 = Long.hashCode(data2);
                    final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo curve2 = composer.getCurve();
                    final LifeCycle open2 = Recorder.open(composer, closestAuthenticatedClockTimeSource2);
                    Constants.attestationCertIndex.getClass();
                    final CertIndex attestationCertIndex2 = Keys.attestationCertIndex;
                    composer.prepare();
                    // create the node while inserting, reuse the existing one otherwise
                    if (composer.ready) {
                        composer.attest(attestationCertIndex2);
                    }
                    else {
                        composer.fail();
                    }
                    Steps.context(composer, Keys.errorMessage, resolve2);
                    Steps.context(composer, Keys.name, curve2);
                    Steps.errorMessage(composer, hashCode2, Keys.keyIndex);
                    Steps.update(composer, Keys.keyAlias);
                    Steps.context(composer, Keys.type, open2);
                    final boolean errorMessage2 = this.errorMessage;
                    // Differs from the default branch only in ConfigSource and the non-alternate
                    // limits.
                    Generator.generate(ConfigSource.create(), null, Inputs.scanSettings(ProbeBuilder.instance, 14), errorMessage2 ? Limits.errorValue : Limits.normalValue, composer, 432, 0);
                    final LifeCycle process2 = Inputs.process(ProbeBuilder.instance, floatValue2);
                    Outputs.apply(composer, process2);
                    final ConfigFactory counterB2 = ((ProbeHandle)composer.get(Flags.key)).counter;
                    final long value2 = errorMessage2 ? Limits.errorValue : Limits.normalValue;
                    final Callback context2 = Callback.context;
                    Builder.attestationCertIndex(name2, null, value2, 0L, null, context2, 0L, null, 0L, 0, false, 0, 0, counterB2, composer, 1572864, 0, 131002);
                    composer.finish(true);
                }
                else {
                    composer.reset();
                }
                return Results.empty;
            }
        }
    }
}
