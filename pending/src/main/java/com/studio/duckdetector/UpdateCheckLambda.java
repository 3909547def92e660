package com.studio.duckdetector;

import androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo;

public final class UpdateCheckLambda implements SuspendFunction3 {
    public final BooleanHolder attestationCertIndices;
    public final int type;

    public UpdateCheckLambda(BooleanHolder type, int i) {
        this.type = i;
        this.attestationCertIndices = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context2 flag01 = Context2.flag01;
        int i = this.type;
        BooleanHolder holderFlag = this.attestationCertIndices;
        // The type value picks which content this lambda draws. 0 is the card with its launched
        // effect, 1 is the status surface, 2 is the button content, and any other value is the
        // about card. In every case the lambda returns flag01.
        switch (i) {
            case 0:
                Handler3 reducer = (Handler3) obj;
                Payload3 payload = (Payload3) obj2;
                ((Integer) obj3).intValue();
                Surfaces.surface(null, RoundedShapes.ofPercent(24), ((ColorPalette) payload.consume(PaletteLocal.CURRENT)).cardColor, 0L, 2, 6, null, UpdateCardContent.CARD_BODY, payload, 12804096, 73);
                Object createSession = payload.rememberedValue();
                Object obj4 = createSession;
                // The callback object is built only once for each slot. Later calls get the stored
                // instance back, so the launched effect receives the same key and is not restarted
                // on every pass.
                if (createSession == RememberSentinel.EMPTY) {
                    ObjectWrapper objectWrapper = new ObjectWrapper(holderFlag, null, 1);
                    payload.setSession(objectWrapper);
                    obj4 = objectWrapper;
                }
                Effects.launched(payload, (CallbackHolder) obj4, flag01);
                return flag01;
            case 1:
                Handler3 reducer2 = (Handler3) obj;
                Payload3 payload2 = (Payload3) obj2;
                ((Integer) obj3).intValue();
                // The same 8 is used both as the spacer height and as the corner size of the
                // surface below.
                float f = 8;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                Spacers.spacer(payload2, Sizes.height(modifier, f));
                UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                CornerShape shape = RoundedShapes.ofSize(f);
                long color;
                // A TRUE flag tints the surface with the card color at half alpha. False or null
                // both fall back to the idle color, because areEqual against TRUE is false for
                // null.
                if (Equality.areEqual((Boolean) holderFlag.getValue(), Boolean.TRUE)) {
                    // The two branches use distinct group keys. This lets the two color paths keep
                    // separate slot positions when the flag changes.
                    payload2.startGroup(1248396280);
                    color = ColorMath.withAlpha(0.5F, ((ColorPalette) payload2.consume(PaletteLocal.CURRENT)).cardColor);
                    payload2.endGroup(false);
                } else {
                    payload2.startGroup(1248510298);
                    color = ColorMath.withAlpha(0.5F, ((ColorPalette) payload2.consume(PaletteLocal.CURRENT)).idleColor);
                    payload2.endGroup(false);
                }
                Surfaces.surface(fullWidth, shape, color, 0L, 0.0F, 0.0F, null, ComposeHelpers.rememberLambda(942576194, new ParseRequest(holderFlag, 8), payload2), payload2, 12582918, 120);
                return flag01;
            case 2:
                ButtonRowScope reducer3 = (ButtonRowScope) obj;
                Payload3 payload3 = (Payload3) obj2;
                int intValue = (Integer) obj3;
                // Bit 0 of the third argument is passed through as its own flag. The body runs
                // unless bits 0 and 4 read exactly 16, meaning bit 4 is set and bit 0 is clear. In
                // that case the group is skipped and the earlier output stays in place.
                if (payload3.getShouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    ValueState state = holderFlag;
                    boolean booleanValue = (Boolean) state.getValue();
                    EmptyModifier modifier3 = EmptyModifier.INSTANCE;
                    if (booleanValue) {
                        // The spinner and its 8-unit gap appear only while the flag is true. The
                        // empty group in the else branch keeps the group structure the same in
                        // both states.
                        payload3.startGroup(-1179508971);
                        ProgressIndicators.circular(Sizes.size(modifier3, 18), ((ColorPalette) payload3.consume(PaletteLocal.CURRENT)).progressColor, 2, 0L, 0, 0.0F, payload3, 390, 56);
                        Spacers.spacer(payload3, Sizes.width(modifier3, 8));
                        payload3.endGroup(false);
                    } else {
                        payload3.startGroup(-1179193763);
                        payload3.endGroup(false);
                    }
                    IconViews.icon(AppIcons.updateIcon(), null, Sizes.size(modifier3, 18), 0L, payload3, 432, 8);
                    Spacers.spacer(payload3, Sizes.width(modifier3, 8));
                    // The group key and the string resource change together. While the flag is
                    // true, the checking text and its key replace the check text and its key.
                    int i2 = 1624541130;
                    int i3 = R.string.check_update;
                    if ((Boolean) state.getValue()) {
                        i2 = 1624539661;
                        i3 = R.string.checking_update;
                    }
                    Texts.text(ComposeSupport.loadString(payload3, i2, i3, payload3, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) payload3.consume(TypeScaleLocal.CURRENT)).buttonStyle, payload3, 0, 0, 131070);
                } else {
                    payload3.skipToGroupEnd();
                }
                return flag01;
            default:
                CardScope scanRecord = (CardScope) obj;
                Payload3 payload4 = (Payload3) obj2;
                int intValue2 = (Integer) obj3;
                // This uses the same skip test as the button content. With a mask value of 16 the
                // whole card body is left as it was, and nothing below runs.
                if (payload4.getShouldUpdate(intValue2 & 1, (intValue2 & 17) != 16)) {
                    EmptyModifier modifier4 = EmptyModifier.INSTANCE;
                    UiModifier padded = Paddings.padding(Sizes.fillMaxWidth(modifier4, 1.0F), 20);
                    // Outer column layout node
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, payload4, 0);
                    int hashCode = Long.hashCode(payload4.compoundKeyHash);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = payload4.currentLocals();
                    UiModifier columnModifier = ModifierMaterializer.materialize(payload4, padded);
                    NodeFactory factory = LayoutNodeOps.FACTORY;
                    // Creating or reusing a node must be followed by setting its measure policy,
                    // locals, key hash, hook and modifier in exactly that order. The node is then
                    // closed by a matching endGroup(true) further down.
                    payload4.startReusableNode();
                    // When inserting, a new layout node is built from the factory. Otherwise the
                    // node already in that slot is reused, so the setters below only take effect
                    // when a value has changed.
                    if (payload4.inserting) {
                        payload4.createNode(factory);
                    } else {
                        payload4.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutNodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(payload4, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = LayoutNodeOps.SET_LOCALS;
                    NodeUpdater.set(payload4, setLocals, columnLocals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = LayoutNodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(payload4, keyHash, setKeyHash);
                    NodeHook nodeHook = LayoutNodeOps.NODE_HOOK;
                    NodeUpdater.applyHook(payload4, nodeHook);
                    NodeSetter setModifier = LayoutNodeOps.SET_MODIFIER;
                    NodeUpdater.set(payload4, setModifier, columnModifier);
                    // Header row layout node
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, payload4, 48);
                    int hashCode2 = Long.hashCode(payload4.compoundKeyHash);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = payload4.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(payload4, modifier4);
                    payload4.startReusableNode();
                    if (payload4.inserting) {
                        payload4.createNode(factory);
                    } else {
                        payload4.useNode();
                    }
                    NodeUpdater.set(payload4, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(payload4, setLocals, rowLocals);
                    ComposeSupport.updateKeyHash(hashCode2, payload4, setKeyHash, payload4, nodeHook);
                    NodeUpdater.set(payload4, setModifier, rowModifier);
                    VectorIcon aboutIcon = ComposeHelpers.aboutIcon();
                    LocalKey paletteLocal = PaletteLocal.CURRENT;
                    long iconTint = ((ColorPalette) payload4.consume(paletteLocal)).iconTint;
                    IconViews.icon(aboutIcon, null, Sizes.size(modifier4, 22), iconTint, payload4, 432, 0);
                    String str = RowText.spacedString(modifier4, 12, payload4, R.string.about, payload4);
                    TextLook titleStyle = ((TypeScale) payload4.consume(TypeScaleLocal.CURRENT)).titleStyle;
                    TextWeight weight = TextWeight.EMPHASIZED;
                    Texts.text(str, null, ((ColorPalette) payload4.consume(paletteLocal)).textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, payload4, 1572864, 0, 131002);
                    // This closes the header row node opened just above. The order matters: the
                    // row must close before the spacer and surface are emitted, so that they
                    // become children of the column and not of the row.
                    payload4.endGroup(true);
                    Spacers.spacer(payload4, Sizes.height(modifier4, 14));
                    Surfaces.surface(Sizes.fillMaxWidth(modifier4, 1.0F), ((ShapeSet) payload4.consume(ShapeSetLocal.CURRENT)).cardShape, ColorMath.withAlpha(0.5F, ((ColorPalette) payload4.consume(paletteLocal)).panelColor), 0L, 0.0F, 0.0F, null, ComposeHelpers.rememberLambda(-1799343113, new ParseRequest(holderFlag, 5), payload4), payload4, 12582918, 120);
                    // This closes the outer column node. Every startReusableNode in this branch
                    // must be paired with one endGroup(true).
                    payload4.endGroup(true);
                } else {
                    payload4.skipToGroupEnd();
                }
                return flag01;
        }
    }
}
