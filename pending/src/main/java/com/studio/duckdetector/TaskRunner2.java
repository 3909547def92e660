package com.studio.duckdetector;

public final class TaskRunner2 {

    public static final TaskRunner2 INSTANCE = new TaskRunner2();

    public final void run(Dispatcher2 dispatcher, Task2 task, int flags) {
        task.startGroup(1565826668);

        // 4 when the dispatcher changed, 2 when it did not, merged with the caller's flags
        int changedFlags = (task.changed(dispatcher) ? 4 : 2) | flags;

        // Runs only when the changed bits are not exactly "unchanged" (2), or when the task itself
        // asks; otherwise the group is skipped.
        if (task.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ScreenContent.render(
                    (ViewState) dispatcher.viewState,
                    (ViewActions) dispatcher.viewActions,
                    LambdaFactory.create(1163527043, new ContentLambda(0, dispatcher), task),
                    task,
                    384);
        } else {
            task.skipToGroupEnd();
        }

        RestartScope scope = task.endGroup();

        if (scope != null) {
            // A non-null scope means the group can restart; the block re-invokes this runner with
            // the same dispatcher and the original flags.
            scope.block = new SkipParseTask(
                    flags,
                    4,
                    this,
                    dispatcher
            );
        }
    }
}
