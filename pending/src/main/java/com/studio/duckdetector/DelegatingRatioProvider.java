/*
 * Supplies width and height ratios by forwarding each query to the current source node's ratio
 * provider, which starts as the root default; initRenderer separately builds and stores a holder
 * wrapping the given transformer.
 */
package com.studio.duckdetector;

public final class DelegatingRatioProvider implements RatioProvider {

    public MenuItemHolder renderer;

    public RectNode source = RectNodeDefaults.root;

    @Override
    public final float getWidthRatio() {
        return source.getRatioProvider().getWidthRatio();
    }

    public final MenuItemHolder initRenderer(Transformer or) {
        MenuItemHolder holder = new MenuItemHolder(20,false);

        holder.transformer =or;

        this.renderer =holder;

        return holder;
    }

    @Override
    public final float getHeightRatio() {
        return source.getRatioProvider().getHeightRatio();
    }
}
