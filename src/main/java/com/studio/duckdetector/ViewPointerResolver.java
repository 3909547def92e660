/*
 * Resolves a view's pointer icon for a density and says whether hover is handled.
 */
package com.studio.duckdetector;

import android.view.View;

public interface ViewPointerResolver {
    TimeRangeListener resolvePointerIcon(final View view, final Density density);
    
    boolean handlesHover();
}
