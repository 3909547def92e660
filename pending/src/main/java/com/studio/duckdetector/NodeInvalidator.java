/*
 * Keeps a focus target, an Android view and two node sets created empty; on its first call,
 * invalidateNodes adds a reference to itself to the view's session, then sets a flag so later
 * calls do nothing.
 */
package com.studio.duckdetector;

public final class NodeInvalidator {

    public final FocusTarget flag01;
    public final AndroidView attestationCertIndex;
    public final NodeSet attestationExtensionCount;

    public final NodeSet type;
    public boolean invalidated;

    public NodeInvalidator(FocusTarget flag, AndroidView certIndex) {
        this.flag01 = flag;
        this.attestationCertIndex = certIndex;
        NodeSet ref = PositionOutputs0.flag01;
        attestationExtensionCount = new NodeSet();
        type = new NodeSet();
    }

    public final void invalidateNodes() {
        // After the first call this returns at once, so no reference is rebuilt and the session is
        // left unchanged.
        if (invalidated) return;
        InvalidateNodesReference updateMethod =
            new InvalidateNodesReference(
                0,
                this,
                NodeInvalidator.class,
                "invalidateNodes",
                "invalidateNodes()V",
                0,
                0,
                2);
        Session transport = attestationCertIndex.session;
        // Register the reference to this method only once.
        if (transport.indexOf(updateMethod) < 0) {
            transport.add(updateMethod);
        }
        invalidated = true;
    }
}
