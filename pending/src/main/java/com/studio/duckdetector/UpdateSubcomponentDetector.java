/*
 * Builds a render-node tree from vector icon data and caches the resulting painter in a composer's
 * remembered slot, keyed by the icon's generation id and the screen density. rememberIconPainter
 * reads the density, checks the key, and on a miss walks the icon's root group through buildGroup,
 * which recurses into nested groups. It then fills in the painter's size, mirroring, tint and
 * viewport. The class also declares abstract typeface factories for subclasses to implement, plus
 * a fallback-list factory whose base version always throws.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Vector icon painter and TypefaceCompat base of the UI. The Keystore2 updateSubcomponent check
 * that the first commit merged into this class is UpdateSubcomponentCheck.
 */
public abstract class UpdateSubcomponentDetector implements DetectorCallback {

    public UpdateSubcomponentDetector() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the painter for an icon, remembered per icon generation and screen density.
     */
    public static final IconPainter rememberIconPainter(VectorIcon icon, UiComposer composer) {
        // The density serves twice: its raw float bits go into the remember key, and it converts
        // the icon's default width and height to pixels.
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
        float generationId = icon.generationId;
        float densityValue = density.getDensity();
        // The density bits are masked to 32 bits before the OR, so a sign-extended negative int
        // cannot overwrite the generation id held in the high half.
        long idBits = Float.floatToRawIntBits(generationId);
        // the remember key packs generation id and density into one long
        boolean keyChanged = composer.changedLong(Float.floatToRawIntBits(densityValue)
                & 0xffffffffL | idBits << 32);
        Object remembered = composer.rememberedValue();
        // A changed key or an empty slot rebuilds the painter. Otherwise the painter stored on an
        // earlier call is returned without touching the icon data.
        if (keyChanged || remembered == RememberSlot.EMPTY) {
            GroupNode root = new GroupNode();
            buildGroup(root, icon.root);
            float defaultWidth = icon.defaultWidth;
            float defaultHeight = icon.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // Width in pixels goes in the high 32 bits and height in the low 32. For example, a 24
            // by 24 icon at density 2.0 packs to 48.0f and 48.0f.
            long defaultSize = (long) Float.floatToRawIntBits(widthPx)
                    << 32
                    | Float.floatToRawIntBits(heightPx)
                    & 0xffffffffL;
            float viewportWidth = icon.viewportWidth;
            float viewportHeight = icon.viewportHeight;
            // a NaN viewport dimension falls back to the default size in pixels
            float resolvedWidth = Float.isNaN(viewportWidth)
                    ? Float.intBitsToFloat((int) (defaultSize >> 32))
                    : viewportWidth;
            // Height uses the low half of defaultSize. With a NaN width, a viewport height of 24
            // and a default of 48 by 48 pixels, the viewport resolves to 48 by 24.
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            // Packs the viewport with the same layout as defaultSize: width high, height low.
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            IconPainter painter = new IconPainter(root);
            String name = icon.name;
            long tintColor = icon.tintColor;
            int tintBlendMode = icon.tintBlendMode;
            // 16L marks an unspecified tint colour
            TintFilter tintFilter = tintColor
                    != 16L
                    ? new TintFilter(tintBlendMode,
                    tintColor)
                    : null;
            boolean autoMirror = icon.autoMirror;
            PackedSize size = new PackedSize(defaultSize);
            // These values are written into the painter's holders before it is remembered, so the
            // cached instance is complete.
            painter.size.setValue(size);
            painter.autoMirror.setValue(autoMirror);
            VectorRenderer vector = painter.vector;
            vector.tintFilter.setValue(tintFilter);
            vector.viewportSize.setValue(new PackedSize(viewportSize));
            vector.name = name;
            composer.updateRememberedValue(painter);
            // Reassigning lets one cast at the return cover both the rebuilt and the cached
            // painter.
            remembered = painter;
        }
        return (IconPainter) remembered;
    }

    /**
     * Recursively fills {@code group} with render nodes for the children of {@code groupData}.
     */
    public static final void buildGroup(GroupNode group, VectorGroupData groupData) {
        // Each child's index in the data list is also its insert position in the group. Children
        // that are neither path nor group data produce no node.
        List children = groupData.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNodeData node = (VectorNodeData) children.get(i);
            if (node instanceof VectorPathData) {
                PathNode pathNode = new PathNode();
                VectorPathData pathData = (VectorPathData) node;
                pathNode.pathData = pathData.pathData;
                pathNode.pathDirty = true;
                pathNode.invalidate();
                int fillType = pathData.fillType;
                // A fill type of 1 selects EVEN_ODD. Any other value falls back to WINDING.
                pathNode.path.internalPath.setFillType(fillType
                        == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = pathData.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = pathData.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = pathData.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = pathData.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeLineWidth = pathData.strokeLineWidth;
                // The stroke width, cap, join and miter set strokeDirty, and the trim start, end
                // and offset set trimDirty. Each property assignment is followed by invalidate(),
                // keeping the flags in step with the fields.
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = pathData.strokeLineCap;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = pathData.strokeLineJoin;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = pathData.strokeLineMiter;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = pathData.trimPathStart;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = pathData.trimPathEnd;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = pathData.trimPathOffset;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                group.insertAt(i,
                        pathNode);
            } else if (node instanceof VectorGroupData) {
                GroupNode childGroup = new GroupNode();
                VectorGroupData childData = (VectorGroupData) node;
                childGroup.name = childData.name;
                childGroup.invalidate();
                childGroup.rotation = childData.rotation;
                // All seven transform properties (rotation, both pivots, both scales, both
                // translations) set matrixDirty. The clip path sets clipDirty instead.
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = childData.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = childData.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = childData.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = childData.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = childData.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = childData.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = childData.clipPathData;
                childGroup.clipDirty = true;
                childGroup.invalidate();
                // The child group's subtree is fully built before the group is inserted into its
                // parent. Recursion depth equals the nesting depth of the icon's groups.
                buildGroup(childGroup,
                        childData);
                group.insertAt(i,
                        childGroup);
            }
        }
    }

    /**
     * Subclasses must create a typeface from a resource file, given the resource id and a string
     * argument.
     */
    public abstract Typeface createFromResourceFile(Context context, Resources resources, int i, String str);

    /**
     * Subclasses must create a typeface from a font family resource entry.
     */
    public abstract Typeface createFromResource(Context context, FontFamilyResourceEntry entry, Resources resources, int i);

    /**
     * Subclasses must create a typeface from an array of font info records and an int argument.
     */
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfos, int i);

    /**
     * The base version always throws IllegalStateException, so callers may use this only on a
     * subclass that overrides it, for API 29 and above per the message.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }
}
