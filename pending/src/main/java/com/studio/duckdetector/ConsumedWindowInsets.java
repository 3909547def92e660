/*
 * Adapts a platform WindowInsets to the InsetsWrapperBase API: each query converts the int type
 * with InsetTypes.toPlatformType, asks platformInsets, and wraps any Insets result in
 * OverlayConfig.
 */
package com.studio.duckdetector;

import android.view.WindowInsets;

public final class ConsumedWindowInsets extends InsetsWrapperBase {

    /**
     * Shared instance built from the platform's WindowInsets.CONSUMED constant, with a null first
     * argument.
     */
    public static final WrapperParam CONSUMED = WrapperParam.of(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(WrapperParam wrapperParam, WindowInsets windowInsets) {
        super(wrapperParam, windowInsets);
    }

    @Override // com.studio.duckdetector.InsetsWrapperBase
    public boolean isVisible(int type) {
        return platformInsets.isVisible(InsetTypes.toPlatformType(type));
    }

    @Override // com.studio.duckdetector.InsetsWrapperBase
    public OverlayConfig getInsets(int type) {
        return OverlayConfig.wrap(platformInsets.getInsets(InsetTypes.toPlatformType(type)));
    }

    @Override // com.studio.duckdetector.InsetsWrapperBase
    public OverlayConfig getInsetsIgnoringVisibility(int type) {
        return OverlayConfig.wrap(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(type)));
    }
}
