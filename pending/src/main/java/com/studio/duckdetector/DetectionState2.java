package com.studio.duckdetector;

import java.util.ArrayList;

public final class DetectionState2
    implements BinaryFunction {
    public final int kind;
    public final long statusColor;
    public final Object config;
    public final boolean detected;
    
    private final Object processEntry(final Object obj,
                                      final Object obj2) {
        final DetectionState detectionState = (DetectionState) this.config;
        final Action action = (Action) obj;
        final int intValue = (Integer) obj2;
        
        // Content is emitted only when the flags check passes on the low bit and on whether the
        // low two bits differ from 2; otherwise the whole body is skipped.
        if (action.checkFlags((intValue & 1),
            (intValue & 3) != 2)) {
            
            // Outer row: status icon, spacer and text column
            final Probe threadInfo = ProbeBuilder.build(ScanRegistry.rootPath,
                16, 0.0F, 2);
            final VerticalAlignment verticalAlignment = Alignments.centerVertically;
            final ProbeHandle2 filterMatch = DetectionChecks.probeInit(Arrangements.rowOuter,
                verticalAlignment,
                action, 54);
            // The key hash is read before the node begins, so it reflects the position before this
            // node is opened.
            final int hashCode = Long.hashCode(action.timestampValue);
            final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo peekProbe = action.cachedResult();
            final Probe fdProbe = ModifierResolver.materialize(action,
                threadInfo);
            final NodeFactory nodeFactory = NodeOps.factory;
            // Each node follows the same sequence: begin the node, create it when ready or reset
            // it, then write policy, locals, key hash and modifier. The three nodes below repeat
            // it, and the closing finish calls must match them.
            action.beginNode();
            
            if (action.isReady) {
                action.markReady(nodeFactory);
            } else {
                action.resetState();
            }
            final NodeSetter setPolicy = NodeOps.setPolicy;
            Encoder.writeRecord(action,
                setPolicy,
                filterMatch);
            final NodeSetter setLocals = NodeOps.setLocals;
            Encoder.writeRecord(action,
                setLocals,
                peekProbe);
            Integer integer = hashCode;
            final NodeSetter setKeyHash = NodeOps.setKeyHash;
            Encoder.writeKeyHash(action,
                integer,
                setKeyHash);
            final NodeCallback keyHashCallback = NodeOps.keyHashCallback;
            Encoder.writeCallback(action,
                keyHashCallback);
            final NodeSetter setModifier = NodeOps.setModifier;
            Encoder.writeRecord(action,
                setModifier,
                fdProbe);
            
            // Inner row
            final ProbeHandle2 inputProbe = DetectionChecks.probeInit(Arrangements.rowInner,
                verticalAlignment,
                action, 48);
            final int hashCode1 = Long.hashCode(action.timestampValue);
            final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo errorRef = action.cachedResult();
            final EmptyProbe baseProbe = EmptyProbe.instance;
            final Probe innerModifier = ModifierResolver.materialize(action,
                baseProbe);
            action.beginNode();
            if (action.isReady) {
                action.markReady(nodeFactory);
            } else {
                action.resetState();
            }
            Encoder.writeRecord(action,
                setPolicy,
                inputProbe);
            Encoder.writeRecord(action,
                setLocals,
                errorRef);
            // Same key hash write and callback as the outer row, bundled into one call.
            KeyHashes.update(hashCode1,
                action,
                setKeyHash,
                action,
                keyHashCallback);
            Encoder.writeRecord(action,
                setModifier,
                innerModifier);
            
            final boolean isDetected = detected;
            final IconImage icon = isDetected
                ? DetectedIcon.image()
                : CleanIcon.image();
            // The icon is 28 units square, with a 12-unit gap before the text column.
            final Probe iconModifier = ScanRegistry.withSize(baseProbe,
                28);
            final long color = this.statusColor;
            IconView.render(icon,
                null, iconModifier,
                color,
                action, 432, 0);
            final String detectedText = Strings.resolve(R.string.injection_detected,
                action);
            final String cleanText = Strings.resolve(R.string.clean,
                action);
            String summaryText = Strings.resolve(R.string.no_zygote_injection,
                action);
            Gap.place(action,
                ScanRegistry.withWidth(baseProbe,
                    12));
            
            // Text column
            final ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.columnTop,
                Alignments.start,
                action, 0);
            final int hashCode2 = Long.hashCode(action.timestampValue);
            final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = action.cachedResult();
            final Probe columnModifier = ModifierResolver.materialize(action,
                baseProbe);
            action.beginNode();
            if (action.isReady) {
                action.markReady(nodeFactory);
            } else {
                action.resetState();
            }
            Encoder.writeRecord(action,
                setPolicy,
                columnPolicy);
            Encoder.writeRecord(action,
                setLocals,
                columnLocals);
            KeyHashes.update(hashCode2,
                action,
                setKeyHash,
                action,
                keyHashCallback);
            Encoder.writeRecord(action,
                setModifier,
                columnModifier);
            
            // The title and icon both follow the single detected flag, so they always agree.
            final String titleText = !isDetected ? cleanText : detectedText;
            final LocalKey typographyKey = TypographyKey.current;
            final TextLook titleStyle = ((TextStyles) action.read(typographyKey)).body;
            Label.draw(titleText,
                null,
                color,
                0L, null,
                Weights.bold,
                0L, null, 0L, 0, false, 0, 0,
                titleStyle,
                action, 1572864, 0, 131002);
            // When nothing is detected the summary keeps the no-injection text resolved earlier;
            // it is replaced only in the detected branch.
            if (isDetected) {
                // Lists at most three detection sources, then a count of the rest
                StringBuilder builder = new StringBuilder();
                // Names are added in a fixed order, so which three are shown depends on this order
                // and not on how severe each source is.
                ArrayList list = new ArrayList<>();
                if (detectionState.soList) {
                    list.add("SoList");
                }
                if (detectionState.vmap) {
                    list.add("VMap");
                }
                if (detectionState.atexit) {
                    list.add("Atexit");
                }
                if (detectionState.smaps) {
                    list.add("Smaps");
                }
                if (detectionState.module) {
                    list.add("Module");
                }
                if (detectionState.heap) {
                    list.add("Heap");
                }
                // Only the first three source names are joined with ", "; with five sources set,
                // the summary reads the first three names followed by " +2".
                builder.append(ListUtils.join(ListUtils.firstItems(3,
                    list), ", ", null, null, null, 62));
                if (list.size() > 3) {
                    builder.append(" +" + (list.size() - 3));
                }
                summaryText = builder.toString();
            }
            final TextLook summaryStyle = ((TextStyles) action.read(typographyKey)).caption;
            Label.draw(summaryText,
                null,
                ((Palette) action.read(PaletteKey.current)).mutedText,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, action, 0, 0, 131066);
            // These two finish calls close the text column and the inner row; the outer row closes
            // after the findings group.
            action.finish(true);
            action.finish(true);
            // The findings panel is only drawn when the state is detected and at least one finding
            // exists; otherwise an empty group with a different key is opened and closed, so both
            // branches leave the same group structure.
            if (isDetected && !detectionState.findings.isEmpty()) {
                action.beginGroup(-1289469609);
                Panel.draw(null,
                    Corners.small,
                    Tints.withAlpha(0.15F,
                        color),
                    0L, 0.0F, 0.0F, null,
                    ContentBlocks.create(2100690126,
                        new DetailsContent(detectionState,
                            color,
                            16), action), action, 12582912, 121);
                action.finish(false);
            } else {
                action.beginGroup(-1288836310);
                action.finish(false);
            }
            // Closes the outer row opened first, after the optional findings panel inside it.
            action.finish(true);
        } else {
            action.skip();
        }
        return VoidResult.INSTANCE;
    }
}
