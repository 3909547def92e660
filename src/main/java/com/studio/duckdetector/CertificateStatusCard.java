/*
 * Draws a hardware security level card through a Compose-style composer: a column holding a title
 * row, a row of chips (one per entry in levels), a spacer and a status badge row. The constructor
 * only stores its arguments, and every composition runs invoke, which reads those fields. Each
 * chip's colours come from whether its entry is the device's current level, checked against the
 * broken, fake and real flags, or whether the device level covers it. After the chips, the entries
 * are searched for the device level's label, which the flags rewrite into the badge text. Each
 * startNode is closed by an end(true) in nesting order, so opening and closing calls must stay
 * paired.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * The hardware security level card's body: one chip per level (none, software, TEE, StrongBox) and a
 * badge with the verdict (broken, fake or real TEE, else the level's label).
 */
public final class CertificateStatusCard implements Function2 {

    /**
     * Elements are cast to LevelEntry, and the list is iterated twice: once to draw chips in list
     * order and once to find the device level's label.
     */
    public final List levels;
    /**
     * The three flags are checked in this priority: isTeeBroken, then isFake, then isReal. The
     * chip colours, the badge text and the badge icon all follow that order.
     */
    public final boolean isTeeBroken;
    public final boolean isFake;
    public final boolean isReal;
    /**
     * Only the status badge reads this colour, both as its translucent fill and as the
     * full-strength value passed to the badge content.
     */
    public final long levelColor;
    /**
     * This is the device's level. It is compared with each entry's level by ordinal, so the enum's
     * declaration order decides which chips count as covered.
     */
    public final SecurityLevel securityLevel;
    /**
     * When true, each status colour uses its strong variant at 0.2 alpha instead of the normal
     * variant at 0.15.
     */
    public final boolean dark;

    /**
     * No argument is checked here, so a null list or level fails only later inside invoke.
     */
    public CertificateStatusCard(List levels, boolean isTeeBroken, boolean isFake, boolean isReal, long levelColor, SecurityLevel securityLevel, boolean dark) {
        this.levels = levels;
        this.isTeeBroken = isTeeBroken;
        this.isFake = isFake;
        this.isReal = isReal;
        this.levelColor = levelColor;
        this.securityLevel = securityLevel;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        VerticalAlignment centerVertically = Callback2.CenterVertically;
        // Whether the body runs depends on the change bits, with (changed & 3) != 2 passed as the
        // second condition. When the composer declines, the else branch skips to the group end and
        // keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The outer column fills the full width and has 12 units of padding.
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
            // The key hash and composition locals are read before startNode so that they describe
            // the position of the node being opened.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
            composer.startNode();
            // While inserting, which happens on the first composition, a new layout node is
            // created; later passes reuse the existing node at this position.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // The measure policy, locals, key hash and modifier are pushed onto the node just
            // opened. The title and chip rows below reuse these same setter objects.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            NodeCallback keyHashUpdater = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, keyHashUpdater);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);

            // Title row: icon and heading text
            float sectionGap = 10;
            // Of the four padding values, only the fourth is non-zero, giving the 10-unit section
            // gap under the title.
            UiModifier titleModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, sectionGap, 7);
            LayoutPolicy titleRowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap titleLocals = composer.getCurrentCompositionLocalMap();
            UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(composer, setLocals, titleLocals);
            KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdater.set(composer, setModifier, titleMaterialized);
            VectorIcon headerIcon = MaterialIcons.securityIcon();
            UiModifier iconModifier = SizeModifiers.size(modifier, 18);
            ObjectWrapper colorsLocal = ThemeLocals.colors;
            // The 18-unit icon is tinted with the theme's primary colour.
            IconViews.icon(headerIcon, null, iconModifier, ((ColorScheme) composer.consume(colorsLocal)).primary, composer, 432, 0);
            float smallGap = 8;
            String title = StringResources.widthSpacedString(modifier, smallGap, composer, R.string.hardware_security_level, composer);
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).labelMedium;
            FontWeight titleWeight = FontWeight.SEMI_BOLD;
            Texts.text(title, null, ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // This closes the title row node, so the chip row that follows becomes a sibling
            // inside the column.
            composer.end(true);

            // Chip row: one chip per security level entry
            UiModifier chipRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Chips are spaced 6 units apart and centred vertically.
            LayoutPolicy chipRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(6), Callback2.CenterVertically, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap chipLocals = composer.getCurrentCompositionLocalMap();
            UiModifier chipMaterialized = ModifierMaterializer.materialize(composer, chipRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, chipRowPolicy);
            NodeUpdater.set(composer, setLocals, chipLocals);
            KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdater.set(composer, setModifier, chipMaterialized);
            // The replace group wraps the loop so that the number of chips can change between
            // compositions.
            composer.startReplaceGroup(1927124742);
            Iterable entries = this.levels;
            Iterator iterator = entries.iterator();
            int index = 0;
            boolean teeBroken;
            boolean fake;
            boolean real;
            SecurityLevel level;
            Object match;
            // The fields are copied on every pass, including the final pass that breaks. After the
            // loop these locals still hold the values the badge uses, and match starts as null for
            // the search.
            while (true) {
                boolean hasNext = iterator.hasNext();
                teeBroken = isTeeBroken;
                fake = this.isFake;
                real = this.isReal;
                level = this.securityLevel;
                match = null;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The running index is checked for wrapping below zero before the next entry is
                // used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SecurityLevel entryLevel = ((LevelEntry) item).level;
                int ordinal = level.ordinal();
                int ordinal1 = entryLevel.ordinal();
                SecurityLevel none = SecurityLevel.NONE;
                // Entry is covered when the device level reaches it
                int covered;
                // Example: with the device at TEE (ordinal 2), the SOFTWARE (1) and TEE (2) chips
                // are covered and STRONGBOX (3) is not. A NONE device covers nothing, not even its
                // own chip.
                if (ordinal >= ordinal1 && level != none) {
                    covered = 1;
                } else {
                    covered = 0;
                }
                int current;
                // Only chips whose level equals the device level are current. Duplicate levels in
                // the list would each be marked current.
                if (level == entryLevel) {
                    current = 1;
                } else {
                    current = 0;
                }
                boolean dark = this.dark;
                SecurityLevel software = SecurityLevel.SOFTWARE;
                SecurityLevel tee = SecurityLevel.TEE;
                SecurityLevel strongBox = SecurityLevel.STRONGBOX;
                long background;
                // This background chain is checked in order. Example: device TEE with isFake in a
                // light theme gives the TEE chip the alert colour at 0.15, the SOFTWARE chip
                // primaryContainer at 0.5, and the STRONGBOX chip surfaceVariant at 0.5.
                if (current != 0 && (teeBroken || fake)) {
                    // Each branch opens and closes its own replace group with a distinct key, even
                    // when empty. This keeps the group structure tied to the branch taken.
                    composer.startReplaceGroup(-1872672530);
                    composer.end(false);
                    long base;
                    float alpha;
                    if (dark) {
                        // A dark card uses the stronger base colour at 0.2 alpha, and a
                        // light card uses the normal base at 0.15.
                        base = StatusColors.alertStrong;
                        alpha = 0.2F;
                    } else {
                        base = StatusColors.alert;
                        alpha = 0.15F;
                    }
                    background = Colors.withAlpha(alpha, base);
                } else if (current != 0 && real) {
                    composer.startReplaceGroup(-1872666966);
                    composer.end(false);
                    long base;
                    float alpha;
                    if (dark) {
                        base = StatusColors.hardwareStrong;
                        alpha = 0.2F;
                    } else {
                        base = StatusColors.hardware;
                        alpha = 0.15F;
                    }
                    background = Colors.withAlpha(alpha, base);
                } else if (current != 0 && level == strongBox) {
                    composer.startReplaceGroup(-1872660694);
                    composer.end(false);
                    long base;
                    float alpha;
                    if (dark) {
                        base = StatusColors.hardwareStrong;
                        alpha = 0.2F;
                    } else {
                        base = StatusColors.hardware;
                        alpha = 0.15F;
                    }
                    background = Colors.withAlpha(alpha, base);
                } else if (current != 0 && level == tee) {
                    composer.startReplaceGroup(-1872654614);
                    composer.end(false);
                    long base;
                    float alpha;
                    if (dark) {
                        base = StatusColors.hardwareStrong;
                        alpha = 0.2F;
                    } else {
                        base = StatusColors.hardware;
                        alpha = 0.15F;
                    }
                    background = Colors.withAlpha(alpha, base);
                } else if (current != 0 && level == software) {
                    composer.startReplaceGroup(-1872648368);
                    composer.end(false);
                    long base;
                    float alpha;
                    if (dark) {
                        base = StatusColors.softwareStrong;
                        alpha = 0.2F;
                    } else {
                        base = StatusColors.software;
                        alpha = 0.15F;
                    }
                    background = Colors.withAlpha(alpha, base);
                } else if (current != 0 && level == none) {
                    composer.startReplaceGroup(-1872642066);
                    composer.end(false);
                    long base;
                    float alpha;
                    if (dark) {
                        base = StatusColors.alertStrong;
                        alpha = 0.2F;
                    } else {
                        base = StatusColors.alert;
                        alpha = 0.15F;
                    }
                    background = Colors.withAlpha(alpha, base);
                } else if (covered != 0) {
                    composer.startReplaceGroup(-1872636698);
                    background = Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(ThemeLocals.colors)).primaryContainer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1872633466);
                    background = Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(ThemeLocals.colors)).surfaceVariant);
                    composer.end(false);
                }
                long contentColor;
                // The content colour mirrors the background chain with the same bases at full
                // strength. The one exception is uncovered chips, which get onSurfaceVariant at
                // 0.5 alpha.
                if (current != 0 && (teeBroken || fake)) {
                    composer.startReplaceGroup(-1872627609);
                    composer.end(false);
                    contentColor = dark
                            ? StatusColors.alertStrong
                            : StatusColors.alert;
                } else if (current != 0 && real) {
                    composer.startReplaceGroup(-1872623293);
                    composer.end(false);
                    contentColor = dark
                            ? StatusColors.hardwareStrong
                            : StatusColors.hardware;
                } else if (current != 0 && level == strongBox) {
                    composer.startReplaceGroup(-1872618269);
                    composer.end(false);
                    contentColor = dark
                            ? StatusColors.hardwareStrong
                            : StatusColors.hardware;
                } else if (current != 0 && level == tee) {
                    composer.startReplaceGroup(-1872613437);
                    composer.end(false);
                    contentColor = dark
                            ? StatusColors.hardwareStrong
                            : StatusColors.hardware;
                } else if (current != 0 && level == software) {
                    composer.startReplaceGroup(-1872608439);
                    composer.end(false);
                    contentColor = dark
                            ? StatusColors.softwareStrong
                            : StatusColors.software;
                } else if (current != 0 && level == none) {
                    composer.startReplaceGroup(-1872603385);
                    composer.end(false);
                    contentColor = dark
                            ? StatusColors.alertStrong
                            : StatusColors.alert;
                } else if (covered != 0) {
                    composer.startReplaceGroup(-1872599781);
                    contentColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1872597114);
                    contentColor = Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant);
                    composer.end(false);
                }
                // The icon comes from the entry's own level, not the device level. Ordinals 0 to 3
                // map to the none, software, TEE and StrongBox icons, and any other value throws.
                int ordinal2 = entryLevel.ordinal();
                VectorIcon chipIcon;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                ThrowHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                            chipIcon = MaterialIcons.strongBoxIcon();
                        } else {
                            chipIcon = MaterialIcons.teeIcon();
                        }
                    } else {
                        chipIcon = MaterialIcons.softwareIcon();
                    }
                } else {
                    chipIcon = MaterialIcons.noneIcon();
                }
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // Each chip gets weight 1 with fill, so all chips share the row width equally.
                // Chips are 44 units tall, and corners reuse the 8-unit smallGap as their radius.
                Surfaces.surface(SizeModifiers.height(new WeightModifier(1.0F, true), 44),
                        Shapes.rounded(smallGap),
                        background,
                        0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(-239634737, new LevelChipContent(chipIcon, contentColor, 5), composer),
                        composer, 12582912, 120);
                index = nextIndex;
            }
            // The first end closes the replace group around the loop and the second closes the
            // chip row node.
            composer.end(false);
            composer.end(true);
            // A 10-unit spacer separates the chips from the status row.
            Spacers.spacer(composer, SizeModifiers.height(modifier, sectionGap));
            // This finds the first entry whose level equals the device level, using the level
            // local captured on the loop's final pass. Match stays null when no entry matches.
            for (Object candidate : entries) {
                if (((LevelEntry) candidate).level == level) {
                    match = candidate;
                    break;
                }
            }
            LevelEntry matched = (LevelEntry) match;
            String statusText;
            // A missing entry or a null label both give "Unknown" as the base text.
            if (matched == null || (statusText = matched.label) == null) {
                statusText = "Unknown";
            }
            // Example: a label of "TEE" becomes "Fake TEE" or "Real TEE". isTeeBroken replaces the
            // text entirely with "TEE Broken", and a fake device with no matching entry reads
            // "Fake Unknown".
            if (teeBroken) {
                statusText = "TEE Broken";
            } else if (fake) {
                statusText = "Fake ".concat(statusText);
            } else if (real) {
                statusText = "Real ".concat(statusText);
            }
            VectorIcon statusIcon;
            // The icon follows the same flag priority as the text, and the broken case reuses the
            // none icon.
            if (teeBroken) {
                statusIcon = MaterialIcons.noneIcon();
            } else if (fake) {
                statusIcon = MaterialIcons.fakeIcon();
            } else if (real) {
                statusIcon = MaterialIcons.realIcon();
            } else {
                // With no flag set, the icon follows the device level with the same ordinal
                // mapping as the chips, and an unknown ordinal throws.
                int levelOrdinal = level.ordinal();
                if (levelOrdinal != 0) {
                    if (levelOrdinal != 1) {
                        if (levelOrdinal != 2) {
                            if (levelOrdinal != 3) {
                                ThrowHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                            statusIcon = MaterialIcons.strongBoxIcon();
                        } else {
                            statusIcon = MaterialIcons.teeIcon();
                        }
                    } else {
                        statusIcon = MaterialIcons.softwareIcon();
                    }
                } else {
                    statusIcon = MaterialIcons.noneIcon();
                }
            }

            // Status row: badge with the overall verdict
            UiModifier statusRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The status row starts at the left edge and centres its content vertically.
            LayoutPolicy statusRowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap statusLocals = composer.getCurrentCompositionLocalMap();
            UiModifier statusMaterialized = ModifierMaterializer.materialize(composer, statusRowModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory statusConstructor = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(statusConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, statusRowPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, statusLocals);
            // The setters are applied in the same order as for the outer column: measure policy,
            // locals, key hash, then modifier.
            NodeUpdater.setKeyHash(composer, hashCode3, NodeOps.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, statusMaterialized);
            CornerShape badgeShape = Shapes.rounded(16);
            // The levelColor field is passed to the badge as its colour. The badge fill is that value
            // at 0.12 alpha, while the content lambda gets the full value.
            long badgeColor = this.levelColor;
            // With no modifier, the badge sizes to its content. It has 16-unit rounded corners and
            // a fill of the level colour at 0.12 alpha.
            Surfaces.surface(null,
                    badgeShape,
                    Colors.withAlpha(0.12F, badgeColor),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1211051053, new StatusBadgeContent(statusIcon, badgeColor, statusText, 9), composer),
                    composer, 12582912, 121);
            // These two calls close the status row and then the outer column, matching the two
            // nodes still open.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipping, the previous output of this group stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
