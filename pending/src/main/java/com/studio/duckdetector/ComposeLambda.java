/*
 * Renders one of two composable bodies, picked by which constructor built the object. The first
 * delegates to ButtonOptsComposable.content. The second lays out a card as a padded full-width
 * column: a header row (icon plus a titled string resource), an optional outlined chip holding the
 * label text, then one icon-and-text row per string in the list. Both bodies read the stored
 * fields on each invoke and hand back UnitValue.INSTANCE, so the object can be called repeatedly
 * during recomposition.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Two-argument callback: the first argument is the composer, the second an Integer of change
 * flags.
 */
public final class ComposeLambda implements BinaryFunction {

    /**
     * Selects the branch in invoke: 0 for the button constructor, 1 for the list constructor.
     */
    public final int state;

    /**
     * Holds a ButtonOpts when state is 0 and the chip text String when state is 1; invoke casts it
     * according to state.
     */
    public final Object label;
    /**
     * Holds a UiModifier when state is 0 and the ArrayList of entry strings when state is 1.
     */
    public final Object pids;
    /**
     * Passed on as-is in the button branch; in the list branch it goes in the icon colour position
     * for the header icon and is scaled to 70% alpha for entry icons.
     */
    public final long timeMillis;

    /**
     * The trailing int is not stored; state is fixed at 0.
     */
    public ComposeLambda(final ButtonOpts button0, final UiModifier button1, final long n, final int n2) {
        state = 0;
        this.label = button0;
        this.pids = button1;
        timeMillis = n;
    }

    /**
     * Casts are unchecked, so a wrong argument type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(final Object magiskSU1, final Object root) {
        switch (this.state) {
            case 0: {
                final ButtonOpts opts = (ButtonOpts) this.label;
                final UiModifier modifier = (UiModifier) this.pids;
                final Action composer = (Action) magiskSU1;
                ((Integer) root).getClass();
                // The Integer argument is only null-checked through getClass; the flags given to
                // the delegate come from ChangedFlags.update(1), not from root.
                final int changed = ChangedFlags.update(1);
                ButtonOptsComposable.content(opts, modifier, timeMillis, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                final String title = (String) this.label;
                final ArrayList entries = (ArrayList) this.pids;
                final Action composer = (Action) magiskSU1;
                // Bit 0 and the low two bits of these flags decide whether this call must run or
                // may be skipped.
                final int intValue = (Integer) root;
                final VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                // Only compose when the group is not skippable
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;

                    // Outer column
                    final UiModifier columnModifier = Paddings.all(Sizes.fillMaxWidth(modifier, 1.0F), 12);
                    // The final argument 0 (48 for the rows below) is a changed-flag mask passed
                    // to the measure-policy helper.
                    final ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    // Captured before the node starts so the new or reused layout node records the
                    // composer's current position key.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.currentLocalMap();
                    final UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeNodes.COMPANION.getClass();
                    final NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    // On first composition a node is created from the factory; on recomposition
                    // the existing node is reused. Either way the same five setters follow, so
                    // both paths leave the node fully updated.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    final NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    final Integer integer = keyHash;
                    final NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                    final NodeCallback attachCallback = NodeUpdaters.ATTACH_CALLBACK;
                    NodeUpdater.applyCallback(composer, attachCallback);
                    final NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materializedColumn);

                    // Title row
                    final UiModifier rowModifier = Paddings.only(modifier, 0.0F, 0.0F, 0.0F, 10, 7);
                    final RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.currentLocalMap();
                    final UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    // Same key-hash and attach-callback step as the column, folded into one helper
                    // call.
                    NodeUpdateHelper.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, attachCallback);
                    NodeUpdater.set(composer, setModifier, materializedRow);
                    final VectorIcon titleIcon = TitleIcon.get();
                    final UiModifier iconModifier = Sizes.size(modifier, 18);
                    // Cached in a local because the header icon and every entry icon use it.
                    final long l = timeMillis;
                    IconComposable.icon(titleIcon, null, iconModifier, l, composer, 432, 0);
                    // Shared 8-unit size: spacer after the header icon, chip corner radius, spacer
                    // below the chip, and the gap between each entry icon and its text.
                    final float f = 8;
                    // Produces the header text from the selinux_context resource, with an 8-unit
                    // spacer placed before it.
                    final String s = StringResources.withSpacer(modifier, f, composer, R.string.selinux_context, composer);
                    final TextStyleSpec titleStyle = ((TypographySet) composer.consume(ThemeLocals.TYPOGRAPHY)).titleStyle;
                    final FontWeightValue weight = FontWeightValue.EMPHASIZED;
                    final ColorsKey colorsKey = ThemeColors.LOCAL;
                    TextComposable.text(s,
                            null,
                            ((ColorSet) composer.consume(colorsKey)).textColor,
                            0L, null,
                            weight,
                            0L, null, 0L, 0, false, 0, 0,
                            titleStyle,
                            composer, 1572864, 0, 131002);
                    // Closes the header row node; every startReusableNode needs one matching
                    // end(true).
                    composer.end(true);

                    // Optional label chip
                    if (title.length() > 0) {
                        // Each branch opens a group with its own key, so the composer can tell
                        // chip and no-chip output apart when title changes between empty and
                        // non-empty.
                        composer.startGroup(863263107);
                        SurfaceComposable.surface(null,
                                Shapes.rounded(f),
                                Colors.withAlpha(0.5F, ((ColorSet) composer.consume(colorsKey)).outlineColor),
                                0L, 0.0F, 0.0F, null,
                                ComposeHelpers.composableLambda(-2110815820, new LabelContent(title, 7, (byte) 0), composer),
                                composer, 12582912, 121);
                        Spacers.spacer(composer, Sizes.height(modifier, f));
                        composer.end(false);
                    } else {
                        // Empty group kept so that an empty title still leaves a group in this
                        // slot.
                        composer.startGroup(864574872);
                        composer.end(false);
                    }

                    // One row per entry
                    composer.startGroup(-2050317882);
                    // Size is read once, so the loop walks exactly the entries present at that
                    // moment; an empty list produces the header and chip only.
                    final int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        final Object entry = entries.get(i);
                        i++;
                        final String s1 = (String) entry;
                        // The order matters: "PID 12 Root" gets the process icon because the
                        // prefix test runs first, "Root access" gets the root icon, and "Other"
                        // falls back to the default icon.
                        final VectorIcon icon = s1.startsWith("PID")
                                ? ProcessIcon.get()
                                : TextMatch.contains(s1, "Root", false)
                                ? RootIcon.get()
                                : ComposeHelpers.defaultIcon();
                        // Full-width row with symmetric padding of 0 and 3, so consecutive entries
                        // are spaced evenly.
                        final UiModifier entryModifier = Paddings.symmetric(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 3, 1);
                        final RowMeasurePolicy entryPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        final int entryKeyHash = Long.hashCode(composer.compoundKeyHash);
                        final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap entryLocals = composer.currentLocalMap();
                        final UiModifier materializedEntry = ModifierMaterializer.materialize(composer, entryModifier);
                        ComposeNodes.COMPANION.getClass();
                        final NodeFactory entryFactory = NodeUpdaters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(entryFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeUpdaters.SET_MEASURE_POLICY, entryPolicy);
                        NodeUpdater.set(composer, NodeUpdaters.SET_LOCALS, entryLocals);
                        NodeUpdater.setKeyHash(composer, entryKeyHash, NodeUpdaters.SET_KEY_HASH);
                        NodeUpdater.applyCallback(composer, NodeUpdaters.ATTACH_CALLBACK);
                        NodeUpdater.set(composer, NodeUpdaters.SET_MODIFIER, materializedEntry);
                        // The entry icon is smaller than the header icon (14 against 18) and
                        // dimmed to 0.7 alpha.
                        IconComposable.icon(icon,
                                null,
                                Sizes.size(modifier, 14),
                                Colors.withAlpha(0.7F, l),
                                composer, 432, 0);
                        Spacers.spacer(composer, Sizes.width(modifier, f));
                        final TextStyleSpec bodyStyle = ((TypographySet) composer.consume(ThemeLocals.TYPOGRAPHY)).bodyStyle;
                        TextComposable.text(s1,
                                null,
                                ((ColorSet) composer.consume(ThemeColors.LOCAL)).mutedTextColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Ends this entry's row node before the next iteration starts another one.
                        composer.end(true);
                    }
                    // Closes the loop group opened before the list.
                    composer.end(false);
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    // Skipping keeps whatever this group emitted last time.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Fixes state at 1, so invoke takes the list-card branch.
     */
    public ComposeLambda(final String n, final ArrayList pids, final long l) {
        state = 1;
        this.label = n;
        this.pids = pids;
        timeMillis = l;
    }
}
