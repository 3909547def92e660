package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import java.util.ArrayList;

// Composable bodies of the settings screen; the type selects which part is rendered.
public final class SettingsContentLambda implements BinaryFunction {

    /**
     * Selects the branch in transform; fixed at construction, so one instance always renders the
     * same part.
     */
    public final int type;
    /**
     * Shared state holder; branches that only read it treat it as a ValueSource, the others also
     * pass it to the actions they create.
     */
    public final ValueSetter value;

    public SettingsContentLambda(ValueSetter value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Both arguments are cast without checks: the first must be a CborValue and the second an
     * Integer, or a ClassCastException is thrown. Every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object transform(Object composerObject, Object changedObject) {
        switch (this.type) {
            case 0: {
                // Language picker
                ValueSetter state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                // Bit 0 of the flags is passed through, and the second argument is false only when
                // the low two bits equal 2 (binary 10). When isEnabled returns false the branch
                // emits nothing and calls fail instead.
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = ScreenParts.scrolling(Paddings.all(ModifierRoot.INSTANCE, 8),
                            ScreenParts.rememberScroll(cborValue), true);
                    LayoutPolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cborValue, 0);
                    // The composer id is a long; Long.hashCode folds it to an int by xoring its
                    // high and low 32-bit halves before it is stored as the node key hash.
                    int hashCode = Long.hashCode(cborValue.id);
                    PersistentCompositionLocalHashMap locals = cborValue.getState();
                    UiModifier materialized = SettingsWidgets.materialize(cborValue, modifier);
                    UiNodes.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // Opens the column node. Every startNode must be balanced by a later
                    // setEnabled(true) in the same branch, or the node structure stays open.
                    cborValue.startNode();
                    // When ready is set the node is created with the constructor; otherwise the
                    // existing node is reused, and the setters below only update it.
                    if (cborValue.ready) {
                        cborValue.markReady(constructor);
                    } else {
                        cborValue.resetReady();
                    }
                    // Measure policy, locals, key hash, apply hook and modifier are written in
                    // this order for every node opened in this class; keep the order when adding
                    // nodes.
                    Updaters.set(cborValue, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    Updaters.set(cborValue, NodeSetters.SET_LOCALS, locals);
                    Updaters.setKeyHash(cborValue, hashCode, NodeSetters.SET_KEY_HASH);
                    Updaters.apply(cborValue, NodeSetters.APPLY_HOOK);
                    Updaters.set(cborValue, NodeSetters.SET_MODIFIER, materialized);
                    String systemLabel = Strings.get(R.string.language_system, cborValue);
                    String systemDescription = Strings.get(R.string.language_system_desc, cborValue);
                    // The stored value "system" selects the first option; getValue is cast to
                    // String, so the state must hold a String here.
                    boolean systemSelected = Helpers.areEqual((String) state.getValue(), "system");
                    // Each option reads the next cached slot in call order. The first time a slot
                    // is EMPTY, a StateAction is created and stored, so the same callback object
                    // is reused on every later pass. Adding, removing or reordering options shifts
                    // which slot each option reads.
                    Object systemAction = cborValue.getCachedValue();
                    EmptyMarker empty = Slots.EMPTY;
                    if (systemAction == empty) {
                        // The second argument selects the action StateAction runs for this option;
                        // each option uses a different number, 16 through 27, and they are not in
                        // list order (system is 25, Thai 26).
                        systemAction = new StateAction(state, 25);
                        cborValue.setCachedValue(systemAction);
                    }
                    SettingsWidgets.languageOption(systemLabel, systemDescription, systemSelected,
                            (Callback) systemAction, cborValue, 3072);
                    // The comparison codes must match the values the state is set to elsewhere; a
                    // stored value that matches no code leaves every option unselected.
                    boolean englishSelected = Helpers.areEqual((String) state.getValue(), "en");
                    Object englishAction = cborValue.getCachedValue();
                    if (englishAction == empty) {
                        englishAction = new StateAction(state, 16);
                        cborValue.setCachedValue(englishAction);
                    }
                    SettingsWidgets.languageOption("English", "Use English interface", englishSelected,
                            (Callback) englishAction, cborValue, 3126);
                    boolean simplifiedChineseSelected = Helpers.areEqual((String) state.getValue(), "zh");
                    Object simplifiedChineseAction = cborValue.getCachedValue();
                    if (simplifiedChineseAction == empty) {
                        simplifiedChineseAction = new StateAction(state, 17);
                        cborValue.setCachedValue(simplifiedChineseAction);
                    }
                    SettingsWidgets.languageOption("\u7b80\u4f53\u4e2d\u6587",
                            "\u4f7f\u7528\u7b80\u4f53\u4e2d\u6587\u754c\u9762", simplifiedChineseSelected,
                            (Callback) simplifiedChineseAction, cborValue, 3126);
                    boolean traditionalChineseSelected = Helpers.areEqual((String) state.getValue(), "zh-TW");
                    Object traditionalChineseAction = cborValue.getCachedValue();
                    if (traditionalChineseAction == empty) {
                        traditionalChineseAction = new StateAction(state, 18);
                        cborValue.setCachedValue(traditionalChineseAction);
                    }
                    SettingsWidgets.languageOption("\u7e41\u9ad4\u4e2d\u6587",
                            "\u4f7f\u7528\u7e41\u9ad4\u4e2d\u6587\u4ecb\u9762", traditionalChineseSelected,
                            (Callback) traditionalChineseAction, cborValue, 3126);
                    boolean japaneseSelected = Helpers.areEqual((String) state.getValue(), "ja");
                    Object japaneseAction = cborValue.getCachedValue();
                    if (japaneseAction == empty) {
                        japaneseAction = new StateAction(state, 19);
                        cborValue.setCachedValue(japaneseAction);
                    }
                    SettingsWidgets.languageOption("\u65e5\u672c\u8a9e",
                            "\u65e5\u672c\u8a9e\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3092\u4f7f\u7528",
                            japaneseSelected,
                            (Callback) japaneseAction, cborValue, 3126);
                    boolean koreanSelected = Helpers.areEqual((String) state.getValue(), "ko");
                    Object koreanAction = cborValue.getCachedValue();
                    if (koreanAction == empty) {
                        koreanAction = new StateAction(state, 20);
                        cborValue.setCachedValue(koreanAction);
                    }
                    SettingsWidgets.languageOption("\ud55c\uad6d\uc5b4",
                            "\ud55c\uad6d\uc5b4 \uc778\ud130\ud398\uc774\uc2a4 \uc0ac\uc6a9", koreanSelected,
                            (Callback) koreanAction, cborValue, 3126);
                    boolean vietnameseSelected = Helpers.areEqual((String) state.getValue(), "vi");
                    Object vietnameseAction = cborValue.getCachedValue();
                    if (vietnameseAction == empty) {
                        vietnameseAction = new StateAction(state, 21);
                        cborValue.setCachedValue(vietnameseAction);
                    }
                    SettingsWidgets.languageOption("Ti\u1ebfng Vi\u1ec7t",
                            "S\u1eed d\u1ee5ng giao di\u1ec7n ti\u1ebfng Vi\u1ec7t", vietnameseSelected,
                            (Callback) vietnameseAction, cborValue, 3126);
                    // "in" is the code compared for Indonesian; it must match the value that
                    // StateAction 22 stores.
                    boolean indonesianSelected = Helpers.areEqual((String) state.getValue(), "in");
                    Object indonesianAction = cborValue.getCachedValue();
                    if (indonesianAction == empty) {
                        indonesianAction = new StateAction(state, 22);
                        cborValue.setCachedValue(indonesianAction);
                    }
                    SettingsWidgets.languageOption("Bahasa Indonesia", "Gunakan antarmuka Indonesia",
                            indonesianSelected,
                            (Callback) indonesianAction, cborValue, 3126);
                    boolean turkishSelected = Helpers.areEqual((String) state.getValue(), "tr");
                    Object turkishAction = cborValue.getCachedValue();
                    if (turkishAction == empty) {
                        turkishAction = new StateAction(state, 23);
                        cborValue.setCachedValue(turkishAction);
                    }
                    SettingsWidgets.languageOption("T\u00fcrk\u00e7e", "T\u00fcrk\u00e7e aray\u00fcz kullan",
                            turkishSelected,
                            (Callback) turkishAction, cborValue, 3126);
                    boolean russianSelected = Helpers.areEqual((String) state.getValue(), "ru");
                    Object russianAction = cborValue.getCachedValue();
                    if (russianAction == empty) {
                        russianAction = new StateAction(state, 24);
                        cborValue.setCachedValue(russianAction);
                    }
                    SettingsWidgets.languageOption("\u0420\u0443\u0441\u0441\u043a\u0438\u0439",
                            "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0440\u0443\u0441\u0441\u043a\u0438\u0439 \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441",
                            russianSelected,
                            (Callback) russianAction, cborValue, 3126);
                    boolean thaiSelected = Helpers.areEqual((String) state.getValue(), "th");
                    Object thaiAction = cborValue.getCachedValue();
                    if (thaiAction == empty) {
                        thaiAction = new StateAction(state, 26);
                        cborValue.setCachedValue(thaiAction);
                    }
                    SettingsWidgets.languageOption("\u0e44\u0e17\u0e22",
                            "\u0e43\u0e0a\u0e49\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e0b\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22",
                            thaiSelected,
                            (Callback) thaiAction, cborValue, 3126);
                    boolean arabicSelected = Helpers.areEqual((String) state.getValue(), "ar");
                    Object arabicAction = cborValue.getCachedValue();
                    if (arabicAction == empty) {
                        arabicAction = new StateAction(state, 27);
                        cborValue.setCachedValue(arabicAction);
                    }
                    SettingsWidgets.languageOption("\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                            "\u0627\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0648\u0627\u062c\u0647\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                            arabicSelected,
                            (Callback) arabicAction, cborValue, 3126);
                    // Closes the column opened by startNode above.
                    cborValue.setEnabled(true);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            // Icon button whose click callback is StateCallback action 2, cached in the next slot
            // so it is created only once.
            case 1: {
                ValueSetter state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    Object onClick = cborValue.getCachedValue();
                    if (onClick == Slots.EMPTY) {
                        onClick = new StateCallback(state, 2);
                        cborValue.setCachedValue(onClick);
                    }
                    // Only the callback, the icon content and the two flag integers are given; the
                    // null and false arguments are passed through unchanged, and the final 510
                    // differs from the 506 used in type 3.
                    Buttons.iconButton((Callback) onClick,
                            null, false, null, null, null,
                            ScreenParts.ICON_CONTENT,
                            cborValue, 805306374, 510);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            // Error text; a null state value is formatted as an empty string, so the message is
            // still shown with an empty argument.
            case 2: {
                ValueSource state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    String value = (String) state.getValue();
                    String message = Strings.format(R.string.error_format,
                            new Object[]{value == null ? "" : value}, cborValue);
                    // Style and color come from the current typography and color locals, so the
                    // text follows the active theme.
                    TextStyling style = ((TypeScale) cborValue.getHandle(TypographyLocal.INSTANCE)).bodyStyle;
                    long errorColor = ((Palette) cborValue.getHandle(ColorLocal.INSTANCE)).errorColor;
                    Texts.text(message,
                            Paddings.all(ModifierRoot.INSTANCE, 8),
                            errorColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            cborValue, 48, 0, 131064);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            // Like type 1, but with StateCallback action 1, and the third argument is the negation
            // of the Boolean state; the state must hold a non-null Boolean or unboxing throws.
            case 3: {
                ValueSetter state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    Object onClick = cborValue.getCachedValue();
                    if (onClick == Slots.EMPTY) {
                        onClick = new StateCallback(state, 1);
                        cborValue.setCachedValue(onClick);
                    }
                    Buttons.iconButton((Callback) onClick,
                            null, !(Boolean) state.getValue(), null, null, null,
                            ScreenParts.SECONDARY_ICON_CONTENT,
                            cborValue, 805306374, 506);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Proxy switch row
                ValueSetter state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // Outer row: 14 horizontal and 12 vertical padding, children centered
                    // vertically.
                    UiModifier rowModifier = Paddings.symmetric(root, 14, 12);
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy rowPolicy = Rows.rowPolicy(Arrangements.START, alignment, cborValue, 48);
                    int hashCode = Long.hashCode(cborValue.id);
                    PersistentCompositionLocalHashMap locals = cborValue.getState();
                    UiModifier materialized = SettingsWidgets.materialize(cborValue, rowModifier);
                    UiNodes.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    cborValue.startNode();
                    if (cborValue.ready) {
                        cborValue.markReady(constructor);
                    } else {
                        cborValue.resetReady();
                    }
                    NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(cborValue, setMeasurePolicy, rowPolicy);
                    NodeUpdate setLocals = NodeSetters.SET_LOCALS;
                    Updaters.set(cborValue, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeUpdate setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updaters.setKeyHash(cborValue, keyHash, setKeyHash);
                    NodeHook applyHook = NodeSetters.APPLY_HOOK;
                    Updaters.apply(cborValue, applyHook);
                    NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
                    Updaters.set(cborValue, setModifier, materialized);
                    // The weight check compares constants and never throws; it guards the weight
                    // passed to WeightElement on the next line, which must stay greater than zero.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with the true flag lets the text column take the space the switch
                    // leaves in the row.
                    WeightElement weightModifier = new WeightElement(1.0F, true);
                    LayoutPolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cborValue, 0);
                    int columnHash = Long.hashCode(cborValue.id);
                    PersistentCompositionLocalHashMap columnLocals = cborValue.getState();
                    UiModifier columnMaterialized = SettingsWidgets.materialize(cborValue, weightModifier);
                    // Inner column nested inside the row; it reuses the constructor and setters
                    // captured for the row.
                    cborValue.startNode();
                    if (cborValue.ready) {
                        cborValue.markReady(constructor);
                    } else {
                        cborValue.resetReady();
                    }
                    Updaters.set(cborValue, setMeasurePolicy, columnPolicy);
                    Updaters.set(cborValue, setLocals, columnLocals);
                    // The key hash is set and the apply hook runs in one call here, replacing the
                    // two separate calls used for the outer node.
                    Outlined.updateKeyHash(columnHash, cborValue, setKeyHash, cborValue, applyHook);
                    Updaters.set(cborValue, setModifier, columnMaterialized);
                    String title = Strings.get(R.string.use_proxy, cborValue);
                    TextStyling titleStyle = Theme.typography(cborValue).titleStyle;
                    TextWeight fontWeight = TextWeight.EMPHASIS;
                    Texts.text(title,
                            null,
                            Theme.colors(cborValue).textColor,
                            0L, null,
                            fontWeight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, cborValue, 1572864, 0, 131002);
                    String description = Outlined.paddedString(root, 2, cborValue, R.string.use_proxy_description,
                            cborValue);
                    TextStyling descriptionStyle = Theme.typography(cborValue).captionStyle;
                    Texts.text(description,
                            null,
                            Theme.colors(cborValue).mutedTextColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, cborValue, 0, 0, 131066);
                    // Closes the inner column; the spacer and the switch after it belong to the
                    // outer row.
                    cborValue.setEnabled(true);
                    Spacers.spacer(cborValue, Sizes.width(root, 8));
                    // Unboxing the state throws if it holds null, so the proxy state must always
                    // hold a Boolean.
                    boolean checked = (Boolean) state.getValue();
                    Object onCheckedChange = cborValue.getCachedValue();
                    if (onCheckedChange == Slots.EMPTY) {
                        // ToggleAction 5 receives the new checked value; cached so it is built
                        // only once.
                        onCheckedChange = new ToggleAction(state, 5);
                        cborValue.setCachedValue(onCheckedChange);
                    }
                    Switches.toggle(checked,
                            (BooleanCallback) onCheckedChange,
                            null, false,
                            ControlStyles.switchColors(Theme.colors(cborValue).switchThumbColor,
                                    Theme.colors(cborValue).accentColor,
                                    Theme.colors(cborValue).switchTrackColor,
                                    Theme.colors(cborValue).switchBorderColor,
                                    cborValue), cborValue, 48, 92);
                    // Closes the outer row.
                    cborValue.setEnabled(true);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                // About section
                ValueSetter state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // 16 is used both as the column padding and later as the size of the open-link
                    // icon.
                    float padding = 16;
                    UiModifier modifier = Paddings.all(root, padding);
                    LayoutPolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, cborValue, 0);
                    int hashCode = Long.hashCode(cborValue.id);
                    PersistentCompositionLocalHashMap locals = cborValue.getState();
                    UiModifier materialized = SettingsWidgets.materialize(cborValue, modifier);
                    UiNodes.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    cborValue.startNode();
                    if (cborValue.ready) {
                        cborValue.markReady(constructor);
                    } else {
                        cborValue.resetReady();
                    }
                    NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(cborValue, setMeasurePolicy, columnPolicy);
                    NodeUpdate setLocals = NodeSetters.SET_LOCALS;
                    Updaters.set(cborValue, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeUpdate setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updaters.setKeyHash(cborValue, keyHash, setKeyHash);
                    NodeHook applyHook = NodeSetters.APPLY_HOOK;
                    Updaters.apply(cborValue, applyHook);
                    NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
                    Updaters.set(cborValue, setModifier, materialized);
                    InfoRows.row(0, 8, cborValue,
                            Paddings.appNameIcon(),
                            Strings.get(R.string.app_name_label, cborValue),
                            Strings.get(R.string.app_name, cborValue));
                    InfoRows.row(0, 8, cborValue,
                            VersionIcons.versionIcon(),
                            Strings.get(R.string.version_label, cborValue), "1.9.15-beta (105)");
                    InfoRows.row(0, 8, cborValue,
                            AboutIcons.developerIcon(),
                            Strings.get(R.string.developer_label, cborValue),
                            Strings.get(R.string.developer_name, cborValue));
                    InfoRows.row(0, 8, cborValue,
                            SettingsWidgets.descriptionIcon(),
                            Strings.get(R.string.description_label, cborValue),
                            Strings.get(R.string.app_description, cborValue));
                    // The icon is built once and stored in a static field; later passes reuse it.
                    // The check-then-set has no locking, so parallel callers could each build one,
                    // with the last write kept.
                    VectorIcon copyright = AboutIcons.copyrightIcon;
                    // Build the copyright icon once and cache it
                    if (copyright == null) {
                        // A 24 by 24 viewport on a 24 by 24 size, so path coordinates map one to
                        // one onto the icon.
                        IconBuilder builder = new IconBuilder("Rounded.Copyright",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.FILL_TYPE;
                        SolidFill fill = new SolidFill(Colors.DEFAULT_COLOR);
                        PathSteps path = OutlinedParts.pathStartingAt(10.08F, 10.86F);
                        path.relCurve(0.05F, -0.33F, 0.16F, -0.62F, 0.3F, -0.87F);
                        path.relReflectiveCurve(0.34F, -0.46F, 0.59F, -0.62F);
                        path.relCurve(0.24F, -0.15F, 0.54F, -0.22F, 0.91F, -0.23F);
                        path.relCurve(0.23F, 0.01F, 0.44F, 0.05F, 0.63F, 0.13F);
                        path.relCurve(0.2F, 0.09F, 0.38F, 0.21F, 0.52F, 0.36F);
                        path.relReflectiveCurve(0.25F, 0.33F, 0.34F, 0.53F);
                        path.relReflectiveCurve(0.13F, 0.42F, 0.14F, 0.64F);
                        path.relHorizontal(1.79F);
                        path.relCurve(-0.02F, -0.47F, -0.11F, -0.9F, -0.28F, -1.29F);
                        path.relReflectiveCurve(-0.4F, -0.73F, -0.7F, -1.01F);
                        path.relReflectiveCurve(-0.66F, -0.5F, -1.08F, -0.66F);
                        path.relReflectiveCurve(-0.88F, -0.23F, -1.39F, -0.23F);
                        path.relCurve(-0.65F, 0.0F, -1.22F, 0.11F, -1.7F, 0.34F);
                        path.relReflectiveCurve(-0.88F, 0.53F, -1.2F, 0.92F);
                        path.relReflectiveCurve(-0.56F, 0.84F, -0.71F, 1.36F);
                        path.reflectiveCurve(8.0F, 11.29F, 8.0F, 11.87F);
                        path.relVertical(0.27F);
                        path.relCurve(0.0F, 0.58F, 0.08F, 1.12F, 0.23F, 1.64F);
                        path.relReflectiveCurve(0.39F, 0.97F, 0.71F, 1.35F);
                        path.relReflectiveCurve(0.72F, 0.69F, 1.2F, 0.91F);
                        path.relCurve(0.48F, 0.22F, 1.05F, 0.34F, 1.7F, 0.34F);
                        path.relCurve(0.47F, 0.0F, 0.91F, -0.08F, 1.32F, -0.23F);
                        path.relReflectiveCurve(0.77F, -0.36F, 1.08F, -0.63F);
                        path.relReflectiveCurve(0.56F, -0.58F, 0.74F, -0.94F);
                        path.relReflectiveCurve(0.29F, -0.74F, 0.3F, -1.15F);
                        path.relHorizontal(-1.79F);
                        path.relCurve(-0.01F, 0.21F, -0.06F, 0.4F, -0.15F, 0.58F);
                        path.relReflectiveCurve(-0.21F, 0.33F, -0.36F, 0.46F);
                        path.relReflectiveCurve(-0.32F, 0.23F, -0.52F, 0.3F);
                        path.relCurve(-0.19F, 0.07F, -0.39F, 0.09F, -0.6F, 0.1F);
                        path.relCurve(-0.36F, -0.01F, -0.66F, -0.08F, -0.89F, -0.23F);
                        path.relCurve(-0.25F, -0.16F, -0.45F, -0.37F, -0.59F, -0.62F);
                        path.relReflectiveCurve(-0.25F, -0.55F, -0.3F, -0.88F);
                        path.relReflectiveCurve(-0.08F, -0.67F, -0.08F, -1.0F);
                        path.relVertical(-0.27F);
                        path.relCurve(0.0F, -0.35F, 0.03F, -0.68F, 0.08F, -1.01F);
                        path.close();
                        // Second subpath: the outer circle of radius 10 around (12, 12).
                        path.moveTo(12.0F, 2.0F);
                        path.curve(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.relReflectiveCurve(4.48F, 10.0F, 10.0F, 10.0F);
                        path.relReflectiveCurve(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurve(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Third subpath: the inner circle of radius 8; with the outer circle it
                        // draws the ring.
                        path.moveTo(12.0F, 20.0F);
                        path.relCurve(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.relReflectiveCurve(3.59F, -8.0F, 8.0F, -8.0F);
                        path.relReflectiveCurve(8.0F, 3.59F, 8.0F, 8.0F);
                        path.relReflectiveCurve(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                        copyright = builder.build();
                        AboutIcons.copyrightIcon = copyright;
                    }
                    InfoRows.row(3072, 0, cborValue,
                            copyright,
                            Strings.get(R.string.license_label, cborValue),
                            Strings.get(R.string.license_value, cborValue));
                    // The divider is inset 28 on the start edge and sits 0.5 thick at 30 percent
                    // of the outline color.
                    UiModifier dividerModifier = Paddings.edges(root, 28, 0.0F, 0.0F, 0.0F, 14);
                    LocalKey colorsKey = ColorLocal.INSTANCE;
                    Helpers.divider(dividerModifier,
                            (float) 0.5,
                            Colors.withAlpha(0.3F,
                                    ((Palette) cborValue.getHandle(colorsKey)).outlineColor),
                            cborValue, 54, 0);
                    UiModifier rowWidth = Sizes.fillWidth(root, 1.0F);
                    Object onClick = cborValue.getCachedValue();
                    if (onClick == Slots.EMPTY) {
                        // StateCallback action 13 runs when the licenses row is clicked.
                        onClick = new StateCallback(state, 13);
                        cborValue.setCachedValue(onClick);
                    }
                    UiModifier clickableRow = Clicks.clickable(rowWidth, false, null, (Callback) onClick, 15);
                    float rowPadding = 10;
                    // Adds 10 of vertical padding; the same 10 is passed into the spaced string
                    // below.
                    UiModifier rowModifier = Paddings.axes(clickableRow, 0.0F, rowPadding, 1);
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy rowPolicy = Rows.rowPolicy(Arrangements.START, alignment, cborValue, 48);
                    int rowHash = Long.hashCode(cborValue.id);
                    PersistentCompositionLocalHashMap rowLocals = cborValue.getState();
                    UiModifier rowMaterialized = SettingsWidgets.materialize(cborValue, rowModifier);
                    cborValue.startNode();
                    if (cborValue.ready) {
                        cborValue.markReady(constructor);
                    } else {
                        cborValue.resetReady();
                    }
                    Updaters.set(cborValue, setMeasurePolicy, rowPolicy);
                    Updaters.set(cborValue, setLocals, rowLocals);
                    Outlined.updateKeyHash(rowHash, cborValue, setKeyHash, cborValue, applyHook);
                    Updaters.set(cborValue, setModifier, rowMaterialized);
                    IconViews.icon(AboutIcons.licensesIcon(),
                            null,
                            Paddings.edges(Sizes.size(root, 18), 0.0F, 2, 0.0F, 0.0F, 13),
                            Colors.withAlpha(0.7F,
                                    ((Palette) cborValue.getHandle(colorsKey)).mutedTextColor),
                            cborValue, 432, 0);
                    String licensesText = OutlinedParts.spacedString(root, rowPadding, cborValue,
                            R.string.open_source_licenses, cborValue);
                    TextStyling licensesStyle = ((TypeScale) cborValue.getHandle(TypographyLocal.INSTANCE)).titleStyle;
                    TextWeight fontWeight = TextWeight.EMPHASIS;
                    long accent = ((Palette) cborValue.getHandle(colorsKey)).accentColor;
                    // As above, the constant check guards the weight given to the text, which lets
                    // the text fill the row before the trailing icon.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Texts.text(licensesText,
                            new WeightElement(1.0F, true),
                            accent,
                            0L, null,
                            fontWeight,
                            0L, null, 0L, 0, false, 0, 0, licensesStyle, cborValue, 1572864, 0, 131000);
                    IconViews.icon(LinkIcons.openIcon(),
                            null,
                            Sizes.size(root, padding),
                            Colors.withAlpha(0.7F,
                                    ((Palette) cborValue.getHandle(colorsKey)).accentColor),
                            cborValue, 432, 0);
                    // The first call closes the licenses row and the second closes the outer
                    // column; both are needed.
                    cborValue.setEnabled(true);
                    cborValue.setEnabled(true);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ModifierRoot root = ModifierRoot.INSTANCE;
                ValueSource state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                // The flag test is the same as the other branches, only written with the operands
                // swapped.
                if (cborValue.isEnabled(1 & intValue, (intValue & 3) != 2)) {
                    if ((Boolean) state.getValue()) {
                        // The two toggleOn keys tell the spinner group and the icon group apart,
                        // so switching the Boolean replaces one group with the other; each group
                        // is closed by setEnabled(false).
                        cborValue.toggleOn(-1125814676);
                        // 20 size with stroke 2 while the state is true; otherwise a 22 refresh
                        // icon with a readable label.
                        Progress.spinner(Sizes.size(root, 20),
                                ((Palette) cborValue.getHandle(ColorLocal.INSTANCE)).indicatorColor,
                                2, 0L, 0, 0.0F, cborValue, 390, 56);
                        cborValue.setEnabled(false);
                    } else {
                        cborValue.toggleOn(-1125545441);
                        IconViews.icon(VersionIcons.refreshIcon(),
                                Strings.get(R.string.refresh, cborValue),
                                Sizes.size(root, 22), 0L, cborValue, 384, 8);
                        cborValue.setEnabled(false);
                    }
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            // Same pattern as type 6, using the secondary indicator color and a download icon.
            case 7: {
                ModifierRoot root = ModifierRoot.INSTANCE;
                ValueSource state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(1 & intValue, (intValue & 3) != 2)) {
                    if ((Boolean) state.getValue()) {
                        cborValue.toggleOn(-1292258014);
                        Progress.spinner(Sizes.size(root, 20),
                                ((Palette) cborValue.getHandle(ColorLocal.INSTANCE)).secondaryIndicatorColor,
                                2, 0L, 0, 0.0F, cborValue, 390, 56);
                        cborValue.setEnabled(false);
                    } else {
                        cborValue.toggleOn(-1291987787);
                        VectorIcon saveAlt = ControlStyles.saveAltIcon;
                        // Build the download icon once and cache it
                        if (saveAlt == null) {
                            IconBuilder builder = new IconBuilder("Rounded.SaveAlt",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.DEFAULT_COLOR);
                            PathSteps path = new PathSteps(0);
                            // Path 1: the tray, open at the top, with rounded corners of radius 1
                            // and 2.
                            path.moveTo(19.0F, 13.0F);
                            path.relVertical(5.0F);
                            path.relCurve(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.lineTo(6.0F, 19.0F);
                            path.relCurve(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.relVertical(-5.0F);
                            path.relCurve(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.relReflectiveCurve(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.relVertical(6.0F);
                            path.relCurve(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.relHorizontal(14.0F);
                            path.relCurve(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.relVertical(-6.0F);
                            path.relCurve(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.relReflectiveCurve(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.close();
                            // Path 2: the downward arrow, shaft from y 4 to 12.67 with the
                            // arrowhead around it.
                            path.moveTo(13.0F, 12.67F);
                            path.relLine(1.88F, -1.88F);
                            path.relCurve(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.relCurve(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            path.relLine(-3.59F, 3.59F);
                            path.relCurve(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                            path.lineTo(7.7F, 12.2F);
                            path.relCurve(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                            path.relCurve(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.lineTo(11.0F, 12.67F);
                            path.lineTo(11.0F, 4.0F);
                            path.relCurve(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.relReflectiveCurve(1.0F, 0.45F, 1.0F, 1.0F);
                            path.relVertical(8.67F);
                            path.close();
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            saveAlt = builder.build();
                            ControlStyles.saveAltIcon = saveAlt;
                        }
                        IconViews.icon(saveAlt,
                                Strings.get(R.string.download, cborValue),
                                Sizes.size(root, 22), 0L, cborValue, 384, 8);
                        cborValue.setEnabled(false);
                    }
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Update status row
                ValueSource state = this.value;
                CborValue cborValue = (CborValue) composerObject;
                int intValue = (Integer) changedObject;
                if (cborValue.isEnabled(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    UiModifier modifier = Paddings.all(root, 12);
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy rowPolicy = Rows.rowPolicy(Arrangements.START, alignment, cborValue, 48);
                    int hashCode = Long.hashCode(cborValue.id);
                    PersistentCompositionLocalHashMap locals = cborValue.getState();
                    UiModifier materialized = SettingsWidgets.materialize(cborValue, modifier);
                    UiNodes.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    cborValue.startNode();
                    if (cborValue.ready) {
                        cborValue.markReady(constructor);
                    } else {
                        cborValue.resetReady();
                    }
                    Updaters.set(cborValue, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    Updaters.set(cborValue, NodeSetters.SET_LOCALS, locals);
                    Updaters.setKeyHash(cborValue, hashCode, NodeSetters.SET_KEY_HASH);
                    Updaters.apply(cborValue, NodeSetters.APPLY_HOOK);
                    Updaters.set(cborValue, NodeSetters.SET_MODIFIER, materialized);
                    // The state is read three times; if it is null or false, the failure icon, the
                    // warning tint and the error text are all used.
                    Boolean value = (Boolean) state.getValue();
                    Boolean trueValue = Boolean.TRUE;
                    VectorIcon statusIcon = Helpers.areEqual(value, trueValue)
                            ? SettingsWidgets.checkIcon()
                            : StatusIcons.failureIcon();
                    UiModifier iconSize = Sizes.size(root, 16);
                    long tint;
                    // The keyed groups keep the two tint branches apart across recompositions.
                    if (Helpers.areEqual((Boolean) state.getValue(), trueValue)) {
                        cborValue.toggleOn(-1980219397);
                        tint = ((Palette) cborValue.getHandle(ColorLocal.INSTANCE)).accentColor;
                        cborValue.setEnabled(false);
                    } else {
                        cborValue.toggleOn(-1980117283);
                        tint = ((Palette) cborValue.getHandle(ColorLocal.INSTANCE)).warningColor;
                        cborValue.setEnabled(false);
                    }
                    IconViews.icon(statusIcon, null, iconSize, tint, cborValue, 432, 0);
                    Spacers.spacer(cborValue, Sizes.width(root, 8));
                    String statusText;
                    if (Helpers.areEqual((Boolean) state.getValue(), trueValue)) {
                        // On success the string is read inside its own keyed group.
                        statusText = Outlined.groupString(cborValue, -1979837105, R.string.successfully_updated,
                                cborValue, false);
                    } else {
                        cborValue.toggleOn(-1979690010);
                        UpdateStatus status = UpdateStatus.INSTANCE;
                        // A stored errorText is shown as given; only when it is null is the
                        // generic failed_to_fetch text used.
                        statusText = UpdateStatus.errorText;
                        if (statusText == null) {
                            statusText = Outlined.groupString(cborValue, 74687790, R.string.failed_to_fetch,
                                    cborValue, false);
                        } else {
                            cborValue.toggleOn(74686364);
                            cborValue.setEnabled(false);
                        }
                        cborValue.setEnabled(false);
                    }
                    TextStyling style = ((TypeScale) cborValue.getHandle(TypographyLocal.INSTANCE)).bodyStyle;
                    Texts.text(statusText,
                            null,
                            ((Palette) cborValue.getHandle(ColorLocal.INSTANCE)).textColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            cborValue, 0, 0, 131066);
                    // Closes the status row opened above.
                    cborValue.setEnabled(true);
                } else {
                    cborValue.fail();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
