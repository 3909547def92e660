package com.studio.duckdetector;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of two actions chosen by which constructor built it, and always returns
 * Unit.INSTANCE.
 */
public final class EdgeToEdgeController implements Function0 {

    // 0: notify the ControllerHost, 1: apply bar appearance to the View's window
    public final int type;
    public final Object host;
    public final boolean useLightBars;

    public EdgeToEdgeController(View host, boolean useLightBars) {
        this.type = 1;
        this.host = host;
        this.useLightBars = useLightBars;
    }

    public EdgeToEdgeController(boolean useLightBars, ControllerHost host) {
        this.type = 0;
        this.useLightBars = useLightBars;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                ControllerHost host = (ControllerHost) this.host;
                Unit unit = Unit.INSTANCE;
                if (useLightBars) {
                    Object source = host.getLightBarsSource();
                    // With no source, or when useLightBars is false, nothing is flagged but
                    // Unit is still returned.
                    if (source != null) {
                        ((Function1) source).invoke(unit);
                    }
                }
                return unit;

            default:
                View host1 = (View) this.host;
                // The View's context must be an Activity, otherwise this cast throws
                // ClassCastException.
                Window window = ((Activity) host1.getContext()).getWindow();
                WindowInsetsUtil.configure(window, true);
                // API 35 and up, 30 to 34, and below 30 each get their own controller (one
                // stand-in here, which branches on the level itself).
                LightBarsController insetsController = Build.VERSION.SDK_INT >= 35
                        ? new LightBarsController(window)
                        : (Build.VERSION.SDK_INT >= 30
                                ? new LightBarsController(window)
                                : new LightBarsController(window));
                // Inverted: useLightBars true passes false to both bar setters below.
                boolean darkIcons = !useLightBars;
                insetsController.setLightBars(darkIcons);
                LightBarsController controller = Build.VERSION.SDK_INT >= 35
                        ? new LightBarsController(window)
                        : (Build.VERSION.SDK_INT >= 30
                                ? new LightBarsController(window)
                                : new LightBarsController(window));
                controller.setLightNavigationBars(darkIcons);
                return Unit.INSTANCE;
        }
    }
}
