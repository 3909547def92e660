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

    public final void run(ScreenStateHolder holder, Composer composer, int flags) {
        composer.startRestartGroup(1565826668);

        // 4 when the holder changed, 2 when it did not, merged with the caller's flags
        int changedFlags = (composer.changed(holder) ? 4 : 2) | flags;

        // Runs only when the changed bits are not exactly "unchanged" (2), or when the composer itself
        // asks; otherwise the group is skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            UnidentifiedComposables.stateContent(
                    holder.viewState,
                    holder.viewActions,
                    ComposableLambdas.remember(1163527043, new ScreenStateContent(0, holder), composer),
                    composer,
                    384);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            // A non-null scope means the group can restart; the block re-invokes this runner with
            // the same holder and the original flags.
            scope.block = new RecomposeAction(
                    flags,
                    4,
                    this,
                    holder
            );
        }
    }
}
