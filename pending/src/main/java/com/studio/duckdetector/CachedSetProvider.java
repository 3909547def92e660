/*
 * Wraps a mesh's flag01 set in a Builder, stores it in the mesh's cache under the context's first
 * type, and hands the mesh's slots a Slot2 for it.
 */
package com.studio.duckdetector;

import java.util.Set;

public final class CachedSetProvider
extends ResultBase {
    public static final CachedSetProvider DEFAULT = new CachedSetProvider(0, 1, 1);

    public CachedSetProvider(int context, int insets, int pool) {
        super(context, insets, pool);
    }

    @Override
    public final void handle(DrawContext ctx, DetectorListener view, Layer runtime, Path2 mesh, Matrix painter) {
        ListHolder block = (ListHolder)ctx.type(0);
        Set canvas = mesh.flag01;
        // A mesh with no set is left untouched.
        if (canvas == null) {
            return;
        }
        Builder scope = new Builder(canvas);
        Cache2 cache = mesh.context;
        // On first use, create the cache and store it on the mesh.
        if (cache == null) {
            long[] bias0 = LongArrays.flag01;
            Cache2 caches = new Cache2();
            mesh.context = caches;
            cache = caches;
        }
        cache.put(block, scope);
        mesh.slots.attestationCertIndices(new Slot2(scope, -1));
    }
}
