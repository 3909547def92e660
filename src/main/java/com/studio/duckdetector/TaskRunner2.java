package com.studio.duckdetector;

/**
 * A composable of a singleton that draws a screen from a holder's view state and view actions,
 * with a content lambda that captures the holder. The holder, the composable it hands them to and
 * that content lambda are not in the first commit under any name that this could be joined to
 * (the ContentLambda that builds is another class), so they are ScreenStateHolder,
 * UnidentifiedComposables.stateContent and ScreenStateContent, which draw nothing; nothing in the
 * first commit calls run.
 */
public final class TaskRunner2 {

    public static final TaskRunner2 INSTANCE = new TaskRunner2();

    public final void run(ScreenStateHolder dispatcher, Composer task, int flags) {
        task.startRestartGroup(1565826668);

        // 4 when the dispatcher changed, 2 when it did not, merged with the caller's flags
        int changedFlags = (task.changed(dispatcher) ? 4 : 2) | flags;

        // Runs only when the changed bits are not exactly "unchanged" (2), or when the task itself
        // asks; otherwise the group is skipped.
        if (task.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            UnidentifiedComposables.stateContent(
                    (Object) dispatcher.viewState,
                    (Object) dispatcher.viewActions,
                    ComposableLambdas.remember(1163527043, new ScreenStateContent(0, dispatcher), task),
                    task,
                    384);
        } else {
            task.skipToGroupEnd();
        }

        ScopeUpdateScope scope = task.endRestartGroup();

        if (scope != null) {
            // A non-null scope means the group can restart; the block re-invokes this runner with
            // the same dispatcher and the original flags.
            scope.block = new RecomposeAction(
                    flags,
                    4,
                    this,
                    dispatcher
            );
        }
    }
}
