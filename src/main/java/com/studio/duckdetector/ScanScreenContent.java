/*
 * Builds the body of one card on the main screen, choosing between two layouts by classId, which
 * only the two constructors set. Each branch opens a column node on the Composer, sets its measure
 * policy, composition locals, key hash and modifier, emits its children, and closes it with
 * end(true). The scanning branch nests a box and a second column inside that outer column, then
 * adds a results surface only when the results list is non-empty. Both branches read animatedValue
 * on each run: the summary branch uses it as the icon's scale and the scanning branch as the
 * icon's rotation.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card bodies of the main screen: the scan in progress (classId 0: turning icon, the check being
 * run, progress bar and percentage, the results so far) and the summary (classId 1: icon, title and
 * description in the verdict's colours).
 */
public final class ScanScreenContent implements Function3 {
    // 0 renders the scanning progress screen, 1 renders an icon/title/description column
    public final int classId;
    /**
     * The four slots are untyped because each branch casts them differently: with classId 1 they
     * hold icon, colours, title and description; with classId 0 they hold the progress, status
     * text, results list and runner.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Property animatedValue;

    /**
     * Selects the summary branch. Each argument is stored in the slot that branch casts it back
     * from.
     */
    public ScanScreenContent(VectorIcon icon, StatusColors style, String title, String description, Property animatedValue) {
        classId = 1;
        this.firstArg = icon;
        this.secondArg = style;
        this.thirdArg = title;
        this.fourthArg = description;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        if (i != 0) {
            VectorIcon icon = (VectorIcon) this.firstArg;
            StatusColors style = (StatusColors) this.secondArg;
            String title = (String) this.thirdArg;
            String description = (String) this.fourthArg;
            Composer composer = (Composer) obj2;
            int changed = (Integer) obj3;
            // The second test is false only when bit 4 is set and bit 0 is clear. For example,
            // changed 16 gives 16 & 0x11 = 16, so false, while changed 17 gives 17, so true. When
            // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                BaseModifier modifier = BaseModifier.INSTANCE;
                // The summary uses a single padding of 24 on every side, unlike the two-value
                // padding of the scanning branch.
                UiModifier padded = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24);
                HorizontalAlignment centerHorizontally = Callback2.CenterHorizontally;
                LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                // The compound key hash is captured before the node starts, so the value handed to
                // SET_KEY_HASH belongs to this column.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                // Node creation must come before the setters below. While inserting the node is
                // created, otherwise the existing one is reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The setters run in a fixed order on the node just created or reused: measure
                // policy, locals, key hash, deactivation callback, then modifier.
                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                // The icon is 48 in size, then scaled by animatedValue. A value of 0.5 draws it at
                // half size, and 1.0 at full size.
                IconViews.icon(icon, null,
                        ModifierTransforms.scale(SizeModifiers.size(modifier, 48), ((Number) animatedValue.getValue()).floatValue()),
                        style.color, composer, 48, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 16));
                ObjectWrapper typographyLocal = ThemeLocals.typography;
                // Typography is read from the composition local here, not from Theme as in the
                // other branch.
                TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleLarge;
                FontWeight medium = FontWeight.MEDIUM;
                Texts.text(title, null, style.color, 0L, null, medium, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572864, 0, 131002);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 6));
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                // The description keeps the verdict's text colour at 90% alpha, so it reads
                // slightly softer than the title, which uses style.color.
                Texts.text(description, null, Colors.withAlpha(0.9F, style.textColor), 0L, null, null, 0L,
                        new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                // Closes the column node opened by startReusableNode. Without it, later siblings
                // would be placed inside this column.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // The constructor at the end stores progress in firstArg and statusText in secondArg, the
        // reverse of its parameter order. The casts here follow the slots, not the parameter
        // order.
        Property statusText = (Property) this.secondArg;
        Property progress = (Property) this.firstArg;
        Property results = (Property) this.thirdArg;
        DuckCheckRunner runner = (DuckCheckRunner) this.fourthArg;
        Composer composer2 = (Composer) obj2;
        int changed2 = (Integer) obj3;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Two padding values here, 24 and 32, in place of the summary's single 24.
            UiModifier padded = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24, 32);
            HorizontalAlignment centerHorizontally = Callback2.CenterHorizontally;
            VerticalArrangement top = Arrangements.TOP;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer2, 48);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer2.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer2, padded);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer2, setLocals, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer2, hash, setKeyHash);
            NodeCallback initNode = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer2, initNode);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer2, setModifier, materialized);

            // Round icon holder
            UiModifier iconBox = Backgrounds.background(
                    Backgrounds.clip(SizeModifiers.size(modifier, 56), Shapes.CIRCLE),
                    Theme.colors(composer2).primaryContainer,
                    Shapes.RECTANGLE);
            // The box centres its single child, so the 28-sized icon sits in the middle of the
            // 56-sized circle.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
            int boxKeyHash = Long.hashCode(composer2.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap boxLocals = composer2.getCurrentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer2, iconBox);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer2, setLocals, boxLocals);
            // A single call does the key-hash update and the deactivation init that the outer
            // column does in two separate steps.
            KeyHashUpdater.update(boxKeyHash, composer2, setKeyHash, composer2, initNode);
            NodeUpdater.set(composer2, setModifier, boxMaterialized);
            // The loading string serves as the icon's description. The rotation comes from
            // animatedValue, so the search icon turns as that value changes.
            IconViews.icon(StatusIcons.search(),
                    StringResources.stringResource(R.string.loading, composer2),
                    ModifierTransforms.rotate(SizeModifiers.size(modifier, 28),
                            ((Number) animatedValue.getValue()).floatValue()),
                    Theme.colors(composer2).primary,
                    composer2, 0, 0);
            // Closes the box, so the text that follows becomes a child of the outer column again.
            composer2.end(true);

            // The same 20 is passed to spacedString here and used for the gap below the status
            // line.
            float spacing = 20;
            String scanningText = StringResources.spacedString(modifier, spacing, composer2, R.string.scanning, composer2);
            TextStyle headlineStyle = Theme.typography(composer2).headlineSmall;
            FontWeight bold = FontWeight.BOLD;
            Texts.text(scanningText, null, Theme.colors(composer2).onSurface, 0L, null, bold, 0L, null, 0L, 0,
                    false, 0, 0, headlineStyle, composer2, 1572864, 0, 131002);
            Spacers.spacer(composer2, SizeModifiers.height(modifier, 4));
            // The status text comes straight from the Property on each run, so it shows whatever
            // value the Property holds at that moment.
            String status = (String) statusText.getValue();
            TextStyle statusStyle = Theme.typography(composer2).bodyMedium;
            Texts.text(status, null, Theme.colors(composer2).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, statusStyle, composer2, 0, 0, 131066);
            Spacers.spacer(composer2, SizeModifiers.height(modifier, spacing));

            // Progress bar with percentage
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            LayoutPolicy progressColumnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer2, 48);
            int progressKeyHash = Long.hashCode(composer2.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap progressLocals = composer2.getCurrentCompositionLocalMap();
            UiModifier progressMaterialized = ModifierMaterializer.materialize(composer2, fullWidth);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, progressColumnPolicy);
            NodeUpdater.set(composer2, setLocals, progressLocals);
            KeyHashUpdater.update(progressKeyHash, composer2, setKeyHash, composer2, initNode);
            NodeUpdater.set(composer2, setModifier, progressMaterialized);
            // The cached provider is rebuilt only when a different progress Property is passed, or
            // on first composition, when rememberedValue returns EMPTY. Otherwise the same lambda
            // object is handed to the indicator.
            boolean progressChanged = composer2.changed(progress);
            Object remembered = composer2.rememberedValue();
            if (progressChanged || remembered == Composer.EMPTY) {
                // Wrapping the state in a provider hands ProgressIndicators.linear a FloatProvider
                // rather than a float read here.
                remembered = (Function0) progress::getValue;
                composer2.updateRememberedValue(remembered);
            }
            // The bar is 6 tall with corner radius 3, half its height, which gives it fully
            // rounded ends.
            ProgressIndicators.linear((Function0) remembered,
                    Backgrounds.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 6), Shapes.rounded(3)),
                    Theme.colors(composer2).primary,
                    Theme.colors(composer2).primaryContainer,
                    0, 0.0F, null, composer2, 0);
            Spacers.spacer(composer2, SizeModifiers.height(modifier, 8));
            // Casting to int truncates rather than rounds: 0.456 gives 45.6, shown as "45%", and
            // 1.0 gives "100%".
            String percent = (int) (((Number) progress.getValue()).floatValue() * 100) + "%";
            TextStyle labelStyle = Theme.typography(composer2).labelLarge;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            Texts.text(percent, null, Theme.colors(composer2).primary, 0L, null, semiBold, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer2, 1572864, 0, 131002);
            // Closes the progress column. The results card after it belongs to the outer column.
            composer2.end(true);

            // Results card, only when something has been found
            if (!((List) results.getValue()).isEmpty()) {
                // Each branch opens a replace group with its own key, and the empty branch opens
                // one too. This keeps the group structure the same whether or not the results card
                // is shown.
                composer2.startReplaceGroup(-47393681);
                Spacers.spacer(composer2, SizeModifiers.height(modifier, 12));
                // The card's content gets the runner and the results Property, and it is
                // remembered under a fixed key, so the same lambda is reused across runs of this
                // composer.
                Surfaces.surface(null, Shapes.rounded(16), Theme.colors(composer2).surfaceVariant, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(2028550571, new ResultsCardContent(13, runner, results), composer2),
                        composer2, 12582912, 121);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-46546079);
                composer2.end(false);
            }
            // Closes the outer column opened at the start of this branch.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects the scanning branch.
     */
    public ScanScreenContent(Property animatedValue, Property statusText, Property progress, Property results, DuckCheckRunner runner) {
        classId = 0;
        this.animatedValue = animatedValue;
        this.secondArg = statusText;
        this.firstArg = progress;
        this.thirdArg = results;
        this.fourthArg = runner;
    }
}
