package com.studio.duckdetector;

/**
 * Routes one call to one of five settings renderers, chosen by the type fixed at construction.
 */
public final class StateDispatcher2 implements BinaryFunction {
    public final int type;
    public final ScanSettings target;

    /**
     * The middle argument is never read.
     */
    public StateDispatcher2(ScanSettings target, int ignored, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object action, Object state) {
        int type = this.type;
        Action action1 = (Action) action;
        ((Integer) state).getClass();
        // Type values other than 0 to 3 fall through to the default renderer.
        switch (type) {
            case 0: {// 0类型触发逻辑
                // Every branch passes the same changed flags derived from 1, so all five renderers
                // see identical flags.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                Reflection.invoke(target, action1, changedFlags);
                break;
            }
            case 1: {// 1类型触发逻辑
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                SettingsSection.throwState(target, action1, changedFlags);
                break;
            }
            case 2: {// 2类型触发逻辑
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                SettingsPanel.invoke(target, action1, changedFlags);
                break;
            }
            case 3: {// 3类型触发逻辑
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                SettingsCard.process(target, action1, changedFlags);
                break;
            }
            default: {// 默认触发逻辑
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                SettingsView.handle(target, action1, changedFlags);
                break;
            }
        }
        return VoidResult.INSTANCE;
    }
}
