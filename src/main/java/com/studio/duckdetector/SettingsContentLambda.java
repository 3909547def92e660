/*
 * Renders one of nine settings-screen fragments, chosen by the type value given at construction: a
 * scrollable language list, two icon buttons, an error line, a proxy switch row, an about section
 * with a licenses link, two busy-or-idle icons and an update status row. The single invoke entry
 * casts its arguments to a Composer and an Integer flag word, then asks shouldExecute whether to
 * draw; if not, it skips the group. All branches read the one shared ValueSetter, and the
 * interactive ones build click or toggle actions around it once, keep them in the composer's
 * remembered slots and reuse them on later passes. Layout branches start a node, apply its
 * setters, emit children and close it with end(true).
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable bodies of the settings screen; the type selects which part is rendered.
public final class SettingsContentLambda implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 7 pick their matching case, and any other value,
     * including negatives, falls to the update status row. The value is fixed at construction, so
     * one instance always renders the same fragment.
     */
    public final int type;
    /**
     * Shared state holder; branches that only read it treat it as a Property, the others also
     * pass it to the actions they create.
     */
    public final ValueSetter state;

    /**
     * Stores the branch selector and the shared state without checking either, so a null state
     * only fails later, when a branch reads it.
     */
    public SettingsContentLambda(ValueSetter state, int type) {
        this.type = type;
        this.state = state;
    }

    /**
     * Both arguments are cast without checks: the first must be a Composer and the second an
     * Integer, or a ClassCastException is thrown. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Dispatches on the fixed type. Every case repeats the same cast-and-check prologue before
        // drawing anything.
        switch (this.type) {
            case 0: {
                // Language picker
                ValueSetter state = this.state;
                Composer composer = (Composer) composerObject;
                // The Integer cast also unboxes, so a null flag word throws NullPointerException
                // rather than ClassCastException.
                int changed = (Integer) changedObject;
                // Bit 0 of changed is passed as the first argument and the test (changed & 3) != 2
                // as the second. For example, changed = 2 gives 0 and false, while changed = 3
                // gives 1 and true. When shouldExecute returns false the body is not run and
                // skipToGroupEnd is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Padding of 8 is applied first and the vertical scroll wraps it, so the
                    // padded column scrolls as one unit. The scroll state is obtained through the
                    // composer, so it is tied to this position in the composition.
                    UiModifier modifier = Scrolling.verticalScroll(Paddings.padding(BaseModifier.INSTANCE, 8),
                            Scrolling.rememberScrollState(composer), true);
                    // Column layout whose children are stacked from the top and aligned to the
                    // start edge.
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    // Long.hashCode folds the 64-bit compound key to an int as (int)(v ^ (v >>>
                    // 32)); for v = 0x1_0000_0002 this gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    // Captured before the node starts, so the node receives the composition locals
                    // in effect at this point.
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    // Evaluated only for its effect: calling getClass on a null INSTANCE would
                    // throw NullPointerException before CONSTRUCTOR is read.
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    // Opens the column node that holds every language option; it is closed by the
                    // end(true) call after the last option.
                    composer.startNode();
                    // While inserting, the node is created from the factory; otherwise the
                    // existing node is reused and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order right after the node is opened: measure
                    // policy, composition locals, key hash, the ON_DEACTIVATED hook and finally
                    // the materialized modifier.
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The system option's label and description come from string resources, while
                    // every other option passes literal text.
                    String systemLabel = StringResources.stringResource(R.string.language_system, composer);
                    String systemDescription = StringResources.stringResource(R.string.language_system_desc, composer);
                    // Selection is exact string equality against the state's value. A null or
                    // unlisted value selects no option, and a non-String value throws
                    // ClassCastException at this cast.
                    boolean systemSelected = Intrinsics.areEqual((String) state.getValue(), "system");
                    // Each rememberedValue call reads the next remembered slot, so the twelve
                    // option blocks must keep this order across passes. Inserting, removing or
                    // reordering one shifts every later slot and hands the wrong cached action to
                    // an option.
                    Object systemAction = composer.rememberedValue();
                    Object empty = Composer.EMPTY;
                    // Composer.EMPTY marks a slot with nothing stored yet. Only then is a
                    // StateDispatcher built around the shared state and stored, so later passes
                    // reuse the same action object.
                    if (systemAction == empty) {
                        // The system option dispatches code 25; each option below has its own
                        // distinct code in the range 16 to 27.
                        systemAction = new StateDispatcher(state, 25);
                        composer.updateRememberedValue(systemAction);
                    }
                    // The system option passes 3072 as its flag word, while every literal-text
                    // option below passes 3126.
                    SettingsWidgets.languageOption(systemLabel, systemDescription, systemSelected,
                            (Function0) systemAction, composer, 3072);
                    // "en" matches only exactly; a stored value such as "en-US" leaves every
                    // option unselected.
                    boolean englishSelected = Intrinsics.areEqual((String) state.getValue(), "en");
                    Object englishAction = composer.rememberedValue();
                    if (englishAction == empty) {
                        englishAction = new StateDispatcher(state, 16);
                        composer.updateRememberedValue(englishAction);
                    }
                    SettingsWidgets.languageOption("English", "Use English interface", englishSelected,
                            (Function0) englishAction, composer, 3126);
                    // "zh" and "zh-TW" are compared separately, so a stored "zh-TW" selects only
                    // the option built further down, never this one.
                    boolean simplifiedChineseSelected = Intrinsics.areEqual((String) state.getValue(), "zh");
                    Object simplifiedChineseAction = composer.rememberedValue();
                    if (simplifiedChineseAction == empty) {
                        simplifiedChineseAction = new StateDispatcher(state, 17);
                        composer.updateRememberedValue(simplifiedChineseAction);
                    }
                    // Label and description are passed as Unicode-escaped literals and are not
                    // looked up from resources.
                    SettingsWidgets.languageOption("\u7b80\u4f53\u4e2d\u6587",
                            "\u4f7f\u7528\u7b80\u4f53\u4e2d\u6587\u754c\u9762", simplifiedChineseSelected,
                            (Function0) simplifiedChineseAction, composer, 3126);
                    // Same pattern, with the value "zh-TW" and action code 18.
                    boolean traditionalChineseSelected = Intrinsics.areEqual((String) state.getValue(), "zh-TW");
                    Object traditionalChineseAction = composer.rememberedValue();
                    if (traditionalChineseAction == empty) {
                        traditionalChineseAction = new StateDispatcher(state, 18);
                        composer.updateRememberedValue(traditionalChineseAction);
                    }
                    SettingsWidgets.languageOption("\u7e41\u9ad4\u4e2d\u6587",
                            "\u4f7f\u7528\u7e41\u9ad4\u4e2d\u6587\u4ecb\u9762", traditionalChineseSelected,
                            (Function0) traditionalChineseAction, composer, 3126);
                    boolean japaneseSelected = Intrinsics.areEqual((String) state.getValue(), "ja");
                    Object japaneseAction = composer.rememberedValue();
                    if (japaneseAction == empty) {
                        japaneseAction = new StateDispatcher(state, 19);
                        composer.updateRememberedValue(japaneseAction);
                    }
                    SettingsWidgets.languageOption("\u65e5\u672c\u8a9e",
                            "\u65e5\u672c\u8a9e\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3092\u4f7f\u7528",
                            japaneseSelected,
                            (Function0) japaneseAction, composer, 3126);
                    boolean koreanSelected = Intrinsics.areEqual((String) state.getValue(), "ko");
                    Object koreanAction = composer.rememberedValue();
                    if (koreanAction == empty) {
                        koreanAction = new StateDispatcher(state, 20);
                        composer.updateRememberedValue(koreanAction);
                    }
                    SettingsWidgets.languageOption("\ud55c\uad6d\uc5b4",
                            "\ud55c\uad6d\uc5b4 \uc778\ud130\ud398\uc774\uc2a4 \uc0ac\uc6a9", koreanSelected,
                            (Function0) koreanAction, composer, 3126);
                    boolean vietnameseSelected = Intrinsics.areEqual((String) state.getValue(), "vi");
                    Object vietnameseAction = composer.rememberedValue();
                    if (vietnameseAction == empty) {
                        vietnameseAction = new StateDispatcher(state, 21);
                        composer.updateRememberedValue(vietnameseAction);
                    }
                    SettingsWidgets.languageOption("Ti\u1ebfng Vi\u1ec7t",
                            "S\u1eed d\u1ee5ng giao di\u1ec7n ti\u1ebfng Vi\u1ec7t", vietnameseSelected,
                            (Function0) vietnameseAction, composer, 3126);
                    // This option's stored value is "in"; only that exact string selects it.
                    boolean indonesianSelected = Intrinsics.areEqual((String) state.getValue(), "in");
                    Object indonesianAction = composer.rememberedValue();
                    if (indonesianAction == empty) {
                        indonesianAction = new StateDispatcher(state, 22);
                        composer.updateRememberedValue(indonesianAction);
                    }
                    SettingsWidgets.languageOption("Bahasa Indonesia", "Gunakan antarmuka Indonesia",
                            indonesianSelected,
                            (Function0) indonesianAction, composer, 3126);
                    boolean turkishSelected = Intrinsics.areEqual((String) state.getValue(), "tr");
                    Object turkishAction = composer.rememberedValue();
                    if (turkishAction == empty) {
                        turkishAction = new StateDispatcher(state, 23);
                        composer.updateRememberedValue(turkishAction);
                    }
                    SettingsWidgets.languageOption("T\u00fcrk\u00e7e", "T\u00fcrk\u00e7e aray\u00fcz kullan",
                            turkishSelected,
                            (Function0) turkishAction, composer, 3126);
                    boolean russianSelected = Intrinsics.areEqual((String) state.getValue(), "ru");
                    Object russianAction = composer.rememberedValue();
                    if (russianAction == empty) {
                        russianAction = new StateDispatcher(state, 24);
                        composer.updateRememberedValue(russianAction);
                    }
                    SettingsWidgets.languageOption("\u0420\u0443\u0441\u0441\u043a\u0438\u0439",
                            "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0440\u0443\u0441\u0441\u043a\u0438\u0439 \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441",
                            russianSelected,
                            (Function0) russianAction, composer, 3126);
                    // The "th" and "ar" options use codes 26 and 27, after the system option's 25,
                    // so the codes do not follow display order.
                    boolean thaiSelected = Intrinsics.areEqual((String) state.getValue(), "th");
                    Object thaiAction = composer.rememberedValue();
                    if (thaiAction == empty) {
                        thaiAction = new StateDispatcher(state, 26);
                        composer.updateRememberedValue(thaiAction);
                    }
                    SettingsWidgets.languageOption("\u0e44\u0e17\u0e22",
                            "\u0e43\u0e0a\u0e49\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e0b\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22",
                            thaiSelected,
                            (Function0) thaiAction, composer, 3126);
                    boolean arabicSelected = Intrinsics.areEqual((String) state.getValue(), "ar");
                    Object arabicAction = composer.rememberedValue();
                    if (arabicAction == empty) {
                        arabicAction = new StateDispatcher(state, 27);
                        composer.updateRememberedValue(arabicAction);
                    }
                    SettingsWidgets.languageOption("\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                            "\u0627\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0648\u0627\u062c\u0647\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                            arabicSelected,
                            (Function0) arabicAction, composer, 3126);
                    // Closes the column node opened before the options.
                    composer.end(true);
                } else {
                    // On a skipped pass the shared state is not read and no option is re-emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button whose click callback is ToggleStateAction action 2, cached in the next slot
            // so it is created only once.
            case 1: {
                ValueSetter state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.EMPTY) {
                        onClick = new ToggleStateAction(state, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The callback is the cached action, and SettingsLambdas.ICON_CONTENT supplies
                    // what is drawn inside the button.
                    IconButtons.iconButton((Function0) onClick,
                            null, false, null, null, null,
                            SettingsLambdas.ICON_CONTENT,
                            composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Error line: shows the state's message through the error_format resource.
            case 2: {
                Property state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The cast requires a String or null. Null is replaced by the empty string
                    // before formatting, so error_format always receives exactly one argument.
                    String errorText = (String) state.getValue();
                    // Formats the error_format resource with a one-element argument array; for an
                    // error of "timeout", that string fills the resource's placeholder.
                    String message = StringResources.format(R.string.error_format,
                            new Object[]{errorText == null ? "" : errorText}, composer);
                    // Typography and colors are read through the composer, so this text follows
                    // the current theme locals.
                    TextStyle style = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    long errorColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).error;
                    // Drawn with 8 padding in the scheme's error color and bodyMedium style; the
                    // remaining positional arguments are passed as zero, null or false.
                    Texts.text(message,
                            Paddings.padding(BaseModifier.INSTANCE, 8),
                            errorColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Like type 1, but with ToggleStateAction action 1, and the third argument is the negation
            // of the Boolean state; the state must hold a non-null Boolean or unboxing throws.
            case 3: {
                ValueSetter state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.EMPTY) {
                        // Action code 1 here, versus 2 in type 1, is the only difference between
                        // the two buttons' callbacks.
                        onClick = new ToggleStateAction(state, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.iconButton((Function0) onClick,
                            null, !(Boolean) state.getValue(), null, null, null,
                            SettingsLambdas.SECONDARY_ICON_CONTENT,
                            composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Proxy switch row
                ValueSetter state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier root = BaseModifier.INSTANCE;
                    UiModifier rowModifier = Paddings.padding(root, 14, 12);
                    VerticalAlignment alignment = Callback2.CenterVertically;
                    // Row arranged from the start with children centered vertically, so the text
                    // column and the switch line up on their centers.
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setter and hook handles are kept in locals because the inner column node
                    // reuses them below.
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    NodeCallback applyHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, applyHook);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // The weight check compares constants and never throws; it guards the weight
                    // passed to WeightModifier on the next line, which must stay greater than zero.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 gives the text column the width left over after the spacer and
                    // switch.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
                    // Inner column node nested inside the row. It reuses the same node factory and
                    // is closed by the first end(true) below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    // A single call sets the key hash and installs the ON_DEACTIVATED hook, the
                    // work that setKeyHash and init did separately for the row.
                    KeyHashUpdater.update(columnHash, composer, setKeyHash, composer, applyHook);
                    NodeUpdater.set(composer, setModifier, columnMaterialized);
                    String title = StringResources.stringResource(R.string.use_proxy, composer);
                    TextStyle titleStyle = Theme.typography(composer).titleSmall;
                    FontWeight fontWeight = FontWeight.SEMI_BOLD;
                    // The title adds SEMI_BOLD on top of titleSmall and uses onSurface; its flag
                    // word 1572864 differs from the description's 0.
                    Texts.text(title,
                            null,
                            Theme.colors(composer).onSurface,
                            0L, null,
                            fontWeight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // spacedString receives the root modifier and 2 together with the
                    // use_proxy_description resource; the result is drawn in onSurfaceVariant with
                    // bodySmall.
                    String description = StringResources.spacedString(root, 2, composer, R.string.use_proxy_description,
                            composer);
                    TextStyle descriptionStyle = Theme.typography(composer).bodySmall;
                    Texts.text(description,
                            null,
                            Theme.colors(composer).onSurfaceVariant,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                    // Closes the inner column only; the row stays open for the spacer and switch.
                    composer.end(true);
                    // Fixed gap of 8 between the text column and the switch.
                    Spacers.spacer(composer, SizeModifiers.width(root, 8));
                    // The state is read on every executing pass; a null value throws
                    // NullPointerException on unboxing.
                    boolean checked = (Boolean) state.getValue();
                    Object onCheckedChange = composer.rememberedValue();
                    if (onCheckedChange == Composer.EMPTY) {
                        // StateToggle 5 receives the new checked value; cached so it is built
                        // only once.
                        onCheckedChange = new StateToggle(state, 5);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    // The switch shows the current value and reports changes through the cached
                    // toggle. Its colors come from the current scheme's onPrimary, primary,
                    // surfaceVariant and outline, in that order.
                    Switches.toggle(checked,
                            (Function1) onCheckedChange,
                            null, false,
                            SwitchColors.colors(Theme.colors(composer).onPrimary,
                                    Theme.colors(composer).primary,
                                    Theme.colors(composer).surfaceVariant,
                                    Theme.colors(composer).outline,
                                    composer), composer, 48, 92);
                    // Closes the row opened at the top of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // About section
                ValueSetter state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier root = BaseModifier.INSTANCE;
                    // The value 16 is used twice: as the column's padding and as the size of the
                    // open icon at the end of the licenses row.
                    float padding = 16;
                    UiModifier modifier = Paddings.padding(root, padding);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    NodeCallback applyHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, applyHook);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // Each info row takes an icon, a label resource and a value. The first four
                    // rows pass 0 and 8 as their leading arguments.
                    InfoRows.row(0, 8, composer,
                            MaterialIcons.appNameIcon(),
                            StringResources.stringResource(R.string.app_name_label, composer),
                            StringResources.stringResource(R.string.app_name, composer));
                    InfoRows.row(0, 8, composer,
                            MaterialIcons.versionIcon(),
                            StringResources.stringResource(R.string.version_label, composer), "1.9.15-beta (105)");
                    InfoRows.row(0, 8, composer,
                            MaterialIcons.developerIcon(),
                            StringResources.stringResource(R.string.developer_label, composer),
                            StringResources.stringResource(R.string.developer_name, composer));
                    InfoRows.row(0, 8, composer,
                            MaterialIcons.descriptionIcon(),
                            StringResources.stringResource(R.string.description_label, composer),
                            StringResources.stringResource(R.string.app_description, composer));
                    VectorIcon copyright = MaterialIcons.copyrightIcon;
                    // Build the copyright icon once and cache it
                    if (copyright == null) {
                        // Viewport and size are both 24 by 24, so path coordinates map one to one
                        // onto the icon's units.
                        VectorBuilder builder = new VectorBuilder("Rounded.Copyright",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill fill = new SolidFill(Colors.BLACK);
                        // Three closed subpaths follow: an inner shape starting here, a circle of
                        // radius 10 around (12, 12), and a circle of radius 8 starting from (12,
                        // 20).
                        PathBuilder path = PathHelpers.startAt(10.08F, 10.86F);
                        path.curveToRelative(0.05F, -0.33F, 0.16F, -0.62F, 0.3F, -0.87F);
                        path.reflectiveCurveToRelative(0.34F, -0.46F, 0.59F, -0.62F);
                        path.curveToRelative(0.24F, -0.15F, 0.54F, -0.22F, 0.91F, -0.23F);
                        path.curveToRelative(0.23F, 0.01F, 0.44F, 0.05F, 0.63F, 0.13F);
                        path.curveToRelative(0.2F, 0.09F, 0.38F, 0.21F, 0.52F, 0.36F);
                        path.reflectiveCurveToRelative(0.25F, 0.33F, 0.34F, 0.53F);
                        path.reflectiveCurveToRelative(0.13F, 0.42F, 0.14F, 0.64F);
                        path.horizontalLineToRelative(1.79F);
                        path.curveToRelative(-0.02F, -0.47F, -0.11F, -0.9F, -0.28F, -1.29F);
                        path.reflectiveCurveToRelative(-0.4F, -0.73F, -0.7F, -1.01F);
                        path.reflectiveCurveToRelative(-0.66F, -0.5F, -1.08F, -0.66F);
                        path.reflectiveCurveToRelative(-0.88F, -0.23F, -1.39F, -0.23F);
                        path.curveToRelative(-0.65F, 0.0F, -1.22F, 0.11F, -1.7F, 0.34F);
                        path.reflectiveCurveToRelative(-0.88F, 0.53F, -1.2F, 0.92F);
                        path.reflectiveCurveToRelative(-0.56F, 0.84F, -0.71F, 1.36F);
                        path.reflectiveCurveTo(8.0F, 11.29F, 8.0F, 11.87F);
                        path.verticalLineToRelative(0.27F);
                        path.curveToRelative(0.0F, 0.58F, 0.08F, 1.12F, 0.23F, 1.64F);
                        path.reflectiveCurveToRelative(0.39F, 0.97F, 0.71F, 1.35F);
                        path.reflectiveCurveToRelative(0.72F, 0.69F, 1.2F, 0.91F);
                        path.curveToRelative(0.48F, 0.22F, 1.05F, 0.34F, 1.7F, 0.34F);
                        path.curveToRelative(0.47F, 0.0F, 0.91F, -0.08F, 1.32F, -0.23F);
                        path.reflectiveCurveToRelative(0.77F, -0.36F, 1.08F, -0.63F);
                        path.reflectiveCurveToRelative(0.56F, -0.58F, 0.74F, -0.94F);
                        path.reflectiveCurveToRelative(0.29F, -0.74F, 0.3F, -1.15F);
                        path.horizontalLineToRelative(-1.79F);
                        path.curveToRelative(-0.01F, 0.21F, -0.06F, 0.4F, -0.15F, 0.58F);
                        path.reflectiveCurveToRelative(-0.21F, 0.33F, -0.36F, 0.46F);
                        path.reflectiveCurveToRelative(-0.32F, 0.23F, -0.52F, 0.3F);
                        path.curveToRelative(-0.19F, 0.07F, -0.39F, 0.09F, -0.6F, 0.1F);
                        path.curveToRelative(-0.36F, -0.01F, -0.66F, -0.08F, -0.89F, -0.23F);
                        path.curveToRelative(-0.25F, -0.16F, -0.45F, -0.37F, -0.59F, -0.62F);
                        path.reflectiveCurveToRelative(-0.25F, -0.55F, -0.3F, -0.88F);
                        path.reflectiveCurveToRelative(-0.08F, -0.67F, -0.08F, -1.0F);
                        path.verticalLineToRelative(-0.27F);
                        path.curveToRelative(0.0F, -0.35F, 0.03F, -0.68F, 0.08F, -1.01F);
                        path.close();
                        // Outer circle, starting at the top point (12, 2) and running through (2,
                        // 12) and (12, 22) back to the start, radius 10.
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Inner circle of radius 8, starting at its bottom point (12, 20); the gap
                        // between it and the outer circle is 2 units.
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        // The recorded path nodes are handed to the builder with the black fill,
                        // and build turns them into the vector that is then cached.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                        copyright = builder.build();
                        MaterialIcons.copyrightIcon = copyright;
                    }
                    // The license row passes 3072 and 0 in place of the 0 and 8 used by the four
                    // rows above.
                    InfoRows.row(3072, 0, composer,
                            copyright,
                            StringResources.stringResource(R.string.license_label, composer),
                            StringResources.stringResource(R.string.license_value, composer));
                    UiModifier dividerModifier = Paddings.padding(root, 28, 0.0F, 0.0F, 0.0F, 14);
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    // A line of thickness 0.5 in outlineVariant at 30 percent alpha separates the
                    // info rows from the licenses link.
                    Dividers.divider(dividerModifier,
                            (float) 0.5,
                            Colors.withAlpha(0.3F,
                                    ((ColorScheme) composer.consume(colorsKey)).outlineVariant),
                            composer, 54, 0);
                    // The licenses row spans the full width, so the whole line carries the click
                    // handler rather than just its text.
                    UiModifier rowWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.EMPTY) {
                        // ToggleStateAction action 13 runs when the licenses row is clicked.
                        onClick = new ToggleStateAction(state, 13);
                        composer.updateRememberedValue(onClick);
                    }
                    // Clickability is applied before the padding of 10 is added around it, so the
                    // padded area is inside the clickable modifier.
                    UiModifier clickableRow = ClickModifiers.clickable(rowWidth, false, null, (Function0) onClick, 15);
                    float rowPadding = 10;
                    UiModifier rowModifier = Paddings.padding(clickableRow, 0.0F, rowPadding, 1);
                    VerticalAlignment alignment = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // Row node nested in the about column; it is closed by the first of the two
                    // end(true) calls at the bottom.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    KeyHashUpdater.update(rowHash, composer, setKeyHash, composer, applyHook);
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    // Leading icon at size 18, tinted onSurfaceVariant at 70 percent alpha.
                    IconViews.icon(MaterialIcons.licensesIcon(),
                            null,
                            Paddings.padding(SizeModifiers.size(root, 18), 0.0F, 2, 0.0F, 0.0F, 13),
                            Colors.withAlpha(0.7F,
                                    ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant),
                            composer, 432, 0);
                    // rowPadding of 10 is passed again here, to widthSpacedString, along with the
                    // open_source_licenses resource.
                    String licensesText = StringResources.widthSpacedString(root, rowPadding, composer,
                            R.string.open_source_licenses, composer);
                    TextStyle licensesStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight fontWeight = FontWeight.SEMI_BOLD;
                    long accent = ((ColorScheme) composer.consume(colorsKey)).primary;
                    // Same constant weight check as in the proxy row, guarding the WeightModifier
                    // created for the text below.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 lets the text take the width between the leading icon and the
                    // trailing open icon; it is drawn in primary with SEMI_BOLD.
                    Texts.text(licensesText,
                            new WeightModifier(1.0F, true),
                            accent,
                            0L, null,
                            fontWeight,
                            0L, null, 0L, 0, false, 0, 0, licensesStyle, composer, 1572864, 0, 131000);
                    // Trailing icon sized 16 by reusing padding, tinted primary at 70 percent
                    // alpha.
                    IconViews.icon(MaterialIcons.openIcon(),
                            null,
                            SizeModifiers.size(root, padding),
                            Colors.withAlpha(0.7F,
                                    ((ColorScheme) composer.consume(colorsKey)).primary),
                            composer, 432, 0);
                    // The first end closes the licenses row and the second closes the about
                    // column; dropping either leaves the composer inside an open node.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Busy-or-refresh icon: the state is read as a Boolean and decides between a progress
            // indicator and an icon.
            case 6: {
                BaseModifier root = BaseModifier.INSTANCE;
                Property state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The state is unboxed: true shows the busy indicator, false shows the refresh
                    // icon, and null throws NullPointerException.
                    if ((Boolean) state.getValue()) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false), so the two branches never share the same keyed group.
                        composer.startReplaceGroup(-1125814676);
                        // Circular indicator of size 20, tinted with the scheme's primary color.
                        ProgressIndicators.circular(SizeModifiers.size(root, 20),
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).primary,
                                2, 0L, 0, 0.0F, composer, 390, 56);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1125545441);
                        // Refresh icon at size 22, with the refresh resource as its description
                        // and 0L passed as the tint.
                        IconViews.icon(MaterialIcons.refreshIcon(),
                                StringResources.stringResource(R.string.refresh, composer),
                                SizeModifiers.size(root, 22), 0L, composer, 384, 8);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same busy-or-idle switch as type 6, except that the indicator uses tertiary and the
            // idle icon is a download vector.
            case 7: {
                BaseModifier root = BaseModifier.INSTANCE;
                Property state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    if ((Boolean) state.getValue()) {
                        composer.startReplaceGroup(-1292258014);
                        ProgressIndicators.circular(SizeModifiers.size(root, 20),
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).tertiary,
                                2, 0L, 0, 0.0F, composer, 390, 56);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1291987787);
                        VectorIcon saveAlt = MaterialIcons.saveAltIcon;
                        // Build the download icon once and cache it
                        if (saveAlt == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.SaveAlt",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorBuilder.NON_ZERO;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            // Two closed subpaths: a U-shaped band spanning x 3 to 21 and y 12 to
                            // 21, then a downward arrow whose shaft runs between x 11 and 13 from
                            // y 3.
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(19.0F, 13.0F);
                            path.verticalLineToRelative(5.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.lineTo(6.0F, 19.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(6.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.close();
                            path.moveTo(13.0F, 12.67F);
                            path.lineToRelative(1.88F, -1.88F);
                            path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineToRelative(-3.59F, 3.59F);
                            path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                            path.lineTo(7.7F, 12.2F);
                            path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                            path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.lineTo(11.0F, 12.67F);
                            path.lineTo(11.0F, 4.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(8.67F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            saveAlt = builder.build();
                            MaterialIcons.saveAltIcon = saveAlt;
                        }
                        // Drawn at size 22 with the download resource as its description.
                        IconViews.icon(saveAlt,
                                StringResources.stringResource(R.string.download, composer),
                                SizeModifiers.size(root, 22), 0L, composer, 384, 8);
                        // Closes the idle replace group opened before the cache check, so the icon
                        // build happens inside that group.
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Update status row
                Property state = this.state;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier root = BaseModifier.INSTANCE;
                    // Row padded 12 with children centered vertically: status icon, a gap of 8,
                    // then the text.
                    UiModifier modifier = Paddings.padding(root, 12);
                    VerticalAlignment alignment = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // Compared with areEqual rather than unboxed, so a null state is allowed here
                    // and takes the failure path, the same as false.
                    Boolean updated = (Boolean) state.getValue();
                    Boolean trueValue = Boolean.TRUE;
                    // TRUE selects the check vector; false or null selects the failure vector.
                    VectorIcon statusIcon = Intrinsics.areEqual(updated, trueValue)
                            ? CardContent.check()
                            : MaterialIcons.failureIcon();
                    UiModifier iconSize = SizeModifiers.size(root, 16);
                    long tint;
                    // The tint follows the same test, primary on success and error otherwise, each
                    // inside its own replace group.
                    if (Intrinsics.areEqual((Boolean) state.getValue(), trueValue)) {
                        composer.startReplaceGroup(-1980219397);
                        tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1980117283);
                        tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).error;
                        composer.end(false);
                    }
                    IconViews.icon(statusIcon, null, iconSize, tint, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(root, 8));
                    String statusText;
                    // Success text comes from successfully_updated through StringGroups, which
                    // receives its own group key.
                    if (Intrinsics.areEqual((Boolean) state.getValue(), trueValue)) {
                        statusText = StringGroups.stringResource(composer, -1979837105, R.string.successfully_updated,
                                composer, false);
                    } else {
                        // The failure branch opens its own replace group around the error lookup.
                        composer.startReplaceGroup(-1979690010);
                        AttestationChecker checker = AttestationChecker.INSTANCE;
                        // A non-null network error from AttestationChecker is shown verbatim; only
                        // null falls back to the failed_to_fetch resource.
                        statusText = checker.getNetworkError();
                        if (statusText == null) {
                            statusText = StringGroups.stringResource(composer, 74687790, R.string.failed_to_fetch,
                                    composer, false);
                        } else {
                            // When the checker supplies text, an empty group with its own key is
                            // opened and closed in place of the fallback lookup.
                            composer.startReplaceGroup(74686364);
                            composer.end(false);
                        }
                        // Closes the failure group opened before the error lookup.
                        composer.end(false);
                    }
                    TextStyle style = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    // The text uses bodyMedium and onSurface whichever message was chosen.
                    Texts.text(statusText,
                            null,
                            ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurface,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer, 0, 0, 131066);
                    // Closes the status row node.
                    composer.end(true);
                } else {
                    // On a skipped pass the state is not read and the status row is not
                    // re-emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
