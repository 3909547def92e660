/*
 * Builds a text style part-way between two ConfigFactory styles and passes it to
 * ContentDecoration.provide, along with a content color and a wrapped content callback. evaluate
 * is the only entry point. On each run it reads the blend fraction from the errorMessage property
 * and merges the span attributes, then the paragraph attributes, of type and
 * attestationCertIndices field by field into a new ConfigFactory. Numeric and color fields are
 * blended, while object or int-coded fields go through Interpolation.discrete. A value missing on
 * either side is replaced by a default before blending. The description flag decides whether the
 * result first goes through ConfigFactory.copy with the context color.
 */
package com.studio.duckdetector;

/**
 * Both endpoint styles and the callback are fixed at construction; the three Property values are
 * read again on each evaluate call, so changes to them apply from the next call on.
 */
public final class DetectionCore implements BinaryFunction {
    /**
     * Style at the start of the blend; its span and paragraph attributes supply every from value.
     */
    public final ConfigFactory type;
    /**
     * Style at the end of the blend, supplying every to value.
     */
    public final ConfigFactory attestationCertIndices;
    /**
     * Holds the blend fraction as a Number; read once per evaluate and used for every blended
     * field.
     */
    public final Property errorMessage;
    /**
     * Holds a ColorValue whose value becomes the first argument to ContentDecoration.provide.
     */
    public final Property sensorLog;
    /**
     * When true, the blended style is passed through ConfigFactory.copy with the context color
     * before use; when false it is used as built.
     */
    public final boolean description;
    /**
     * Holds a ColorValue that is read only when description is true.
     */
    public final Property context;
    /**
     * Wrapped together with scheduler in a LabelContent that is handed on to
     * ContentDecoration.provide; evaluate never calls either directly.
     */
    public final SuspendFunction3 apply;
    public final TaskScheduler scheduler;

    /**
     * Stores each argument as given; the three MutableProperty arguments are kept only through the
     * Property type, since this class only reads them.
     */
    public DetectionCore(ConfigFactory type,
                  ConfigFactory attestationCertIndices,
                  MutableProperty errorMessage,
                  MutableProperty sensorLog,
                  boolean description,
                  MutableProperty context,
                  SuspendFunction3 apply,
                  TaskScheduler scheduler) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.sensorLog = sensorLog;
        this.description = description;
        this.context = context;
        this.apply = apply;
        this.scheduler = scheduler;
    }

    /**
     * Takes an Action and an Integer of flags, and returns UnitValue.INSTANCE after either
     * building and providing the style or calling action.skip().
     */
    @Override
    public final Object evaluate(Object first, Object second) {
        Action action = (Action) first;
        int changed = ((Number) second).intValue();
        // Bit 0 of changed is passed as is, and the second argument is true unless the low two
        // bits are exactly 2: changed = 2 gives (0, false), 3 gives (1, true), 0 gives (0, true).
        if (action.shouldRun(changed & 1, (changed & 3) != 2)) {
            // Interpolates between the two styles by the current fraction.
            float fraction = ((Number) errorMessage.getValue()).floatValue();
            Object defaultStyle = ConfigFactory.type;
            ConfigFactory start = this.type;
            SpanAttributes startSpan = start.spanAttributes;
            ConfigFactory stop = attestationCertIndices;
            SpanAttributes stopSpan = stop.spanAttributes;
            ForegroundStyle defaultForeground = Interpolation.defaultForeground;
            ForegroundStyle startForeground = startSpan.foreground;
            ForegroundStyle stopForeground = stopSpan.foreground;
            // Three cases follow: plain colors on both sides are blended as colors, brushes on
            // both sides blend their fills and alphas, and a brush on only one side goes to
            // Interpolation.discrete as whole foregrounds.
            boolean startIsBrush = startForeground instanceof BrushForeground;
            ForegroundStyle foreground = EmptyForeground.INSTANCE;
            if (!startIsBrush && !(stopForeground instanceof BrushForeground)) {
                long color = ColorMath.lerp(startForeground.getColor(), stopForeground.getColor(), fraction);
                // A blended color equal to 16L leaves the foreground as EmptyForeground instead of
                // wrapping it in ColorForeground.
                if (color != 16L) {
                    foreground = new ColorForeground(color);
                }
            } else if (startIsBrush && stopForeground instanceof BrushForeground) {
                BrushForeground startBrush = (BrushForeground) startForeground;
                ShaderFill startFill = startBrush.brush;
                BrushForeground stopBrush = (BrushForeground) stopForeground;
                // Fills go through Interpolation.discrete rather than being blended numerically,
                // and a null result leaves the foreground as EmptyForeground; the alpha is blended
                // separately and applied to whichever fill results.
                Fill fill = (Fill) Interpolation.discrete(startFill, stopBrush.brush, fraction);
                float alpha = MathUtil.lerp(startBrush.alpha, stopBrush.alpha, fraction);
                if (fill != null) {
                    if (fill instanceof SolidFill) {
                        // A solid fill is turned back into a plain color with the blended alpha
                        // folded in, and the same 16L check as above applies.
                        long solidColor = MathUtil.applyAlpha(alpha, ((SolidFill) fill).color);
                        if (solidColor != 16L) {
                            foreground = new ColorForeground(solidColor);
                        }
                    } else {
                        // Any Fill other than SolidFill or ShaderFill goes to Errors.raise; if
                        // that returns, evaluate returns null instead of UnitValue.INSTANCE and
                        // nothing is provided.
                        if (!(fill instanceof ShaderFill)) {
                            Errors.raise();
                            return null;
                        }
                        ShaderFill shaderFill = (ShaderFill) fill;
                        foreground = new BrushForeground(shaderFill, alpha);
                    }
                }
            } else {
                foreground = (ForegroundStyle) Interpolation.discrete(startForeground, stopForeground, fraction);
            }
            FontFamilySpec fontFamily = (FontFamilySpec) Interpolation.discrete(startSpan.fontFamily, stopSpan.fontFamily, fraction);
            long fontSize = Interpolation.lerpUnit(startSpan.fontSize, stopSpan.fontSize, fraction);
            FontWeightSpec startWeight = startSpan.fontWeight;
            // A missing weight on either side counts as FontWeightSpec.NORMAL, so the integer
            // weights can always be blended.
            FontWeightSpec fromWeight = startWeight == null ? FontWeightSpec.NORMAL : startWeight;
            FontWeightSpec stopWeight = stopSpan.fontWeight;
            FontWeightSpec toWeight = stopWeight == null ? FontWeightSpec.NORMAL : stopWeight;
            // The blended weight is bounded to 1..1000, so a result such as 1200 becomes 1000 and
            // 0 becomes 1.
            int weight = Ranges.clamp(MathUtil.lerpInt(fraction, fromWeight.weight, toWeight.weight), 1, 1000);
            FontWeightSpec fontWeight = new FontWeightSpec(weight);
            FontStyleSpec fontStyle = (FontStyleSpec) Interpolation.discrete(startSpan.fontStyle, stopSpan.fontStyle, fraction);
            FontSynthesisSpec fontSynthesis = (FontSynthesisSpec) Interpolation.discrete(startSpan.fontSynthesis, stopSpan.fontSynthesis, fraction);
            String fontFeatureSettings = (String) Interpolation.discrete(startSpan.fontFeatureSettings, stopSpan.fontFeatureSettings, fraction);
            long letterSpacing = Interpolation.lerpUnit(startSpan.letterSpacing, stopSpan.letterSpacing, fraction);
            BaselineShiftSpec startShift = startSpan.baselineShift;
            // A missing baseline shift counts as a multiplier of 0 on that side.
            float fromShift = startShift != null ? startShift.multiplier : 0.0F;
            BaselineShiftSpec stopShift = stopSpan.baselineShift;
            float shift = MathUtil.lerp(fromShift, stopShift != null ? stopShift.multiplier : 0.0F, fraction);
            GeometricTransform fromTransform = startSpan.geometricTransform;
            GeometricTransform toTransform = GeometricTransform.NONE;
            // toTransform starts as GeometricTransform.NONE and is replaced only when the stop
            // side has a transform; a missing start transform also becomes NONE.
            if (fromTransform == null) {
                fromTransform = toTransform;
            }
            GeometricTransform stopTransform = stopSpan.geometricTransform;
            if (stopTransform != null) {
                toTransform = stopTransform;
            }
            float scaleX = MathUtil.lerp(fromTransform.scaleX, toTransform.scaleX, fraction);
            float skewX = MathUtil.lerp(fromTransform.skewX, toTransform.skewX, fraction);
            GeometricTransform transform = new GeometricTransform(scaleX, skewX);
            LocaleSpec localeList = (LocaleSpec) Interpolation.discrete(startSpan.localeList, stopSpan.localeList, fraction);
            long background = ColorMath.lerp(startSpan.background, stopSpan.background, fraction);
            DecorationSpec textDecoration = (DecorationSpec) Interpolation.discrete(startSpan.textDecoration, stopSpan.textDecoration, fraction);
            ShadowSpec fromShadow = startSpan.shadow;
            // A missing shadow on either side becomes a default ShadowSpec before its color,
            // offset and blur are blended.
            if (fromShadow == null) {
                fromShadow = new ShadowSpec();
            }
            ShadowSpec toShadow = stopSpan.shadow;
            if (toShadow == null) {
                toShadow = new ShadowSpec();
            }
            Object noShadow = ShadowSpec.NONE;
            long shadowColor = ColorMath.lerp(fromShadow.color, toShadow.color, fraction);
            long fromOffset = fromShadow.offset;
            long toOffset = toShadow.offset;
            // Offsets hold x in the high 32 bits and y in the low 32 bits as float bits.
            float offsetX = MathUtil.lerp(Float.intBitsToFloat((int) (fromOffset >> 32)),
                    Float.intBitsToFloat((int) (toOffset >> 32)), fraction);
            float offsetY = MathUtil.lerp(Float.intBitsToFloat((int) (fromOffset & 0xffffffffL)),
                    Float.intBitsToFloat((int) (toOffset & 0xffffffffL)), fraction);
            // xBits is widened to long so the shift by 32 keeps all 32 bits; any sign extension
            // from the widening is shifted out.
            long xBits = Float.floatToRawIntBits(offsetX);
            int yBits = Float.floatToRawIntBits(offsetY);
            float blurRadius = MathUtil.lerp(fromShadow.blurRadius, toShadow.blurRadius, fraction);
            // The mask is needed because yBits is an int: a negative y such as -1.0f has bits
            // 0xBF800000, which widen to 0xFFFFFFFFBF800000 and would overwrite x, while masking
            // keeps 0x00000000BF800000.
            ShadowSpec shadow = new ShadowSpec(shadowColor, xBits << 32 | yBits & 0xffffffffL, blurRadius);
            PlatformSpanStyle startPlatform = startSpan.platformStyle;
            PlatformSpanStyle stopPlatform = stopSpan.platformStyle;
            // The result is null only when both sides are null; otherwise it is the start side's
            // style, or DEFAULT when only the stop side has one, and the stop side's own style is
            // not used.
            PlatformSpanStyle platformStyle = startPlatform == null && stopPlatform == null ? null
                    : startPlatform == null ? PlatformSpanStyle.DEFAULT : startPlatform;
            DrawStyleSpec drawStyle = (DrawStyleSpec) Interpolation.discrete(startSpan.drawStyle, stopSpan.drawStyle, fraction);
            BaselineShiftSpec baselineShift = new BaselineShiftSpec(shift);
            SpanAttributes spanAttributes = new SpanAttributes(foreground, fontSize, fontWeight, fontStyle, fontSynthesis,
                    fontFamily, fontFeatureSettings, letterSpacing, baselineShift, transform, localeList, background,
                    textDecoration, shadow, platformStyle, drawStyle);
            ParagraphAttributes startParagraph = start.paragraphAttributes;
            ParagraphAttributes stopParagraph = stop.paragraphAttributes;
            int defaultTextAlign = TextAlignments.DEFAULT;
            int fromAlign = startParagraph.textAlign;
            // Int-coded paragraph settings are wrapped in small value objects so they can go
            // through Interpolation.discrete, then unwrapped through .value; the same pattern
            // repeats for direction, emoji matching, line break and hyphens.
            TextAlignValue startAlign = new TextAlignValue(fromAlign);
            int toAlign = stopParagraph.textAlign;
            int textAlign = ((TextAlignValue) Interpolation.discrete(startAlign, new TextAlignValue(toAlign), fraction)).value;
            int fromDirection = startParagraph.textDirection;
            TextDirectionValue startDirection = new TextDirectionValue(fromDirection);
            int toDirection = stopParagraph.textDirection;
            int textDirection = ((TextDirectionValue) Interpolation.discrete(startDirection,
                    new TextDirectionValue(toDirection), fraction)).value;
            long lineHeight = Interpolation.lerpUnit(startParagraph.lineHeight, stopParagraph.lineHeight, fraction);
            IndentSpec fromIndent = startParagraph.textIndent;
            // A missing indent becomes IndentSpec.NONE so both the first-line and rest-line widths
            // can be blended.
            if (fromIndent == null) {
                fromIndent = IndentSpec.NONE;
            }
            IndentSpec toIndent = stopParagraph.textIndent;
            if (toIndent == null) {
                toIndent = IndentSpec.NONE;
            }
            Object noIndent = IndentSpec.NONE;
            long firstLine = Interpolation.lerpUnit(fromIndent.firstLine, toIndent.firstLine, fraction);
            long restLine = Interpolation.lerpUnit(fromIndent.restLine, toIndent.restLine, fraction);
            IndentSpec textIndent = new IndentSpec(firstLine, restLine);
            PlatformParagraphStyle paragraphPlatform = startParagraph.platformStyle;
            PlatformParagraphStyle stopParagraphPlatform = stopParagraph.platformStyle;
            // With no platform style on either side the result stays null; otherwise a missing
            // side is read as DEFAULT.
            if (paragraphPlatform == null && stopParagraphPlatform == null) {
                paragraphPlatform = null;
            } else {
                PlatformParagraphStyle defaultPlatform = PlatformParagraphStyle.DEFAULT;
                if (paragraphPlatform == null) {
                    paragraphPlatform = defaultPlatform;
                }
                boolean fromPadding = paragraphPlatform.includeFontPadding;
                if (stopParagraphPlatform == null) {
                    stopParagraphPlatform = defaultPlatform;
                }
                boolean toPadding = stopParagraphPlatform.includeFontPadding;
                // A new PlatformParagraphStyle is built only when includeFontPadding differs; when
                // it matches, the start style (or DEFAULT) is kept as is, including its
                // emojiSupportMatch, even if the stop side's differs.
                if (fromPadding != toPadding) {
                    int fromEmoji = paragraphPlatform.emojiSupportMatch;
                    EmojiMatchValue startEmoji = new EmojiMatchValue(fromEmoji);
                    int toEmoji = stopParagraphPlatform.emojiSupportMatch;
                    int emojiSupportMatch = ((EmojiMatchValue) Interpolation.discrete(startEmoji,
                            new EmojiMatchValue(toEmoji), fraction)).value;
                    boolean includeFontPadding = (Boolean) Interpolation.discrete(fromPadding, toPadding, fraction);
                    paragraphPlatform = new PlatformParagraphStyle(emojiSupportMatch, includeFontPadding);
                }
            }
            LineHeightStyleSpec lineHeightStyle = (LineHeightStyleSpec) Interpolation.discrete(startParagraph.lineHeightStyle,
                    stopParagraph.lineHeightStyle, fraction);
            int fromLineBreak = startParagraph.lineBreak;
            LineBreakValue startLineBreak = new LineBreakValue(fromLineBreak);
            int toLineBreak = stopParagraph.lineBreak;
            int lineBreak = ((LineBreakValue) Interpolation.discrete(startLineBreak, new LineBreakValue(toLineBreak),
                    fraction)).value;
            int fromHyphens = startParagraph.hyphens;
            HyphensValue startHyphens = new HyphensValue(fromHyphens);
            int toHyphens = stopParagraph.hyphens;
            int hyphens = ((HyphensValue) Interpolation.discrete(startHyphens, new HyphensValue(toHyphens), fraction)).value;
            TextMotionSpec textMotion = (TextMotionSpec) Interpolation.discrete(startParagraph.textMotion,
                    stopParagraph.textMotion, fraction);
            ParagraphAttributes paragraphAttributes = new ParagraphAttributes(textAlign, textDirection, lineHeight,
                    textIndent, paragraphPlatform, lineHeightStyle, lineBreak, hyphens, textMotion);
            // Bundles the blended span and paragraph attributes into the style that is provided.
            ConfigFactory style = new ConfigFactory(spanAttributes, paragraphAttributes);
            // With description set, the style goes through ConfigFactory.copy with the context
            // color as its one non-default value; the final constant 16777214 is passed as it
            // stands.
            ConfigFactory resolved = this.description
                    ? ConfigFactory.copy(style, ((ColorValue) this.context.getValue()).value,
                    0L, null, null, 0L, 0L, null, 16777214) : style;
            // Read here for each call, independent of the fraction.
            long contentColor = ((ColorValue) this.sensorLog.getValue()).value;
            SuspendFunction3 content = this.apply;
            TaskScheduler taskScheduler = scheduler;
            // The content callback and scheduler reach ContentDecoration.provide only inside the
            // LambdaFactory wrapper, bound to the same action; the numeric constants are passed
            // through unchanged.
            ContentDecoration.provide(contentColor,
                    resolved,
                    LambdaFactory.create(1157484991,
                    new LabelContent(2, content, taskScheduler), action), action, 384);
        } else {
            // Nothing is built or provided on this path, and evaluate still returns
            // UnitValue.INSTANCE.
            action.skip();
        }
        return UnitValue.INSTANCE;
    }
}
