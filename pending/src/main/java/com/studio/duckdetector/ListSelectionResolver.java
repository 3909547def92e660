/*
 * Resolves a value by a fixed mode: mode 0 returns the host's executor, and any other mode derives
 * a QuadValue from the host's ResultData, or null.
 */
package com.studio.duckdetector;

public final class ListSelectionResolver implements Options {
    public final ListSelectionHost host;
    public final int mode;

    public ListSelectionResolver(ListSelectionHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object resolve() {
        switch (this.mode) {
            case 0:
                return this.host.executor;
            // Every nonzero mode takes this path; it yields null when adbEnabled is false or the
            // holder is inactive.
            default:
                ResultData resultData = this.host.resultData;
                boolean adbEnabled = ((BaseHandler) resultData).type.adbEnabled;
                QuadValue result = null;
                if (adbEnabled) {
                    SelectionHolder holder = resultData.getSelectionHolder();
                    if (holder.isActive()) {
                        // A locked holder resolves directly from resultData, passing no root view.
                        if (holder.isLocked()) {
                            result = resultData.resolve(null);
                        } else {
                            // An unlocked holder defers to the focused result of the root's focus
                            // owner, resolved against the root view; with no focused result, null
                            // is returned.
                            ResultData focused = ((FocusTarget) ((AndroidView) WindowHelper.findRoot(resultData)).getFocusOwner()).getFocusedResult();
                            if (focused != null) {
                                result = focused.resolve(WindowHelper.getRootView(resultData));
                            }
                        }
                    }
                }
                return result;
        }
    }
}
