package com.studio.duckdetector;

/**
 * Stand-in for ComposeUiNode.Companion: the node constructor and the setters for a layout node's
 * measure policy, locals, key hash and modifier.
 */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> ((LayoutNode) node).policy = (LayoutPolicy) value;
    /** Locals are read through Composer.consume, so the node keeps none. */
    public static final NodeSetter SET_LOCALS = (node, value) -> { };
    public static final NodeSetter SET_KEY_HASH = (node, value) -> ((LayoutNode) node).keyHash = (Integer) value;
    public static final NodeSetter SET_MODIFIER = (node, value) ->
            ModifierApplier.apply(node, (UiModifier) value, node.getResources().getDisplayMetrics().density);
    public static final NodeCallback ON_DEACTIVATED = node -> { };

    /** ComposeUiNode.Companion itself, which the compiled bodies null-check before each node. */
    public static final NodeOps INSTANCE = new NodeOps();

    private NodeOps() {
    }
}
