package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of five composables that take only a modifier (all called with changed flags 0),
 * chosen by the type fixed at construction: 0 the main screen, 1 the settings screen (which two of
 * the five they are is chosen: they are the only composables of that shape in the build, and the
 * first commit does not say which case is which); 2, 3 and the others have no body in the first
 * commit (UnidentifiedComposables). Nothing in the first commit constructs it.
 */
public final class StateDispatcher2 implements Function2 {
    public final int type;
    public final UiModifier modifier;

    /**
     * The middle argument is never read.
     */
    public StateDispatcher2(UiModifier modifier, int ignored, int type) {
        this.type = type;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Type values other than 0 to 3 fall through to the default renderer.
        switch (type) {
            case 0: {// 0类型触发逻辑
                // Every branch passes the same changed flags derived from 1, so all five renderers
                // see identical flags.
                int changedFlags = Composer.updateChangedFlags(1);
                ScreenParts.mainScreen(modifier, composer, changedFlags);
                break;
            }
            case 1: {// 1类型触发逻辑
                int changedFlags = Composer.updateChangedFlags(1);
                SettingsContent.show(modifier, composer, changedFlags);
                break;
            }
            case 2: {// 2类型触发逻辑
                int changedFlags = Composer.updateChangedFlags(1);
                UnidentifiedComposables.modifierContent2(modifier, composer, changedFlags);
                break;
            }
            case 3: {// 3类型触发逻辑
                int changedFlags = Composer.updateChangedFlags(1);
                UnidentifiedComposables.modifierContent3(modifier, composer, changedFlags);
                break;
            }
            default: {// 默认触发逻辑
                int changedFlags = Composer.updateChangedFlags(1);
                UnidentifiedComposables.modifierContent4(modifier, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
