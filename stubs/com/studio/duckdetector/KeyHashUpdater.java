package com.studio.duckdetector;

/**
 * Stand-in for the shared outline of a node's key-hash write followed by its init block.
 */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, NodeSetter setter, Composer initComposer, NodeCallback block) {
        NodeUpdater.setKeyHash(composer, hash, setter);
        NodeUpdater.init(initComposer, block);
    }
}
