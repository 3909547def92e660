/*
 * Builds vector icon definitions on first request and keeps them in static fields, inserts a pair
 * into an array or removes one or two slots from it, stores and finds a ViewTreeOwner through view
 * tags, and does small bit conversions. Each icon getter returns its static field when it is set;
 * otherwise it feeds path nodes into a ConfigBuilder, builds a Config, stores it and returns it.
 * The array helpers leave their input unchanged and return a resized copy. findViewTreeOwner reads
 * the tag that setViewTreeOwner writes, so an owner set on an ancestor is found from any
 * descendant.
 */
package com.studio.duckdetector;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * The static helpers below use no instance state; only the two abstract setters need a subclass.
 */
public abstract class RoundedIcons {
    /**
     * Null until getTimer first runs, then returned by every later call.
     */
    public static Config timerCache;
    public static Config cachedIcon;
    /**
     * Filled by the first getVerified call and reused after that.
     */
    public static Config verifiedCache;

    public abstract void setAutoMirrored(boolean z);

    public abstract void setTinted(boolean z);

    // Converts an unsigned 64-bit value to a double without losing the sign bit.
    public static final double longToDouble(long bits) {
        // The unsigned shift keeps the top 53 bits as a non-negative value, and the low 11 bits
        // are added back after scaling; for bits = -1 this gives (2^53 - 1) * 2048 + 2047, near
        // 2^64 rather than -1.
        return (double) (bits >>> 11) * 2048 + (bits & 2047);
    }

    public static final Config getTimer() {
        Config config = timerCache;
        if (config != null) {
            return config;
        }
        // Reached only while timerCache is null; the built Config is stored at the end so this
        // construction runs once per cached value.
        ConfigBuilder configBuilder = new ConfigBuilder("Rounded.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int bitsField = PathFactory.bitsField;
        long fillColor;
        // fillColor is captured here so the second path group gets a table with the same value.
        CacheTable cacheTable = new CacheTable(fillColor = ExceptionsH.pathFillType);
        ArrayList arrayList = new ArrayList(32);
        // First closed subpath, written as explicit nodes and handed to the builder before the
        // recorder-built group.
        arrayList.add(new MoveToNode(10.0f, 3.0f));
        arrayList.add(new HorizontalLineToNode(4.0f));
        arrayList.add(new RelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f));
        arrayList.add(new RelativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f));
        arrayList.add(new HorizontalLineToNode(-4.0f));
        arrayList.add(new CurveToNode(9.45f, 1.0f, 9.0f, 1.45f, 9.0f, 2.0f));
        arrayList.add(new CurveToNode(9.0f, 2.55f, 9.45f, 3.0f, 10.0f, 3.0f));
        arrayList.add(ClosePathNode.INSTANCE);
        ConfigBuilder.addPathNodes(configBuilder, arrayList, 0, cacheTable);
        CacheTable secondCacheTable = new CacheTable(fillColor);
        PathRecorder path = PathRecorders.begin(19.03f, 7.39f, 0.75f, -0.75f);
        path.curveToRelative(0.38f, -0.38f, 0.39f, -1.01f, 0.0f, -1.4f);
        path.curveToRelative(0.0f, 0.0f, -0.01f, -0.01f, -0.01f, -0.01f);
        path.curveToRelative(-0.39f, -0.39f, -1.01f, -0.38f, -1.4f, 0.0f);
        path.lineToRelative(-0.75f, 0.75f);
        path.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
        path.curveToRelative(-4.8f, 0.0f, -8.88f, 3.96f, -9.0f, 8.76f);
        path.curveTo(2.87f, 17.84f, 6.94f, 22.0f, 12.0f, 22.0f);
        path.curveToRelative(4.98f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        path.curveTo(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
        path.close();
        // A second closed subpath in the same recorder, so it goes to the builder together with
        // the outline and shares secondCacheTable.
        path.moveTo(13.0f, 13.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
        path.verticalLineTo(9.0f);
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
        path.verticalLineTo(13.0f);
        path.close();
        ConfigBuilder.addPathNodes(configBuilder, (ArrayList) path.nodes, 0, secondCacheTable);
        Config build = configBuilder.build();
        timerCache = build;
        return build;
    }

    /**
     * Example: array [a, b, c] with index 1 gives [a, first, second, b, c]; index may range from 0
     * to array.length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] objArr = new Object[array.length + 2];
        ArrayUtils.copyWithDefaults(array, objArr, 0, index, 6);
        // Elements from index onward land two slots later, leaving index and index + 1 for the
        // pair.
        ArrayUtils.copyRange(array, objArr, index + 2, index, array.length);
        objArr[index] = first;
        objArr[index + 1] = second;
        return objArr;
    }

    /**
     * Example: removeAt(1, [a, b, c]) gives [a, c]; index must be a valid slot of objArr.
     */
    public static final Object[] removeAt(int index, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayUtils.copyWithDefaults(objArr, objArr2, 0, index, 6);
        ArrayUtils.copyRange(objArr, objArr2, index, index + 1, objArr.length);
        return objArr2;
    }

    public static final void setViewTreeOwner(View view, ViewTreeOwner owner) {
        // The tag key here is the one findViewTreeOwner reads, so the owner is visible from this
        // view and its descendants.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotTrailingByte(byte b) {
        // Example: 0xBF is -65 as a signed byte and gives false, while 0xC0 is -64 and gives true.
        return b > -65;
    }

    /**
     * Example: removeTwoAt(1, [a, b, c, d]) gives [a, d]; index + 2 must not exceed the length.
     */
    public static final Object[] removeTwoAt(int index, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayUtils.copyWithDefaults(objArr, objArr2, 0, index, 6);
        ArrayUtils.copyRange(objArr, objArr2, index, index + 2, objArr.length);
        return objArr2;
    }

    public static final ViewTreeOwner findViewTreeOwner(View view) {
        // A null view returns null without any lookup.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            ViewTreeOwner owner = null;
            // A tag of another type is ignored and the search moves on to the parent.
            if (tag instanceof ViewTreeOwner) {
                owner = (ViewTreeOwner) tag;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewHelper.getParent(view);
            // The walk stops when the parent is not a View, so the search ends at the top of the
            // view hierarchy.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // Extracts the 5-bit segment of the hash at the given shift.
    public static final int indexSegment(int hash, int shift) {
        // The shift happens before the mask, so a negative hash still yields 0 to 31; for hash 69
        // and shift 5, 69 >> 5 is 2, and the result is 2.
        return hash >> shift & 0x1f;
    }

    public static final Config getVerified() {
        Config config = verifiedCache;
        if (config != null) {
            return config;
        }
        ConfigBuilder configBuilder = new ConfigBuilder("Rounded.Verified", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int bitsField = PathFactory.bitsField;
        CacheTable cacheTable = new CacheTable(ExceptionsH.pathFillType);
        // The outline made of straight segments closes back at (23, 12); the path started at 150
        // is a separate closed subpath inside it.
        PathRecorder path = PathRecorders.begin(23.0f, 12.0f, -2.44f, -2.79f);
        path.lineToRelative(0.34f, -3.69f);
        path.lineToRelative(-3.61f, -0.82f);
        path.lineTo(15.4f, 1.5f);
        path.lineTo(12.0f, 2.96f);
        path.lineTo(8.6f, 1.5f);
        path.lineTo(6.71f, 4.69f);
        path.lineTo(3.1f, 5.5f);
        path.lineTo(3.44f, 9.2f);
        path.lineTo(1.0f, 12.0f);
        path.lineToRelative(2.44f, 2.79f);
        path.lineToRelative(-0.34f, 3.7f);
        path.lineToRelative(3.61f, 0.82f);
        path.lineTo(8.6f, 22.5f);
        path.lineToRelative(3.4f, -1.47f);
        path.lineToRelative(3.4f, 1.46f);
        path.lineToRelative(1.89f, -3.19f);
        path.lineToRelative(3.61f, -0.82f);
        path.lineToRelative(-0.34f, -3.69f);
        path.lineTo(23.0f, 12.0f);
        path.close();
        path.moveTo(9.38f, 16.01f);
        path.lineTo(7.0f, 13.61f);
        path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
        path.lineToRelative(0.07f, -0.07f);
        path.curveToRelative(0.39f, -0.39f, 1.03f, -0.39f, 1.42f, 0.0f);
        path.lineToRelative(1.61f, 1.62f);
        path.lineToRelative(5.15f, -5.16f);
        path.curveToRelative(0.39f, -0.39f, 1.03f, -0.39f, 1.42f, 0.0f);
        path.lineToRelative(0.07f, 0.07f);
        path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
        path.lineToRelative(-5.92f, 5.94f);
        path.curveTo(10.41f, 16.4f, 9.78f, 16.4f, 9.38f, 16.01f);
        path.close();
        // Both subpaths go to the builder in one call with a single table.
        ConfigBuilder.addPathNodes(configBuilder, (ArrayList) path.nodes, 0, cacheTable);
        Config build = configBuilder.build();
        verifiedCache = build;
        return build;
    }
}
