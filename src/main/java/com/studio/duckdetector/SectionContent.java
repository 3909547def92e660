package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Cards of the first-run dialogs that read a state: type 0 is the list of the 12 languages, which
 * sets the chosen code in the state (StateDispatcher steps 16 to 27); type 4 is the proxy switch
 * row, which sets the state's Boolean. SettingsContentLambda holds the same two bodies for the
 * settings screen (its cases 0 and 4) but does not build yet.
 */
public final class SectionContent implements Function2 {
    /** Code, name, line in that language and StateDispatcher step of each language after "system". */
    private static final Object[][] LANGUAGES = {
        {"en", "English", "Use English interface", 16},
        {"zh", "\u7b80\u4f53\u4e2d\u6587", "\u4f7f\u7528\u7b80\u4f53\u4e2d\u6587\u754c\u9762", 17},
        {"zh-TW", "\u7e41\u9ad4\u4e2d\u6587", "\u4f7f\u7528\u7e41\u9ad4\u4e2d\u6587\u4ecb\u9762", 18},
        {"ja", "\u65e5\u672c\u8a9e", "\u65e5\u672c\u8a9e\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3092\u4f7f\u7528", 19},
        {"ko", "\ud55c\uad6d\uc5b4", "\ud55c\uad6d\uc5b4 \uc778\ud130\ud398\uc774\uc2a4 \uc0ac\uc6a9", 20},
        {"vi", "Ti\u1ebfng Vi\u1ec7t", "S\u1eed d\u1ee5ng giao di\u1ec7n ti\u1ebfng Vi\u1ec7t", 21},
        {"in", "Bahasa Indonesia", "Gunakan antarmuka Indonesia", 22},
        {"tr", "T\u00fcrk\u00e7e", "T\u00fcrk\u00e7e aray\u00fcz kullan", 23},
        {"ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439",
            "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0440\u0443\u0441\u0441\u043a\u0438\u0439 \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441", 24},
        {"th", "\u0e44\u0e17\u0e22",
            "\u0e43\u0e0a\u0e49\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e0b\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", 26},
        {"ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
            "\u0627\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0648\u0627\u062c\u0647\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629", 27},
    };

    public final ValueSetter state;
    public final int type;

    public SectionContent(ValueSetter state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        BaseModifier base = BaseModifier.INSTANCE;
        if (type == 0) {
            UiModifier list = Scrolling.verticalScroll(Paddings.padding(base, 8), Scrolling.rememberScrollState(composer), true);
            Layouts.column(list, Arrangements.TOP, Alignments.START, (Function2) (c, ch) -> {
                option("system", StringResources.stringResource(R.string.language_system, composer),
                        StringResources.stringResource(R.string.language_system_desc, composer), 25, composer);
                for (Object[] language : LANGUAGES) {
                    option((String) language[0], (String) language[1], (String) language[2], (Integer) language[3], composer);
                }
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }
        Layouts.row(Paddings.padding(base, 14, 12), Arrangements.START, Alignments.CENTER_VERTICALLY, (Function2) (c, ch) -> {
            Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Alignments.START, (Function2) (c1, ch1) -> {
                Typography type = Theme.typography(composer);
                Texts.text(StringResources.stringResource(R.string.use_proxy, composer), null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L,
                        null, 0L, 0, false, 0, 0, type.titleSmall, composer, 0, 0, 0);
                Texts.text(StringResources.spacedString(base, 2, composer, R.string.use_proxy_description, composer), null,
                        Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0);
                return Unit.INSTANCE;
            }, composer);
            Spacers.spacer(composer, SizeModifiers.width(base, 8));
            Object onCheckedChange = composer.rememberedValue();
            if (onCheckedChange == Composer.EMPTY) {
                onCheckedChange = new StateToggle(state, 5);
                composer.updateRememberedValue(onCheckedChange);
            }
            Switches.toggle((Boolean) state.getValue(), onCheckedChange, null, false, null, composer, 48, 92);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /** One language row; its action is remembered in the next slot. */
    private void option(String code, String label, String description, int step, Composer composer) {
        Object action = composer.rememberedValue();
        if (action == Composer.EMPTY) {
            action = new StateDispatcher(state, step);
            composer.updateRememberedValue(action);
        }
        SettingsWidgets.languageOption(label, description, code.equals(state.getValue()), (Function0) action, composer, 0);
    }
}
