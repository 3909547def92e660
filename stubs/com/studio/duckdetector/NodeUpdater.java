package com.studio.duckdetector;

/**
 * Stand-in for Compose's Updater: applies a setter or an init block to the node being built.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        // This stub applies the value on every call, where Compose skips a value equal to the one
        // it remembered.
        setter.apply(composer.currentNode, value);
    }

    public static void setKeyHash(Composer composer, Integer hash, NodeSetter setter) {
        setter.apply(composer.currentNode, hash);
    }

    public static void init(Composer composer, NodeCallback block) {
        block.run(composer.currentNode);
    }
}
