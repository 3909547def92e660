/*
 * Turns a plain string into an editable text field by wrapping it in an EditorValue that keeps the
 * selection and composition stored from earlier runs, then hands everything to
 * TextFieldCore.textField. The composer gives out remembered slots in a fixed order: layout
 * callback, editor state, sync action, text state, change handler. The readRemembered and
 * writeRemembered calls must therefore happen in the same order on every run. Per-parameter change
 * flags decide whether the body runs or the group is skipped. A restart action captures the
 * arguments so the call can be repeated.
 */
package com.studio.duckdetector;

public abstract class ComposeHelper {
    public static final int ZERO;

    static {
        ZERO = 0;
        float size = 40;
        TextFieldCore.packSize(size,
                size);
    }

    public static final void textField(String value,
            TextCallback onValueChange,
            UiModifier modifier,
            boolean enabled,
            TextAppearance textStyle,
            KeyboardSettings keyboardOptions,
            KeyboardCallbacks keyboardActions,
            boolean singleLine, int maxLines, int minLines,
            TextTransformation visualTransformation,
            TextCallback onTextLayout,
            InteractionTracker interactionSource,
            CursorPaint cursorBrush,
            DecorationContent decorationBox,
            UiComposer composer,
            int changed) {
        // Every run is wrapped in a restart group, which finishRestartGroup closes at the end.
        composer.beginRestartGroup(2026950908);
        // Change-tracking bit flags: one group of bits per parameter
        int dirty = changed
                | (composer.hasChanged(value)
                ? 4 : 2)
                | (composer.hasChangedInstance(onValueChange)
                ? 32 : 16)
                | (composer.hasChanged(modifier)
                ? 256 : 128)
                | (composer.hasChangedFlag(enabled)
                ? 2048 : 1024)
                | (composer.hasChangedFlag(false)
                ? 16384 : 8192)
                | (composer.hasChanged(textStyle)
                ? 131072 : 65536)
                | (composer.hasChanged(keyboardOptions)
                ? 1048576 : 524288)
                | (composer.hasChanged(keyboardActions)
                ? 8388608 : 4194304)
                | (composer.hasChangedFlag(singleLine)
                ? 67108864 : 33554432)
                | (composer.hasChangedInt(maxLines)
                ? 536870912 : 268435456);
        // The 0x30000 and 0x180 groups are set without any check. onTextLayout and decorationBox
        // get no comparison here.
        int dirty1 = 0x30000
                | (composer.hasChangedInt(minLines)
                ? 4 : 2)
                | (composer.hasChanged(visualTransformation)
                ? 32 : 16) | 0x180
                | (composer.hasChanged(interactionSource)
                ? 2048 : 1024)
                | (composer.hasChanged(cursorBrush)
                ? 16384 : 8192);
        TextCallback textLayoutCallback;
        // The body runs unless the masked flag words of dirty and dirty1 both match fixed
        // patterns. The lowest bit of dirty is passed along as well.
        if (composer.shouldRun(dirty
                & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.beginDefaults();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // When the caller sets bit 0 and defaults are still valid, the passed onTextLayout is
            // kept. Otherwise a remembered IndexedCallback(3) replaces it, and the argument is
            // ignored.
            if ((changed & 1) != 0
                    && !composer.isDefaultsInvalid()) {
                composer.skipGroup();
                textLayoutCallback = onTextLayout;
            } else {
                Object cachedCallback = composer.readRemembered();
                if (cachedCallback == empty) {
                    cachedCallback = new IndexedCallback(3);
                    composer.writeRemembered(cachedCallback);
                }
                textLayoutCallback = (TextCallback) cachedCallback;
            }
            composer.finishDefaults();
            // The editor state is created only once, from the first value with selection 0L. Later
            // runs reuse it, so its selection and composition survive while the text comes from
            // the new value.
            Object cachedState = composer.readRemembered();
            if (cachedState == empty) {
                cachedState = StateFactory.createState(new EditorValue(value,
                        0L, 6));
                composer.writeRemembered(cachedState);
            }
            ValueHolder state = (MutableValueHolder) cachedState;
            EditorValue current = (EditorValue) state.getValue();
            long selection = current.selection;
            TextSpan composition = current.composition;
            StyledText styledText = new StyledText(value);
            EditorValue editorValue = new EditorValue(styledText,
                    selection,
                    composition);
            boolean valueChanged = composer.hasChanged(editorValue);
            Object sync = composer.readRemembered();
            // The sync action is rebuilt when the combined EditorValue differs from the last run,
            // and on the first run. It is then run as a side effect through the composer.
            if (valueChanged
                    || sync
                    == empty) {
                sync = new SyncAction(3,
                        editorValue, state);
                composer.writeRemembered(sync);
            }
            Effects.runSideEffect((EffectBlock) sync,
                    composer);
            // The result is 1 only when bits 1 to 3 equal exactly 4, meaning value was reported
            // changed. This forces a fresh text state holding the new string.
            int valueDirty = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedText = composer.readRemembered();
            if (valueDirty != 0 || cachedText
                    == empty) {
                cachedText = StateFactory.createState(value);
                composer.writeRemembered(cachedText);
            }
            MutableValueHolder textState = (MutableValueHolder) cachedText;
            Object defaultConfig = ImeConfig.DEFAULT;
            int imeActionCode = keyboardOptions.imeAction;
            ImeActionBox imeAction = new ImeActionBox(imeActionCode);
            // An imeAction of 0 counts as absent and resolves to 1. Any other code, such as 3,
            // passes through unchanged.
            if (imeActionCode
                    == 0) {
                imeAction = null;
            }
            int resolvedImeAction = imeAction != null
                    ? imeAction.code
                    : 1;
            ImeExtras imeExtras = ImeExtras.DEFAULT;
            ImeConfig imeConfig = new ImeConfig(singleLine,
                    0, true, resolvedImeAction, 1,
                    imeExtras);
            boolean multiLine = !singleLine;
            // singleLine forces both limits to 1. For example, minLines 2 and maxLines 5 become 1
            // and 1.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The handler is rebuilt when onValueChange is flagged changed (bits 4 to 6 equal 32)
            // or textState differs. The non-short-circuit | means hasChanged(textState) always
            // runs.
            boolean needsHandler = (dirty & 0x70) == 32
                    | composer.hasChanged(textState);
            Object cachedHandler = composer.readRemembered();
            if (needsHandler || cachedHandler
                    == empty) {
                cachedHandler = new ValueChangeHandler(onValueChange,
                        state, textState, 0);
                composer.writeRemembered(cachedHandler);
            }
            TextCallback handler = (TextCallback) cachedHandler;
            // Shifting dirty1 left by 9 moves its flag groups into the positions the callee
            // expects. The next call masks them into its two flag words.
            int shifted = dirty1 << 9;
            TextFieldCore.textField(editorValue,
                    handler, modifier, textStyle, visualTransformation, textLayoutCallback, interactionSource, cursorBrush, multiLine, effectiveMaxLines, effectiveMinLines, imeConfig, keyboardActions, enabled, decorationBox, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            composer.skipGroup();
            textLayoutCallback = onTextLayout;
        }
        // A null scope means no restart is registered. Otherwise the action stores the original
        // changed value and the resolved layout callback.
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.restartBlock = new RecomposeAction(value,
                    onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, textLayoutCallback, interactionSource, cursorBrush, decorationBox, changed);
        }
    }
}
