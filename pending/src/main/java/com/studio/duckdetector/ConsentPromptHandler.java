package com.studio.duckdetector;

/**
 * Dispatches on type: 0 emits the language selection column, any other value emits the network
 * consent column. Both branches share the same column setup and only differ in text, alignment and
 * the cards they place.
 */
public final class ConsentPromptHandler implements TwoArgFunction {
    public final int type;
    public final DialogState attestationCertIndices;
    public final ContentState errorMessage;

    public ConsentPromptHandler(DialogState attestationCertIndices, ContentState errorMessage, int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object apply(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Any value other than 0 falls to the default branch, so an unexpected type still renders
        // the network consent content rather than nothing.
        switch (this.type) {
            case 0:
                // Language selection content
                if (composer.matchesMode(1 & intValue, (intValue & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier fillModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    DialogState state = attestationCertIndices;
                    // The setter callback is cached in the composer slot and only rebuilt when the
                    // dialog state changed or the slot is still empty, so recompositions reuse the
                    // same instance.
                    boolean changed = composer.that(state);
                    Object callback = composer.buffer();
                    if (changed || callback == ComposerDefaults.EMPTY) {
                        // Argument 2 selects the setter variant for the language dialog; the
                        // network branch passes 3 for its own variant.
                        callback = new ValueSetter(state, 2);
                        composer.spool(callback);
                    }
                    UiModifier contentModifier = ModifierCallbacks.attach(fillModifier, (Transformer) callback);
                    LayoutPolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.VERTICAL, Alignments.START, composer, 0);
                    // The key hash comes from the composer's skip mode and is written to the node
                    // below so the node can be matched across recompositions.
                    int hashCode = Long.hashCode(composer.skipMode);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // Column node setup
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, UiNodeSetters.SET_KEY_HASH);
                    // Reconcile runs after the key hash and before the modifier is set, keeping
                    // the setter order the node expects.
                    NodeUpdater.reconcile(composer, UiNodeSetters.NODE_CHECK);
                    NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    String description = Strings.resolve(R.string.language_select_description, composer);
                    TextStyleSpec bodyStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).body;
                    LocalKey colorsLocal = ColorLocals.LOCAL;
                    long textColor = ((ColorPalette) composer.consume(colorsLocal)).textColor;
                    // The final argument is a bit mask of defaulted parameters; 130040 here passes
                    // the fill-width modifier explicitly, whereas the network branch uses 130042
                    // and a null modifier.
                    TextComponents.bindText(description, SizeModifiers.fillWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                    ViewBuilders.addPadding(composer, SizeModifiers.height(modifier, 20));
                    // Caps the error card at 320 height with no minimum, so long messages scroll
                    // or clip instead of pushing the selection card off screen.
                    UiModifier boundedModifier = SizeModifiers.heightRange(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 320, 1);
                    LocalKey shapesLocal = ShapeLocals.LOCAL;
                    // The error card content is a remembered lambda keyed by a fixed group key;
                    // changing the key would drop its remembered state.
                    Surfaces.surface(boundedModifier, ((ShapeSet) composer.consume(shapesLocal)).cardShape, ((ColorPalette) composer.consume(colorsLocal)).containerColor, 0L, 0.0F, 0.0F, null, BindingHelpers.create(-321844434, new SectionContent(this.errorMessage, 0), composer), composer, 12582918, 120);
                    ViewBuilders.addPadding(composer, SizeModifiers.height(modifier, 12));
                    Surfaces.surface(SizeModifiers.fillWidth(modifier, 1.0F), ((ShapeSet) composer.consume(shapesLocal)).cardShape, ColorMath.withAlpha(0.5F, ((ColorPalette) composer.consume(colorsLocal)).mutedColor), 0L, 0.0F, 0.0F, null, StaticContents.SELECTION_CONTENT, composer, 12582918, 120);
                    // Marks the group as done so the composer can skip it next time if inputs are
                    // unchanged.
                    composer.markIdle(true);
                } else {
                    // Skipped branch: nothing is emitted and the previously composed content
                    // stays.
                    composer.resetIdle();
                }
                return UnitValue.INSTANCE;
            default:
                // Network consent content
                if (composer.matchesMode(1 & intValue, (intValue & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier fillModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    DialogState state = attestationCertIndices;
                    boolean changed = composer.that(state);
                    Object callback = composer.buffer();
                    if (changed || callback == ComposerDefaults.EMPTY) {
                        callback = new ValueSetter(state, 3);
                        composer.spool(callback);
                    }
                    UiModifier contentModifier = ModifierCallbacks.attach(fillModifier, (Transformer) callback);
                    HorizontalAlignment alignment = Alignments.CENTER_HORIZONTAL;
                    // Flag 48 and centered alignment differ from the language branch, which
                    // starts-aligns its column with flags 0.
                    LayoutPolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.VERTICAL, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.skipMode);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // Column node setup
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, UiNodeSetters.SET_KEY_HASH);
                    NodeUpdater.reconcile(composer, UiNodeSetters.NODE_CHECK);
                    NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    String description = Strings.resolve(R.string.network_consent_description, composer);
                    TextStyleSpec bodyStyle = ThemeAccess.typography(composer).body;
                    TextComponents.bindText(description, null, ThemeAccess.colors(composer).textColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                    ViewBuilders.addPadding(composer, SizeModifiers.height(modifier, 20));
                    Surfaces.surface(SizeModifiers.fillWidth(modifier, 1.0F), ThemeAccess.shapes(composer).cardShape, ThemeAccess.colors(composer).containerColor, 0L, 0.0F, 0.0F, null, ConsentContents.PRIMARY_CARD, composer, 12582918, 120);
                    // Shared 12-unit spacing reused between the cards and for the note below the
                    // divider.
                    float f = 12;
                    ViewBuilders.addPadding(composer, SizeModifiers.height(modifier, f));
                    Surfaces.surface(SizeModifiers.fillWidth(modifier, 1.0F), ThemeAccess.shapes(composer).cardShape, ColorMath.withAlpha(0.5F, ThemeAccess.colors(composer).mutedColor), 0L, 0.0F, 0.0F, null, ConsentContents.SECONDARY_CARD, composer, 12582918, 120);
                    ViewBuilders.addPadding(composer, SizeModifiers.height(modifier, f));
                    Surfaces.surface(SizeModifiers.fillWidth(modifier, 1.0F), ThemeAccess.shapes(composer).cardShape, ThemeAccess.colors(composer).containerColor, 0L, 0.0F, 0.0F, null, BindingHelpers.create(-1577171091, new SectionContent(this.errorMessage, 4), composer), composer, 12582918, 120);
                    ViewBuilders.addPadding(composer, SizeModifiers.height(modifier, 16));
                    Dividers.divider(null, 0.0F, ColorMath.withAlpha(0.5F, ThemeAccess.colors(composer).dividerColor), composer, 0, 3);
                    // Adds the 12-unit spacer and resolves the settings note in one call before
                    // the note text is bound.
                    String note = LayoutHelpers.spacedString(modifier, f, composer, R.string.change_setting_note, composer);
                    TextStyleSpec labelStyle = ThemeAccess.typography(composer).label;
                    // The note uses the label style at 70% text alpha so it reads as secondary to
                    // the description above.
                    TextComponents.bindText(note, null, ColorMath.withAlpha(0.7F, ThemeAccess.colors(composer).textColor), 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
                    composer.markIdle(true);
                } else {
                    composer.resetIdle();
                }
                return UnitValue.INSTANCE;
        }
    }
}
