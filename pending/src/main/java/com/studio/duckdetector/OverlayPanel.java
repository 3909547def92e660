/*
 * One-argument callback that adds a host view to its root group using the view's own layout
 * params. It then binds the captured parameters, anchor, label and listener and returns an
 * ActorMessage wrapping the view.
 */
package com.studio.duckdetector;

public final class OverlayPanel extends Lambda implements Function1 {
    public final HostView $view;
    public final PanelListener $listener;
    public final ValueSupplier2 $params;
    public final AnchorView $anchor;
    public final String $label;

    public OverlayPanel(HostView $view, ValueSupplier2 $params, AnchorView $anchor, String $label, PanelListener $listener) {
        super(1);
        this.$view = $view;
        this.$params = $params;
        this.$anchor = $anchor;
        this.$label = $label;
        this.$listener = $listener;

    }

    @Override
    public final Object invoke(Object o) {
        PanelHolder it = (PanelHolder) o;
        // The view is added before bind, so binding runs on a view already in the hierarchy.
        this.$view.rootGroup.addView(this.$view, this.$view.layoutParams);
        this.$view.bind(this.$params, this.$anchor, this.$label, this.$listener);
        return new ActorMessage(2, this.$view);
    }
}
