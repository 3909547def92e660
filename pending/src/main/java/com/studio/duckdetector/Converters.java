/*
 * Builds a fixed set of encoder/decoder pairs once, when the class is first initialized, and
 * publishes each as a public static final field for other code to read. Most pairs combine an
 * EncoderLambdas or ExtraEncoderLambdas with a DecoderLambdas or ExtraDecoderLambdas, each made
 * from an integer index. Each FlaggedConverter here also gets the same leading constant 27, while
 * each plain Converter gets only the pair. The class is abstract and declares no instance members,
 * so it is used only through its static fields and the static lookup helper. The lookup helper
 * returns either a target's non-null result or Boolean.FALSE.
 */
package com.studio.duckdetector;

public abstract class Converters {
    /**
     * Each of these final fields must be assigned exactly once in the static block below, or the
     * class will not compile. The declared type, FlaggedConverter or Converter, has to match what
     * the block assigns to that field.
     */
    public static final FlaggedConverter attestationCertIndex;
    public static final FlaggedConverter attestationExtensionCount;
    public static final FlaggedConverter type;
    public static final FlaggedConverter converterForEncoder25;
    public static final FlaggedConverter errorMessage;
    public static final FlaggedConverter converterForEncoder13;
    public static final FlaggedConverter converterForEncoder24;
    public static final FlaggedConverter converterForEncoder26;
    public static final FlaggedConverter converterForEncoder27;
    public static final FlaggedConverter converterForExtraEncoder28;
    public static final FlaggedConverter converterForExtraEncoder29;
    public static final FlaggedConverter converterForEncoder0;
    public static final FlaggedConverter converterForEncoder1;
    public static final FlaggedConverter converterForEncoder3;
    public static final FlaggedConverter converterForEncoder6;
    public static final Converter converterForSharedEncoder;
    public static final Converter converterForEncoder7;
    public static final Converter converterForEncoder8;
    public static final Converter converterForEncoder9;
    public static final FlaggedConverter converterForEncoder10;
    public static final FlaggedConverter converterForEncoder11;
    public static final Converter converterForEncoder12;
    public static final Converter converterForEncoder14;
    public static final Converter converterForEncoder15;
    public static final FlaggedConverter converterForEncoder17;
    public static final FlaggedConverter converterForEncoder18;
    public static final FlaggedConverter converterForEncoder19;
    public static final Converter converterForEncoder20;
    public static final Converter converterForEncoder21;
    public static final Converter converterForEncoder22;

    static {
        // Built but never stored
        ExtraEncoderLambdas extraEncoder27 = new ExtraEncoderLambdas(27);
        ExtraDecoderLambdas extraDecoder23 = new ExtraDecoderLambdas(23);
        new FlaggedConverter(27, extraEncoder27,
                extraDecoder23);
        // Encoder and decoder indices in a pair need not match: here encoder 4 goes with decoder
        // 5. Pairing comes only from which two objects are passed to the same constructor.
        // Renumbering either side therefore changes what that field's converter holds.
        EncoderLambdas encoder4 = new EncoderLambdas(4);
        DecoderLambdas decoder5 = new DecoderLambdas(5);
        // Every FlaggedConverter built in this block takes 27 as its first argument, so a new
        // flagged entry should pass the same value unless the constructor's contract says
        // otherwise.
        attestationCertIndex = new FlaggedConverter(27,
                encoder4, decoder5);
        EncoderLambdas encoder16 = new EncoderLambdas(16);
        DecoderLambdas decoder17 = new DecoderLambdas(17);
        attestationExtensionCount = new FlaggedConverter(27,
                encoder16, decoder17);
        EncoderLambdas encoder23 = new EncoderLambdas(23);
        DecoderLambdas decoder19 = new DecoderLambdas(19);
        type = new FlaggedConverter(27,
                encoder23, decoder19);
        EncoderLambdas encoder25 = new EncoderLambdas(25);
        DecoderLambdas decoder20 = new DecoderLambdas(20);
        converterForEncoder25 = new FlaggedConverter(27,
                encoder25, decoder20);
        EncoderLambdas encoder2 = new EncoderLambdas(2);
        DecoderLambdas decoder2 = new DecoderLambdas(2);
        errorMessage = new FlaggedConverter(27,
                encoder2, decoder2);
        EncoderLambdas encoder13 = new EncoderLambdas(13);
        DecoderLambdas decoder13 = new DecoderLambdas(13);
        converterForEncoder13 = new FlaggedConverter(27,
                encoder13, decoder13);
        EncoderLambdas encoder24 = new EncoderLambdas(24);
        DecoderLambdas decoder21 = new DecoderLambdas(21);
        converterForEncoder24 = new FlaggedConverter(27,
                encoder24, decoder21);
        EncoderLambdas encoder26 = new EncoderLambdas(26);
        DecoderLambdas decoder22 = new DecoderLambdas(22);
        converterForEncoder26 = new FlaggedConverter(27,
                encoder26, decoder22);
        // From here through converterForEncoder3, a plain EncoderLambdas is paired with an
        // ExtraDecoderLambdas. This shows the two families can be mixed within one converter.
        EncoderLambdas encoder27 = new EncoderLambdas(27);
        ExtraDecoderLambdas extraDecoder22 = new ExtraDecoderLambdas(22);
        converterForEncoder27 = new FlaggedConverter(27,
                encoder27, extraDecoder22);
        // Both halves come from the Extra family here. Index 28 on the encoder side sits beside
        // index 24 on the decoder side, so the two numberings run separately.
        ExtraEncoderLambdas extraEncoder28 = new ExtraEncoderLambdas(28);
        ExtraDecoderLambdas extraDecoder24 = new ExtraDecoderLambdas(24);
        converterForExtraEncoder28 = new FlaggedConverter(27,
                extraEncoder28, extraDecoder24);
        ExtraEncoderLambdas extraEncoder29 = new ExtraEncoderLambdas(29);
        ExtraDecoderLambdas extraDecoder25 = new ExtraDecoderLambdas(25);
        converterForExtraEncoder29 = new FlaggedConverter(27,
                extraEncoder29, extraDecoder25);
        EncoderLambdas encoder0 = new EncoderLambdas(0);
        ExtraDecoderLambdas extraDecoder26 = new ExtraDecoderLambdas(26);
        converterForEncoder0 = new FlaggedConverter(27,
                encoder0, extraDecoder26);
        EncoderLambdas encoder1 = new EncoderLambdas(1);
        ExtraDecoderLambdas extraDecoder27 = new ExtraDecoderLambdas(27);
        converterForEncoder1 = new FlaggedConverter(27,
                encoder1, extraDecoder27);
        EncoderLambdas encoder3 = new EncoderLambdas(3);
        ExtraDecoderLambdas extraDecoder28 = new ExtraDecoderLambdas(28);
        converterForEncoder3 = new FlaggedConverter(27,
                encoder3, extraDecoder28);
        // Built but never stored
        EncoderLambdas encoder5 = new EncoderLambdas(5);
        ExtraDecoderLambdas extraDecoder29 = new ExtraDecoderLambdas(29);
        new FlaggedConverter(27,
                encoder5, extraDecoder29);
        // Encoder index 6 is paired with decoder index 0. Decoder indices are handed out in their
        // own sequence as the block goes on.
        EncoderLambdas encoder6 = new EncoderLambdas(6);
        DecoderLambdas decoder0 = new DecoderLambdas(0);
        converterForEncoder6 = new FlaggedConverter(27,
                encoder6, decoder0);
        // Unlike every other entry, this one passes the INSTANCE fields of SharedEncoder and
        // SharedDecoder instead of building new indexed objects. Its declared type is the plain
        // Converter.
        converterForSharedEncoder = new Converter(SharedEncoder.INSTANCE,
                SharedDecoder.INSTANCE);
        // Plain Converter entries take only the encoder and decoder, with no leading 27. In this
        // block they are interleaved with FlaggedConverter entries, so check each field's declared
        // type before adding or moving one.
        EncoderLambdas encoder7 = new EncoderLambdas(7);
        DecoderLambdas decoder1 = new DecoderLambdas(1);
        converterForEncoder7 = new Converter(encoder7,
                decoder1);
        EncoderLambdas encoder8 = new EncoderLambdas(8);
        DecoderLambdas decoder3 = new DecoderLambdas(3);
        converterForEncoder8 = new Converter(encoder8,
                decoder3);
        EncoderLambdas encoder9 = new EncoderLambdas(9);
        DecoderLambdas decoder4 = new DecoderLambdas(4);
        converterForEncoder9 = new Converter(encoder9,
                decoder4);
        // Assignments run in textual order during class initialization. If any constructor here
        // throws, the JVM reports an ExceptionInInitializerError and later uses of the class fail.
        EncoderLambdas encoder10 = new EncoderLambdas(10);
        DecoderLambdas decoder6 = new DecoderLambdas(6);
        converterForEncoder10 = new FlaggedConverter(27,
                encoder10, decoder6);
        EncoderLambdas encoder11 = new EncoderLambdas(11);
        DecoderLambdas decoder7 = new DecoderLambdas(7);
        converterForEncoder11 = new FlaggedConverter(27,
                encoder11, decoder7);
        EncoderLambdas encoder12 = new EncoderLambdas(12);
        DecoderLambdas decoder8 = new DecoderLambdas(8);
        converterForEncoder12 = new Converter(encoder12,
                decoder8);
        EncoderLambdas encoder14 = new EncoderLambdas(14);
        DecoderLambdas decoder9 = new DecoderLambdas(9);
        converterForEncoder14 = new Converter(encoder14,
                decoder9);
        EncoderLambdas encoder15 = new EncoderLambdas(15);
        DecoderLambdas decoder10 = new DecoderLambdas(10);
        converterForEncoder15 = new Converter(encoder15,
                decoder10);
        EncoderLambdas encoder17 = new EncoderLambdas(17);
        DecoderLambdas decoder11 = new DecoderLambdas(11);
        converterForEncoder17 = new FlaggedConverter(27,
                encoder17, decoder11);
        EncoderLambdas encoder18 = new EncoderLambdas(18);
        DecoderLambdas decoder12 = new DecoderLambdas(12);
        converterForEncoder18 = new FlaggedConverter(27,
                encoder18, decoder12);
        EncoderLambdas encoder19 = new EncoderLambdas(19);
        DecoderLambdas decoder14 = new DecoderLambdas(14);
        converterForEncoder19 = new FlaggedConverter(27,
                encoder19, decoder14);
        EncoderLambdas encoder20 = new EncoderLambdas(20);
        DecoderLambdas decoder15 = new DecoderLambdas(15);
        converterForEncoder20 = new Converter(encoder20,
                decoder15);
        EncoderLambdas encoder21 = new EncoderLambdas(21);
        DecoderLambdas decoder16 = new DecoderLambdas(16);
        converterForEncoder21 = new Converter(encoder21,
                decoder16);
        EncoderLambdas encoder22 = new EncoderLambdas(22);
        DecoderLambdas decoder18 = new DecoderLambdas(18);
        converterForEncoder22 = new Converter(encoder22,
                decoder18);
    }

    // Returns the target's result for a non-null value, or false when there is none.
    public static final Object lookup(Object value,
            InvocationTarget target,
            InvocationScope scope) {
        // A null value skips the target completely, so invoke is never called and any effect it
        // has does not happen. For example, lookup(null, t, s) returns Boolean.FALSE without
        // touching t.
        if (value != null) {
            // The scope is passed first and the value second, matching the parameter order of
            // InvocationTarget.invoke as called here.
            Object result = target.invoke(scope,
                    value);
            // A null from the target is not returned. It falls through to the same fallback used
            // for a null input, so callers never receive null from this method.
            if (result != null) {
                return result;
            }
        }
        // The return type is Object, so callers get either the target's own result or
        // Boolean.FALSE. They must check the type, or compare against Boolean.FALSE, to tell the
        // two cases apart.
        return Boolean.FALSE;
    }
}
