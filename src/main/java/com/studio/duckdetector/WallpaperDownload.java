package com.studio.duckdetector;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The wallpaper dialog's download button: launched in the page's scope, it runs WallpaperSaver
 * task 1 on the IO dispatcher, then shows where the file went, or WallpaperSaver's error toast
 * (task 2) when the save failed. As a Function0 it launches itself; as the launched block it is
 * the suspend lambda.
 */
public final class WallpaperDownload extends SuspendLambda implements Function2<Object, Object, Object>, Function0<Object> {
    public final Context context;
    public final CoroutineScope scope;
    // Resume point: 1 once the save runs on the IO dispatcher.
    public int label;

    public WallpaperDownload(Context context, CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // Each call launches a new instance with no completion, so every tap starts its own
        // coroutine and this instance is never resumed.
        TaskLauncher.launch(scope, null, new WallpaperDownload(context, scope, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WallpaperDownload(context, scope, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance starts at label 0 with Unit as its input.
        return ((WallpaperDownload) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The label is set before withContext, so a resume after suspension enters the else branch
        // and receives the save's result.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new WallpaperSaver(context, null, 1), this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            // On resume the result is either the save's Boolean or a failure, which is rethrown
            // here.
            ResultKt.throwOnFailure(result);
        }
        // The path in the toast is fixed text, not read from the save, so it must keep naming the
        // file WallpaperSaver writes.
        if ((Boolean) result) {
            Toast.makeText(context, context.getString(R.string.saved_to_format,
                    Environment.DIRECTORY_DOWNLOADS + "/duck_detector_wallpaper.jpg"), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // The error toast runs directly with this continuation, and its result is returned as this
        // block's result.
        return new WallpaperSaver(context, null, 2).invoke(scope, this);
    }
}
