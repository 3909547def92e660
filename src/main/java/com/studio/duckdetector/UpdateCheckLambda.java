/*
 * Supplies the composable bodies of the about and update-check UI, picking one of four bodies by
 * the integer fixed at construction. Each branch reads the shared Boolean holder to pick colors,
 * text or a spinner, or passes it to nested content lambdas and a launched effect. The composer
 * sees every branch as groups: replace groups around conditional parts, and reusable nodes for the
 * column and row layouts. Each invocation takes a scope, the composer and the changed-bits
 * integer, and always returns unit.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The about card's composable bodies, by type: 0 the "latest version" pill, which hides itself
 * after a while; 1 the revocation-list card's refresh status (success or the error); 2 the
 * "Check for Updates" button's content, a spinner and "Checking…" while the flag is set; any other
 * the about card's frame, the "About" header over the app's details.
 */
public final class UpdateCheckLambda implements Function3 {
    /**
     * Shared Boolean holder, read directly by branches 1 and 2 and handed on to the nested lambdas
     * and to the effect created in branch 0.
     */
    public final ValueSetter state;
    /**
     * Fixed at construction and never reassigned, so a given instance always draws the same body.
     */
    public final int type;

    public UpdateCheckLambda(ValueSetter state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns this same unit, as the three-argument function interface requires a
        // result.
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ValueSetter holderFlag = this.state;
        // The type value picks which content this lambda draws. 0 is the card with its launched
        // effect, 1 is the status surface, 2 is the button content, and any other value is the
        // about card. In every case the lambda returns unit.
        switch (i) {
            case 0:
                Handler3 scope = (Handler3) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Draws a surface with 24 percent rounded corners in the theme's primary container
                // color, whose content is the shared card body lambda.
                Surfaces.surface(null, Shapes.roundedPercent(24), ((ColorScheme) composer.consume(ThemeLocals.colors)).primaryContainer, 0L, 2, 6, null, UpdateCardContent.CARD_BODY, composer, 12804096, 73);
                // The remembered slot holds Composer.EMPTY only on the first composition; the
                // timeout effect is built then and stored, and later recompositions reuse that
                // same instance.
                Object remembered = composer.rememberedValue();
                Object obj4 = remembered;
                if (remembered == Composer.EMPTY) {
                    LatestPillTimeout timeout = new LatestPillTimeout(holderFlag, null, 1);
                    composer.updateRememberedValue(timeout);
                    obj4 = timeout;
                }
                // The key is the constant unit, so it never changes between recompositions and the
                // effect is not restarted by a key change.
                Effects.launched(composer, (Function2) obj4, unit);
                return unit;
            case 1:
                Handler3 scope2 = (Handler3) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // The same 8 serves as both the spacer height above the surface and the corner
                // radius of its shape.
                float f = 8;
                BaseModifier modifier = BaseModifier.INSTANCE;
                Spacers.spacer(composer2, SizeModifiers.height(modifier, f));
                UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                CornerShape shape = Shapes.rounded(f);
                long color;
                // Comparing against Boolean.TRUE sends both false and null to the error color, so
                // this branch tolerates an unset holder.
                if (Intrinsics.areEqual((Boolean) holderFlag.getValue(), Boolean.TRUE)) {
                    // Distinct group keys keep the two color branches as separate groups in the
                    // composition.
                    composer2.startReplaceGroup(1248396280);
                    color = Colors.withAlpha(0.5F, ((ColorScheme) composer2.consume(ThemeLocals.colors)).primaryContainer);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(1248510298);
                    color = Colors.withAlpha(0.5F, ((ColorScheme) composer2.consume(ThemeLocals.colors)).errorContainer);
                    composer2.end(false);
                }
                // Full-width status surface at half-alpha color; its content lambda is remembered
                // under a fixed key and receives the same holder.
                Surfaces.surface(fullWidth, shape, color, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(942576194, new SettingsContentLambda(holderFlag, 8), composer2), composer2, 12582918, 120);
                return unit;
            case 2:
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The changed bits decide skipping: with 16 the test (16 & 17) != 16 is false and
                // the composer may skip, while 0 or 17 make it true and force execution.
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Property state = holderFlag;
                    // Unboxing here requires the holder's value to be non-null, unlike the
                    // null-tolerant comparison in branch 1.
                    boolean booleanValue = (Boolean) state.getValue();
                    BaseModifier modifier3 = BaseModifier.INSTANCE;
                    if (booleanValue) {
                        composer3.startReplaceGroup(-1179508971);
                        // Shown only while the flag is true: an 18-unit spinner in the on-primary
                        // color with stroke 2, followed by an 8-unit gap before the icon.
                        ProgressIndicators.circular(SizeModifiers.size(modifier3, 18), ((ColorScheme) composer3.consume(ThemeLocals.colors)).onPrimary, 2, 0L, 0, 0.0F, composer3, 390, 56);
                        Spacers.spacer(composer3, SizeModifiers.width(modifier3, 8));
                        composer3.end(false);
                    } else {
                        // The empty group keeps the group structure parallel to the spinner branch
                        // when nothing is drawn.
                        composer3.startReplaceGroup(-1179193763);
                        composer3.end(false);
                    }
                    IconViews.icon(IconSet.updateIcon(), null, SizeModifiers.size(modifier3, 18), 0L, composer3, 432, 8);
                    Spacers.spacer(composer3, SizeModifiers.width(modifier3, 8));
                    // The defaults give the idle label; a true flag switches both the group key
                    // and the resource to the checking text, so each label keeps its own group.
                    int groupKey = 1624541130;
                    int textRes = R.string.check_update;
                    // The holder is read a second time here, so the spinner and the label agree
                    // only if the value is unchanged within this pass.
                    if ((Boolean) state.getValue()) {
                        groupKey = 1624539661;
                        textRes = R.string.checking_update;
                    }
                    Texts.text(StringGroups.stringResource(composer3, groupKey, textRes, composer3, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(ThemeLocals.typography)).labelLarge, composer3, 0, 0, 131070);
                } else {
                    // With nothing changed, the previous output of this group is kept without
                    // running the body.
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    BaseModifier modifier4 = BaseModifier.INSTANCE;
                    // The outer column fills the width with 20 units of padding on every side.
                    UiModifier padded = Paddings.padding(SizeModifiers.fillMaxWidth(modifier4, 1.0F), 20);
                    // Outer column layout node
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer4, 0);
                    // The composer's compound key hash is stored on the node, letting node state
                    // be matched to this position.
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalHashMap columnLocals = composer4.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer4, padded);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // When the composer is inserting, a fresh node is created from the factory;
                    // otherwise the existing node at this position is reused.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, locals, key hash, deactivation hook and modifier are applied
                    // in this order to the node just created or reused.
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer4, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer4, setLocals, columnLocals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer4, keyHash, setKeyHash);
                    NodeCallback nodeHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer4, nodeHook);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer4, setModifier, columnModifier);
                    // Header row layout node
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer4, 48);
                    // The row takes its own key hash and locals, read after the column node has
                    // been opened.
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalHashMap rowLocals = composer4.getCurrentCompositionLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer4, modifier4);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer4, setLocals, rowLocals);
                    // The row's key hash and deactivation hook are applied in one call rather than
                    // the column's two separate steps.
                    KeyHashUpdater.update(hashCode2, composer4, setKeyHash, composer4, nodeHook);
                    NodeUpdater.set(composer4, setModifier, rowModifier);
                    VectorIcon aboutIcon = MaterialIcons.aboutIcon();
                    ObjectWrapper paletteLocal = ThemeLocals.colors;
                    // The primary color tints the 22-unit about icon.
                    long iconTint = ((ColorScheme) composer4.consume(paletteLocal)).primary;
                    IconViews.icon(aboutIcon, null, SizeModifiers.size(modifier4, 22), iconTint, composer4, 432, 0);
                    String str = StringResources.widthSpacedString(modifier4, 12, composer4, R.string.about, composer4);
                    TextStyle titleStyle = ((Typography) composer4.consume(ThemeLocals.typography)).titleMedium;
                    FontWeight weight = FontWeight.SEMI_BOLD;
                    Texts.text(str, null, ((ColorScheme) composer4.consume(paletteLocal)).onSurface, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 1572864, 0, 131002);
                    // Closing the row node here places the spacer and the details surface below
                    // the header, inside the column.
                    composer4.end(true);
                    Spacers.spacer(composer4, SizeModifiers.height(modifier4, 14));
                    // Full-width details surface in the theme's medium shape with surface-variant
                    // color at half alpha, its remembered content lambda receiving the same
                    // holder.
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier4, 1.0F), ((ShapeSet) composer4.consume(ThemeLocals.shapes)).medium, Colors.withAlpha(0.5F, ((ColorScheme) composer4.consume(paletteLocal)).surfaceVariant), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-1799343113, new SettingsContentLambda(holderFlag, 5), composer4), composer4, 12582918, 120);
                    // Closes the column node opened for the outer layout.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
