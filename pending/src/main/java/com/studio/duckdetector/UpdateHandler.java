/*
 * Draws two parts of an update notice from one shared UpdateInfo, choosing the part by the type
 * field. Type 0 builds a card column: a container passed to Notifier.show, then the changelog list
 * if it has entries, then a hint row with an icon and caption. Any other type builds a header row
 * with an icon and a column of label and version text. Case 0 creates a second handler with type 1
 * over the same info and hands it to Notifier.show as remembered content. Every node is emitted in
 * the same order: start a reusable node, create or reuse it, set measure policy, locals, key hash,
 * callback and modifier, add children, then end(true).
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Callable as a two-argument function: p0 must be a Payload3 and p1 a boxed Integer change mask;
 * apply always returns UnitValue.INSTANCE.
 */
public final class UpdateHandler implements BinaryFunction {
    /**
     * Branch selector read on every apply; 0 selects the card body, every other value falls to the
     * default header branch.
     */
    public final int type;
    /**
     * Source of both the changelog entries and the versionName/versionCode shown in the header;
     * shared with the nested handler created in case 0.
     */
    public final UpdateInfo attestationCertIndices;

    /**
     * The argument order is info first and type second, the reverse of the field order.
     */
    public UpdateHandler(UpdateInfo info, int i) {
        this.type = i;
        this.attestationCertIndices = info;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        int type = this.type;
        Payload3 payload = (Payload3) p0;
        switch (type) {
            case 0:
                {
                    // Card listing the changelog entries, followed by the update hint row
                    int changed = (Integer) p1;
                    // The first argument is bit 0 of the mask, and the second is true unless the
                    // low two bits equal 2. For example, changed = 2 gives (0, false) and changed
                    // = 3 gives (1, true); when shouldExecute returns false, the whole group is
                    // skipped.
                    if (payload.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical,
                                Alignments.horizontal, payload, 0);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // upper and lower halves.
                        int keyHash = Long.hashCode(payload.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = payload.currentCompositionLocals();
                        ProbeBuilder probeBuilder = ProbeBuilder.flag01;
                        Tracer tracer = TransferCurve.materialize(payload, probeBuilder);
                        Tag tag = Keys.attestationCertIndex;
                        payload.startReusableNode();
                        // While inserting, a new node with this tag is created; otherwise the node
                        // already at this position is reused and only updated by the setters
                        // below.
                        if (payload.inserting) {
                            payload.createNode(tag);
                        } else {
                            payload.useNode();
                        }
                        // The five setter calls run in the same sequence for every node in this
                        // class, between node creation and the node's children.
                        Renderer.set(payload, Keys.setMeasurePolicy, columnPolicy);
                        Renderer.set(payload, Keys.setLocals, localMap);
                        Renderer.setCompositeHash(payload, keyHash, Keys.setKeyHash);
                        Renderer.init(payload, Keys.nodeCallback);
                        Renderer.set(payload, Keys.setModifier, tracer);
                        ShapeSpec shape = ((Dimension) payload.consume(ShapesLocal.KEY)).cardShape;
                        LocalKey colors = ColorsLocal.KEY;
                        UpdateInfo info;
                        // Container tinted with the theme container color at 50% alpha and drawn
                        // in the card shape. Its content is a new UpdateHandler of type 1 over the
                        // same info, remembered under key 1324550424. The assignment to info
                        // inside the call is what the changelog code below reads.
                        Notifier.show(null, shape,
                                ColorMath.withAlpha(0.5F, ((Callback4) payload.consume(colors)).containerColor),
                                0L, 0.0F, 0.0F, null,
                                ComposeSupport.rememberLambda(1324550424,
                                        new UpdateHandler(info = attestationCertIndices, 1), payload),
                                payload, 12582912, 121);
                        // Both outcomes open a replace group, each under its own key, so the list
                        // and the empty case occupy different groups. An empty changelog emits no
                        // title and no rows.
                        if (!info.changelog.isEmpty()) {
                            payload.startReplaceGroup(644866112);
                            // The strong-weight title uses the accent color and the title style.
                            String title = TextUtil.flag01(probeBuilder, 16, payload, R.string.changelog, payload);
                            FrameSpec titleStyle = ((BindingSlot) payload.consume(TypographyLocal.KEY)).titleStyle;
                            TextWeight weight = TextWeight.strong;
                            TextBlock.text(title, null, ((Callback4) payload.consume(colors)).accentColor,
                                    0L, null, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                    payload, 1572864, 0, 131002);
                            // The same 8 value sets the gap below the title and the width between
                            // each bullet and its text.
                            float spacing = 8;
                            Spacers.spacer(payload, Sizing.height(probeBuilder, spacing));
                            ArrayList entries = info.changelog;
                            int size = entries.size();
                            int i = 0;
                            // Entries are read by index in list order, and the index is advanced
                            // right after the read. Each entry is cast to String, so a non-String
                            // element throws ClassCastException.
                            while (i < size) {
                                Object entry = entries.get(i);
                                i++;
                                String line = (String) entry;
                                // Every changelog line gets its own padded row node, built with
                                // the bullet alignment.
                                Tracer rowModifier = Paddings.paddingWithDefaults(probeBuilder, 0.0F, 2, 1);
                                ViewSpec bulletAlignment = Alignments.bulletVertical;
                                Layout rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontal, bulletAlignment,
                                        payload, 48);
                                int rowKeyHash = Long.hashCode(payload.compoundKeyHash);
                                androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = payload.currentCompositionLocals();
                                Tracer rowTracer = TransferCurve.materialize(payload, rowModifier);
                                Tag rowTag = Keys.attestationCertIndex;
                                payload.startReusableNode();
                                if (payload.inserting) {
                                    payload.createNode(rowTag);
                                } else {
                                    payload.useNode();
                                }
                                Renderer.set(payload, Keys.setMeasurePolicy, rowPolicy);
                                Renderer.set(payload, Keys.setLocals, rowLocalMap);
                                Renderer.setCompositeHash(payload, rowKeyHash, Keys.setKeyHash);
                                Renderer.init(payload, Keys.nodeCallback);
                                Renderer.set(payload, Keys.setModifier, rowTracer);
                                LocalKey typography = TypographyLocal.KEY;
                                FrameSpec bulletStyle = ((BindingSlot) payload.consume(typography)).bodyStyle;
                                LocalKey rowColors = ColorsLocal.KEY;
                                // A bullet glyph in the muted color and body style, followed by
                                // the line text in the normal text color.
                                TextBlock.text("\u2022", null, ((Callback4) payload.consume(rowColors)).mutedColor,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, payload, 6, 0, 131066);
                                Spacers.spacer(payload, Sizing.width(probeBuilder, spacing));
                                FrameSpec lineStyle = ((BindingSlot) payload.consume(typography)).bodyStyle;
                                TextBlock.text(line, null, ((Callback4) payload.consume(rowColors)).textColor,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, payload, 0, 0, 131066);
                                // Closes the row node opened for this entry, keeping starts and
                                // ends balanced on every iteration.
                                payload.end(true);
                            }
                            // Closes replace group 644866112 after all rows are done.
                            payload.end(false);
                        } else {
                            payload.startReplaceGroup(646162501);
                            payload.end(false);
                        }
                        // A 12 gap separates the changelog, or the container when the changelog is
                        // empty, from the hint row.
                        Spacers.spacer(payload, Sizing.height(probeBuilder, 12));
                        ViewSpec rowAlignment = Alignments.rowVertical;
                        Layout hintPolicy = RowPolicies.rowPolicy(Arrangements.horizontal, rowAlignment, payload, 48);
                        int hintKeyHash = Long.hashCode(payload.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap hintLocalMap = payload.currentCompositionLocals();
                        Tracer hintTracer = TransferCurve.materialize(payload, probeBuilder);
                        Tag hintTag = Keys.attestationCertIndex;
                        payload.startReusableNode();
                        if (payload.inserting) {
                            payload.createNode(hintTag);
                        } else {
                            payload.useNode();
                        }
                        Renderer.set(payload, Keys.setMeasurePolicy, hintPolicy);
                        Renderer.set(payload, Keys.setLocals, hintLocalMap);
                        Renderer.setCompositeHash(payload, hintKeyHash, Keys.setKeyHash);
                        Renderer.init(payload, Keys.nodeCallback);
                        Renderer.set(payload, Keys.setModifier, hintTracer);
                        // A 14-size icon and a caption-style hint, both in the accent color at 70%
                        // alpha so they read as secondary.
                        VectorIcon icon = ComposeSupport.telegramIcon();
                        Tracer iconModifier = Sizing.size(probeBuilder, 14);
                        LocalKey hintColors = ColorsLocal.KEY;
                        IconView.icon(icon, null, iconModifier,
                                ColorMath.withAlpha(0.7F, ((Callback4) payload.consume(hintColors)).accentColor),
                                payload, 432, 0);
                        String hint = StringHelper.paddedString(probeBuilder, 6, payload, R.string.update_via_telegram,
                                payload);
                        FrameSpec hintStyle = ((BindingSlot) payload.consume(TypographyLocal.KEY)).captionStyle;
                        TextBlock.text(hint, null,
                                ColorMath.withAlpha(0.7F, ((Callback4) payload.consume(hintColors)).accentColor),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, payload, 0, 0, 131066);
                        // The first end closes the hint row and the second closes the outer column
                        // started before the container.
                        payload.end(true);
                        payload.end(true);
                    } else {
                        // When nothing needs to run, the composition already recorded for this
                        // group is kept as it is.
                        payload.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Header row: icon, "new version" label and the version text
                    int changed = (Integer) p1;
                    // Same change-mask test as the card branch.
                    if (payload.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ProbeBuilder probeBuilder = ProbeBuilder.flag01;
                        // The row fills the full width first, then gets padding of 12 inside that
                        // width.
                        Tracer rowModifier = Paddings.padding(Sizing.fillWidth(probeBuilder, 1.0F), 12);
                        ViewSpec rowAlignment = Alignments.rowVertical;
                        Layout rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontal, rowAlignment, payload, 48);
                        int keyHash = Long.hashCode(payload.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = payload.currentCompositionLocals();
                        Tracer rowTracer = TransferCurve.materialize(payload, rowModifier);
                        Tag tag = Keys.attestationCertIndex;
                        payload.startReusableNode();
                        if (payload.inserting) {
                            payload.createNode(tag);
                        } else {
                            payload.useNode();
                        }
                        NodeSetter setMeasurePolicy = Keys.setMeasurePolicy;
                        Renderer.set(payload, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = Keys.setLocals;
                        Renderer.set(payload, setLocals, localMap);
                        // The key hash is boxed here before it is passed to setCompositeHash.
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = Keys.setKeyHash;
                        Renderer.setCompositeHash(payload, boxedKeyHash, setKeyHash);
                        NodeCallback nodeCallback = Keys.nodeCallback;
                        Renderer.init(payload, nodeCallback);
                        NodeSetter setModifier = Keys.setModifier;
                        Renderer.set(payload, setModifier, rowTracer);
                        // A 20-size icon tinted in the muted color, then a 10-wide spacer before
                        // the text column.
                        VectorIcon icon = UpdateIcons.newVersionIcon();
                        LocalKey colors = ColorsLocal.KEY;
                        long iconTint = ((Callback4) payload.consume(colors)).mutedColor;
                        IconView.icon(icon, null, Sizing.size(probeBuilder, 20), iconTint, payload, 432, 0);
                        Spacers.spacer(payload, Sizing.width(probeBuilder, 10));
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical,
                                Alignments.horizontal, payload, 0);
                        int columnKeyHash = Long.hashCode(payload.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocalMap = payload.currentCompositionLocals();
                        Tracer columnTracer = TransferCurve.materialize(payload, probeBuilder);
                        // The inner column is a second node under the same tag, nested inside the
                        // row opened above.
                        payload.startReusableNode();
                        if (payload.inserting) {
                            payload.createNode(tag);
                        } else {
                            payload.useNode();
                        }
                        Renderer.set(payload, setMeasurePolicy, columnPolicy);
                        Renderer.set(payload, setLocals, columnLocalMap);
                        // For this node, the key hash and node callback go together to
                        // TextUtil.applyKeyHash, in place of the separate setCompositeHash and
                        // init calls used for the other nodes.
                        TextUtil.applyKeyHash(columnKeyHash, payload, setKeyHash, payload, nodeCallback);
                        Renderer.set(payload, setModifier, columnTracer);
                        // The label uses the accent color and caption style, with the version text
                        // placed below it in the column.
                        String label = StringResources.get(R.string.new_version, payload);
                        LocalKey typography = TypographyLocal.KEY;
                        FrameSpec labelStyle = ((BindingSlot) payload.consume(typography)).captionStyle;
                        TextBlock.text(label, null, ((Callback4) payload.consume(colors)).accentColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, payload, 0, 0, 131066);
                        UpdateInfo info = attestationCertIndices;
                        // For example, versionName "2.1" with versionCode 15 gives "2.1 (15)".
                        // Both values are joined with string concatenation, so a null name prints
                        // as "null".
                        String version = info.versionName
                                + " ("
                                + info.versionCode
                                + ")";
                        FrameSpec versionStyle = ((BindingSlot) payload.consume(typography)).labelStyle;
                        TextWeight weight = TextWeight.strong;
                        TextBlock.text(version, null, ((Callback4) payload.consume(colors)).textColor,
                                0L, null, weight, 0L, null, 0L, 0, false, 0, 0, versionStyle,
                                payload, 1572864, 0, 131002);
                        // Closes the text column first and then the header row, in the reverse of
                        // the order they were opened.
                        payload.end(true);
                        payload.end(true);
                    } else {
                        payload.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
