package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * The parameterless composables whose restart blocks SwitchLambda cases 14, 15 and 19 hold, the
 * two whose restart block is TaskStateMachine (a modifier, three values and an offset; the second
 * with two ints), the two that ComposableScreenLambda's cases 0 and 13 call, and those of the
 * restart blocks and the caller that each method below names. Their bodies are
 * not in the first commit under any name that the callers could be joined to, and nothing builds
 * those cases, so these only give the callers their targets and draw nothing.
 */
public final class UnidentifiedComposables {
    private UnidentifiedComposables() {
    }

    /**
     * Callers reach these by name and argument list. A parameter added, dropped or moved here must
     * be matched in its caller.
     */
    public static void screenContent(int changed, Composer composer) {
    }

    public static void screenParts(int changed, Composer composer) {
    }

    public static void paddedContent(int changed, Composer composer) {
    }

    /**
     * The two TaskStateMachine targets differ only by length and letter, the two ints that the
     * second one takes.
     */
    public static void primaryContent(UiModifier modifier, Object model, Object handler, Object options, Object offset,
            Composer composer, int changed, int defaults) {
    }

    public static void secondaryContent(UiModifier modifier, Object model, Object handler, Object options, int length,
            int letter, Object offset, Composer composer, int changed) {
    }

    /** ComposableScreenLambda case 0's content, wrapped in a box of its minimum size when one is given. */
    public static void boxContent(UiModifier modifier, Composer composer, int changed, int defaults) {
    }

    /** ComposableScreenLambda case 13's section: a state and a colour. */
    public static void section(Property state, long color, Composer composer, int changed) {
    }

    /** StateDispatcher2 case 2's composable: a modifier only. */
    public static void modifierContent2(UiModifier modifier, Composer composer, int changed) {
    }

    /** StateDispatcher2 case 3's composable: a modifier only. */
    public static void modifierContent3(UiModifier modifier, Composer composer, int changed) {
    }

    /** StateDispatcher2's default case's composable: a modifier only. */
    public static void modifierContent4(UiModifier modifier, Composer composer, int changed) {
    }

    /** OperationDispatcher case 0's composable: a modifier and a content lambda. */
    public static void modifiedContent0(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** OperationDispatcher case 1's composable: a modifier and a content lambda. */
    public static void modifiedContent1(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** OperationDispatcher case 2's composable: a modifier and a content lambda. */
    public static void modifiedContent2(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** OperationDispatcher case 3's composable: a modifier and a content lambda. */
    public static void modifiedContent3(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** OperationDispatcher's default case's composable: a modifier and a content lambda. */
    public static void modifiedContent4(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** ProxyDispatcher case 0's composable: a modifier and a content lambda. */
    public static void modifiedContent5(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** ProxyDispatcher's default case's composable: a modifier and a content lambda. */
    public static void modifiedContent6(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** ScanSession's composable: a list and three flags. */
    public static void entryList(ArrayList entries, boolean first, boolean second, boolean third, Composer composer,
            int changed) {
    }

    /**
     * The composable that TaskRunner2.run hands a holder's view state and view actions to, with a
     * content lambda (ScreenStateContent).
     */
    public static void stateContent(Object viewState, Object viewActions, Object content, Composer composer, int changed) {
    }
}
