/*
 * A callable that performs one page action, chosen by the step index fixed at construction. Steps
 * 0 and 4 both run the page actions and return the empty result. The other steps act on the page's
 * controller, list scroller or scanner and return Boolean.TRUE.
 */
package com.studio.duckdetector;

public final class ScanTask implements ValueSupplier2 {
    public final int stepIndex;

    public final Page page;

    public ScanTask(Page page, int stepIndex) {
        this.stepIndex = stepIndex;
        this.page = page;
    }

    @Override
    public final Object call() {
        // Any index outside 0–6, negative ones included, falls to the default branch, which
        // toggles scanning.
        switch (stepIndex) {
            case 0:
                PageActions.run(page);
                return EmptyResult.INSTANCE;
            case 1:
                page.controller.setSelected(true);
                return Boolean.TRUE;
            case 2:
                page.controller.setChecked(true);
                return Boolean.TRUE;
            case 3:
                page.controller.refresh();
                return Boolean.TRUE;
            case 4:
                PageActions.run(page);
                return EmptyResult.INSTANCE;
            case 5:
                page.controller.reset();
                return Boolean.TRUE;
            case 6: {
                Page current = page;
                ListPanel panel = current.listPanel;
                // The scroll target is read from the page's selection when the task runs, not when
                // it is created.
                int position = current.selection.position;
                panel.list.scroller.scrollTo(position);
                return Boolean.TRUE;
            }
            default: {
                Page current = page;
                ScanState state = current.scanState;
                Scanner scanner = current.scanner;
                // Start a scan when idle, otherwise cancel the running one
                if (!state.isActive()) {
                    Scanner.start(scanner);
                } else {
                    TaskHandle task = state.task;
                    // If the state is active but holds no task, nothing is cancelled and no new
                    // scan is started.
                    if (task != null) {
                        ((Cancellable) task).cancel();
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
