/*
 * Registers the owner for rect callbacks in the view's frame snapshot and withdraws that
 * registration on release. onStop makes this node the owner's controller and, when a callback is
 * set, refreshRect adds a new entry to the chain for this holder's id, then marks the manager
 * dirty and resumes it. release gives up the controller role only if still held and unregisters
 * the latest entry.
 */
package com.studio.duckdetector;

public final class RectObserverNode extends AttachableNode {
    public RectCallbackEntry currentRenderer;
    public final RectObserverOwner owner;

    public RectObserverNode(RectObserverOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStop() {
        this.owner.controller=this;
        if (this.owner.callback!=null) {
            this.refreshRect();
        }
    }

    public final void refreshRect() {
        ParseRequest request = new ParseRequest(1, this, this.owner);
        LayoutHolder holder = RectLayoutController.getHolder(this);
        int n = holder.count;
        RectSizeProvider rectManager = ((AndroidView) OwnerLookup.getOwnerView(holder)).getRectManager();
        FrameSnapshot snapshot = rectManager.frameSnapshot;
        TransferCurve entries = snapshot.entries;
        RectCallbackEntry entry = new RectCallbackEntry(snapshot, n, this, request);
        Object existing = entries.getNode(n);
        // On first registration for this id, the new entry becomes the chain head, so the append
        // below is skipped.
        if (existing == null) {
            entries.putNode(n, entry);
            existing = entry;
        }
        RectCallbackEntry tail = (RectCallbackEntry) existing;
        // append the new entry to the chain already registered under this id
        if (tail != entry) {
            while (tail.next != null) {
                tail = tail.next;
            }
            tail.next = entry;
        }
        // The id is flagged as changed only while the layout holder is active, but dirty and
        // onResume still run either way.
        if (RectLayoutController.getHolder(this.node).active) {
            rectManager.rects.markChanged(n, true);
        }
        rectManager.dirty = true;
        rectManager.onResume();
        this.currentRenderer = entry;
    }

    @Override
    public final void release() {
        // Another node may have claimed the owner since, so the controller is cleared only if it
        // is still this one.
        if (this.owner.controller==this) {
            this.owner.controller=null;
        }
        if (this.currentRenderer!=null) {
            this.currentRenderer.unregister();
        }
        this.currentRenderer = null;
    }
}
