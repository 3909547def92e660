/*
 * Holds one object that handle casts to BackgroundOverlayInjector and removeFirstMatch casts to
 * BinaryFunction, so each method throws ClassCastException unless the object has its type. handle
 * copies configs read from the incoming flags into the injector and its entries, and
 * removeFirstMatch rebuilds the shared function list while holding FunctionRegistry.lock.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class OverlayHandler implements OverlayCallback {
    public final Object type;

    public OverlayHandler(Object flagResolver) {
        this.type = flagResolver;
    }

    @Override
    public WrapperParam handle(View view, WrapperParam flags) {
        BackgroundOverlayInjector injector = (BackgroundOverlayInjector) this.type;
        ArrayList<OverlayEntry> entries = injector.entries;
        FlagValue fv = flags.flagValue;
        // Both configs read the same two masks, 519 and 64; getFirst feeds the current config and
        // getSecond feeds the fallback.
        OverlayConfig current = OverlayConfig.of(fv.getFirst(519), fv.getFirst(64));
        OverlayConfig fallback = OverlayConfig.of(fv.getSecond(519), fv.getSecond(64));
        // An update runs only if either config differs from the stored one; when both match, no
        // entry is touched or refreshed.
        if (!current.equals(injector.config) || !fallback.equals(injector.defaultConfig)) {
            injector.config = current;
            injector.defaultConfig = fallback;
            int count = entries.size();
            // Each entry is given both new configs and then refreshed, going from the last entry
            // to the first.
            for (int i = count - 1; i >= 0; i--) {
                OverlayEntry entry = entries.get(i);
                entry.config = current;
                entry.defaultConfig = fallback;
                entry.refresh();
            }
        }
        // The flags are returned unchanged whether or not anything was updated.
        return flags;
    }

    // Replaces the shared list with a copy that lacks the first occurrence of this function.
    public void removeFirstMatch() {
        BinaryFunction func = (BinaryFunction) this.type;
        synchronized (FunctionRegistry.lock) {
            Object target = FunctionRegistry.functions;
            ArrayList newList = new ArrayList(CollectionUtils.copy((Iterable) target));
            Iterator<Object> iterator = ((Iterable) target).iterator();
            // skip becomes true at the first item equal to func, so later equal items are kept;
            // for example, in [a, f, b, f] only the first f is left out of the loop.
            boolean skip = false;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                boolean keep = true;
                if (!skip && Intrinsics.areEqual(item, func)) {
                    skip = true;
                    keep = false;
                }
                if (keep) {
                    newList.add(item);
                }
            }
            // The field is reassigned rather than the old list being changed, so holders of the
            // old list keep seeing it as it was.
            FunctionRegistry.functions = newList;
        }
    }
}
