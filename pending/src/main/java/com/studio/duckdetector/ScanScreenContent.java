package com.studio.duckdetector;

import java.util.List;

public final class ScanScreenContent implements SuspendFunction3 {
    // 0 renders the scanning progress screen, 1 renders an icon/title/description column
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Property animatedValue;

    /**
     * Sets classId 1, so apply takes the icon/title/description branch.
     */
    public ScanScreenContent(Config icon, ParseRequest style, String title, String description, ScanSettings animatedValue) {
        classId = 1;
        this.firstArg = icon;
        this.secondArg = style;
        this.thirdArg = title;
        this.fourthArg = description;
        this.animatedValue = animatedValue;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        if (i != 0) {
            Config icon = (Config) this.firstArg;
            ParseRequest style = (ParseRequest) this.secondArg;
            String title = (String) this.thirdArg;
            String description = (String) this.fourthArg;
            Callback scope = (Callback) obj;
            Action composer = (Action) obj2;
            int changed = (Integer) obj3;
            // Skips recomposition only when bit 0 of changed is clear and the 0x11 bits equal 16.
            // Any other value, including the forced bit 0, re-emits the column; otherwise
            // skipToGroupEnd keeps the previous content.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier padded = PaddingModifiers.padding(ScanConfig4.transform(modifier, 1.0F), 24);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                MeasurePolicy columnPolicy = Options.merge(Arrangements.top, centerHorizontally, composer, 48);
                int keyHash = Long.hashCode(composer.scanRecord);
                androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getState();
                Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                NodeFactory factory = NodeOps.factory;
                // Node creation must come before the setters below. In debug mode the composer
                // throws instead of creating the node.
                composer.apply();
                if (composer.isDebug) {
                    composer.throwInvalidParameter(factory);
                } else {
                    composer.resetState();
                }
                // Setters run in a fixed order: measure policy, locals, key hash, init, then
                // modifier. The key hash comes from the composer's current scanRecord, read before
                // the node is created.
                ScanCallback5.invoke(composer, NodeOps.setMeasurePolicy, columnPolicy);
                ScanCallback5.invoke(composer, NodeOps.setLocals, locals);
                ScanCallback5.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
                ScanCallback5.init(composer, NodeOps.initNode);
                ScanCallback5.invoke(composer, NodeOps.setModifier, materialized);
                // The icon is 48 in size and scaled by the current animatedValue.
                IconWidget.icon(icon, null,
                        AppTheme.scale(ScanConfig4.size(modifier, 48), ((Number) animatedValue.getValue()).floatValue()),
                        style.color, composer, 48, 0);
                SpacerWidget.spacer(composer, ScanConfig4.height(modifier, 16));
                CompositionLocal typographyLocal = TextStyleLocals.typography;
                // Typography is read from the composition local here, not from AppTheme as in the
                // other branch.
                TextStyle titleStyle = ((TextStyles) composer.consume(typographyLocal)).titleStyle;
                FontWeight medium = FontWeight.medium;
                TextWidget.text(title, null, style.color, 0L, null, medium, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572864, 0, 131002);
                SpacerWidget.spacer(composer, ScanConfig4.height(modifier, 6));
                TextStyle bodyStyle = ((TextStyles) composer.consume(typographyLocal)).bodyStyle;
                // The description uses the style's text color at 0.9 alpha, with an explicit
                // TextAlign(3).
                TextWidget.text(description, null, ColorUtils.withAlpha(0.9F, style.textColor), 0L, null, null, 0L,
                        new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Fields are reused by position for classId 0. The constructor below stores progress in
        // firstArg, statusText in secondArg, results in thirdArg and runner in fourthArg. Swapping
        // these casts would throw ClassCastException.
        Property statusText = (BooleanHolder) this.secondArg;
        Property progress = (Property) this.firstArg;
        Property results = (BooleanHolder) this.thirdArg;
        DuckCheckRunner runner = (DuckCheckRunner) this.fourthArg;
        Callback scope2 = (Callback) obj;
        Action composer2 = (Action) obj2;
        int changed2 = (Integer) obj3;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingModifiers.paddingSymmetric(ScanConfig4.transform(modifier, 1.0F), 24, 32);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy columnPolicy = Options.merge(top, centerHorizontally, composer2, 48);
            int keyHash = Long.hashCode(composer2.scanRecord);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer2.getState();
            Modifier materialized = ModifierMaterializer.materialize(composer2, padded);
            NodeFactory factory = NodeOps.factory;
            composer2.apply();
            if (composer2.isDebug) {
                composer2.throwInvalidParameter(factory);
            } else {
                composer2.resetState();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ScanCallback5.invoke(composer2, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ScanCallback5.invoke(composer2, setLocals, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            ScanCallback5.setKeyHash(composer2, hash, setKeyHash);
            NodeInitializer initNode = NodeOps.initNode;
            ScanCallback5.init(composer2, initNode);
            NodeSetter setModifier = NodeOps.setModifier;
            ScanCallback5.invoke(composer2, setModifier, materialized);

            // Round icon holder
            Modifier iconBox = Backgrounds.background(
                    ClipModifiers.clip(ScanConfig4.size(modifier, 56), Shapes.circle),
                    AppTheme.colors(composer2).containerColor,
                    Backgrounds.rectangle);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer2.scanRecord);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap boxLocals = composer2.getState();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer2, iconBox);
            // Same node setup sequence as the outer column, reusing the same factory and setters
            // for the box.
            composer2.apply();
            if (composer2.isDebug) {
                composer2.throwInvalidParameter(factory);
            } else {
                composer2.resetState();
            }
            ScanCallback5.invoke(composer2, setMeasurePolicy, boxPolicy);
            ScanCallback5.invoke(composer2, setLocals, boxLocals);
            ComposeOutlines.applyKeyHash(boxKeyHash, composer2, setKeyHash, composer2, initNode);
            ScanCallback5.invoke(composer2, setModifier, boxMaterialized);
            // The rotation angle is read from animatedValue on each composition. The icon's
            // content description is the loading string.
            IconWidget.icon(AppIcons.scanIcon(),
                    StringResources.stringResource(R.string.loading, composer2),
                    ModifierTransforms.rotate(ScanConfig4.size(modifier, 28),
                            ((Number) animatedValue.getValue()).floatValue()),
                    AppTheme.colors(composer2).iconColor,
                    composer2, 0, 0);
            // Closes the round icon box node. It must come before the scanning text so that text
            // is laid out in the outer column, not inside the box.
            composer2.end(true);

            // The same 20 is used both for the gap applied with the scanning text and for the
            // spacer after the status line.
            float spacing = 20;
            String scanningText = ComposeOutlines.spacedString(modifier, spacing, composer2, R.string.scanning, composer2);
            TextStyle headlineStyle = AppTheme.typography(composer2).headlineStyle;
            FontWeight bold = FontWeight.bold;
            TextWidget.text(scanningText, null, AppTheme.colors(composer2).titleColor, 0L, null, bold, 0L, null, 0L, 0,
                    false, 0, 0, headlineStyle, composer2, 1572864, 0, 131002);
            SpacerWidget.spacer(composer2, ScanConfig4.height(modifier, 4));
            // statusText is read as a String; a null value is passed on to TextWidget.text as is.
            String status = (String) statusText.getValue();
            TextStyle statusStyle = AppTheme.typography(composer2).statusStyle;
            TextWidget.text(status, null, AppTheme.colors(composer2).mutedColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, statusStyle, composer2, 0, 0, 131066);
            SpacerWidget.spacer(composer2, ScanConfig4.height(modifier, spacing));

            // Progress bar with percentage
            Modifier fullWidth = ScanConfig4.transform(modifier, 1.0F);
            MeasurePolicy progressColumnPolicy = Options.merge(top, centerHorizontally, composer2, 48);
            int progressKeyHash = Long.hashCode(composer2.scanRecord);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap progressLocals = composer2.getState();
            Modifier progressMaterialized = ModifierMaterializer.materialize(composer2, fullWidth);
            composer2.apply();
            if (composer2.isDebug) {
                composer2.throwInvalidParameter(factory);
            } else {
                composer2.resetState();
            }
            ScanCallback5.invoke(composer2, setMeasurePolicy, progressColumnPolicy);
            ScanCallback5.invoke(composer2, setLocals, progressLocals);
            ComposeOutlines.applyKeyHash(progressKeyHash, composer2, setKeyHash, composer2, initNode);
            ScanCallback5.invoke(composer2, setModifier, progressMaterialized);
            // The provider is rebuilt only on first composition (EMPTY slot) or when a different
            // progress state object is passed. Otherwise the same remembered instance is handed to
            // the indicator on every pass.
            boolean progressChanged = composer2.changed(progress);
            Object remembered = composer2.rememberedValue();
            if (progressChanged || remembered == ComposerDefaults.EMPTY) {
                // Wrapping the state in a provider hands ProgressIndicator.linear a FloatProvider
                // rather than a float read here.
                remembered = new StateValueProvider(progress, 0);
                composer2.updateRememberedValue(remembered);
            }
            ProgressIndicator.linear((FloatProvider) remembered,
                    ClipModifiers.clip(ScanConfig4.height(ScanConfig4.transform(modifier, 1.0F), 6), Shapes.rounded(3)),
                    AppTheme.colors(composer2).accentColor,
                    AppTheme.colors(composer2).containerColor,
                    0, 0.0F, null, composer2, 0);
            SpacerWidget.spacer(composer2, ScanConfig4.height(modifier, 8));
            // Progress is truncated toward zero, not rounded. For example, 0.456 gives "45%" and
            // 1.0 gives "100%". Values outside 0..1 are not clamped.
            String percent = (int) (((Number) progress.getValue()).floatValue() * 100) + "%";
            TextStyle labelStyle = AppTheme.typography(composer2).labelStyle;
            FontWeight semiBold = FontWeight.semiBold;
            TextWidget.text(percent, null, AppTheme.colors(composer2).accentColor, 0L, null, semiBold, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer2, 1572864, 0, 131002);
            // Closes the progress column that began above. The results card and the final end
            // belong to the outer column.
            composer2.end(true);

            // Results card, only when something has been found
            if (!((List) results.getValue()).isEmpty()) {
                // Each branch opens its own replace group with a distinct key, so toggling between
                // empty and non-empty results swaps the whole group instead of reusing slots.
                composer2.startReplaceGroup(-47393681);
                SpacerWidget.spacer(composer2, ScanConfig4.height(modifier, 12));
                CardWidget.card(null, Shapes.rounded(16), AppTheme.colors(composer2).cardColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.lambda(2028550571, new ResultsCardContent(13, runner, results), composer2),
                        composer2, 12582912, 121);
                composer2.end(false);
            } else {
                // The empty branch still opens and closes a group, so both branches leave the same
                // group nesting for the end calls that follow.
                composer2.startReplaceGroup(-46546079);
                composer2.end(false);
            }
            // Closes the outermost column. Every apply in this branch must be matched by exactly
            // one end(true).
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets classId 0, so apply takes the scanning-screen branch. The field order here must match
     * the casts in apply.
     */
    public ScanScreenContent(Property animatedValue, BooleanHolder statusText, Property progress, BooleanHolder results, DuckCheckRunner runner) {
        classId = 0;
        this.animatedValue = animatedValue;
        this.secondArg = statusText;
        this.firstArg = progress;
        this.thirdArg = results;
        this.fourthArg = runner;
    }
}
