/*
 * Acts as a step-indexed factory for MainActivity: each call() runs the branch picked by the step
 * given at construction and returns what it builds. The branches report the activity fully drawn,
 * queue a step-0 task, register a callback, build a view-model factory from the activity's extras,
 * or set up a task holder. Step 1 shows how one instance hands out another.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityStepTask implements ValueSupplier2 {
    public final int step;
    public final MainActivity activity;
    public ActivityStepTask(MainActivity activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public Object call() {
        // Any step outside 0 to 4, including a negative one, falls through to the default branch.
        switch(step) {
            case 0 -> {
                activity.reportFullyDrawn();
                return VoidResult.INSTANCE;
            }
            case 1 -> {
                return new TaskQueue(new ActivityStepTask(activity, 0));
            }
            case 2 -> {
                StepCallback callback = new StepCallback();
                ((TaskHolder) activity.taskHolderLazy.getValue()).getCallbacks().register(callback);
                return callback;
            }
            case 3 -> {
                return new StateViewModelFactory(
                        activity.getApplication(),
                                activity,
                                activity.getIntent() != null ? activity.getIntent().getExtras() : null
                );
            }
            case 4 -> {
                TaskHolder holder = new TaskHolder(new IndexedActivityTask(3, activity));
                // Below API 33 the holder is returned without being registered at all.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration must happen on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        (new Handler(Looper.getMainLooper())).post(new DetectorTaskRunnable(1, activity, holder));
                    } else {
                        activity.type.flag01(new DangerousAppInfoBuilder(holder, activity));
                    }
                }
                return holder;
            }
            default -> {
                return ActivityComponents.from(activity);
            }
        }
    }
}
