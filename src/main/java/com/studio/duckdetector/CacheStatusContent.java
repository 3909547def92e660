/*
 * Renders one of three Compose layouts for the certificate revocation list card: a radio row, the
 * cache status panel or an icon tile. The composer calls invoke with itself and a flags integer,
 * and the type field picks the layout. Each layout emits its layout nodes by hand: between
 * startNode and end(true) it sets a measure policy, composition locals, a key hash and a modifier,
 * so nested rows, columns and boxes must close in the reverse order they opened. The cache status
 * branch reads three state properties. When the cache is valid it also reads the attestation
 * checker's shared cache and timestamp under the checker's lock to show the time left before
 * expiry. Conditional content sits in replace groups with distinct keys, and the empty else
 * branches still open and close their own group.
 */
package com.studio.duckdetector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the certificate revocation list card's panel and its rows; the type picks one:
 * 0 a radio row (selected, its action, title and subtitle), 1 the cache status panel (cache
 * valid, last updated, revoked count: the state icon, "Cache valid", "Cache expired" or "Not
 * fetched", the revoked count, the last update and the time until it expires), 2 an icon tile
 * with a title and a detail line.
 */
public final class CacheStatusContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the radio row, 1 is the cache status panel, and any other
     * value falls to the default icon tile. The four-argument constructor always stores 2.
     */
    public final int type;
    /**
     * Holds a different thing for each type: the click action for 0, the cache-valid property for
     * 1, and the icon for the tile. invoke casts it without checking, so an object of the wrong
     * kind throws ClassCastException during composition.
     */
    public final Object first;
    /**
     * Holds the title string for types 0 and 2. For type 1 it is the last-updated property, whose
     * value is read as a Number and used as epoch milliseconds.
     */
    public final Object second;
    /**
     * Means the radio's selected state for type 0 and network enabled for type 1. For the tile it
     * decides whether the detail line uses the monospaced style.
     */
    public final boolean enabled;
    /**
     * Holds the subtitle for type 0, the revoked-count property for type 1 and the detail string
     * for the tile.
     */
    public final Object third;

    /**
     * Takes the Composer and the change flags as plain Objects and always returns Unit.INSTANCE
     * after it emits the layout or skips it. The flags are unboxed through an Integer cast, so a
     * null second argument throws.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // type selects which card layout this lambda renders
        switch (this.type) {
            case 0:
                {
                    boolean selected = enabled;
                    // This action goes only to the radio button. The row's own modifier is just
                    // width and padding, so tapping the title text does not select the row.
                    Function0 onClick = (Function0) this.first;
                    String title = (String) this.second;
                    String subtitle = (String) this.third;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Bit 0 of flags is forwarded, and the pair of low bits being 2 means nothing
                    // changed. When shouldExecute is false the whole body is skipped and the previous
                    // output is reused.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        // Full-width row padded 12 horizontally and 12 vertically, with its
                        // children centred vertically.
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        float f = 12;
                        UiModifier paddedRow = Paddings.padding(fullWidth, f, f);
                        VerticalAlignment centerVertical = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertical,
                                composer, 48);
                        // The composer's long compound key hash is folded to an int here and later
                        // stored on the row node through the key-hash setter.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedRow);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        // When the composer is inserting, this group is new, so a fresh layout
                        // node is built from the constructor. Otherwise the node already at this
                        // position is reused, and only the setters below refresh it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Every node in this class gets its setters in the same order: measure
                        // policy, composition locals, key hash, then modifier.
                        NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        Integer hashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // The first node in each branch stores the key hash and registers the
                        // deactivation callback with two separate calls. Nested nodes do the same
                        // through one KeyHashUpdater.update call that uses the same setter and
                        // callback.
                        NodeUpdater.setKeyHash(composer, hashValue, setKeyHash);
                        NodeCallback hashCallback = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, hashCallback);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        ObjectWrapper colorLocal = ThemeLocals.colors;
                        // The colour scheme local is consumed again for each colour instead of
                        // once, and each read returns the same current scheme.
                        long primary = ((ColorScheme) composer.consume(colorLocal)).primary;
                        long muted = ((ColorScheme) composer.consume(colorLocal)).onSurfaceVariant;
                        long unspecified = Colors.UNSPECIFIED;
                        ColorScheme palette = (ColorScheme) composer.consume(colorLocal);
                        // The default radio colours are built once per ColorScheme and then stored
                        // on it. Later compositions that see the same palette skip the token
                        // lookups.
                        RadioButtonColors defaults = palette.defaultRadioButtonColorsCached;
                        if (defaults == null) {
                            float alpha = RadioButtonColors.DISABLED_ALPHA;
                            long checkedColor = ColorScheme.fromToken(palette, 26);
                            long uncheckedColor = ColorScheme.fromToken(palette, 19);
                            // Both disabled colours take the same token at 38 percent alpha, so a
                            // disabled radio looks the same whether it is checked or not.
                            long disabledCheckedColor = Colors.withAlpha(0.38F,
                                    ColorScheme.fromToken(palette, 18));
                            long disabledUncheckedColor = Colors.withAlpha(0.38F,
                                    ColorScheme.fromToken(palette, 18));
                            defaults = new RadioButtonColors(checkedColor, uncheckedColor, disabledCheckedColor,
                                    disabledUncheckedColor);
                            palette.defaultRadioButtonColorsCached = defaults;
                        }
                        // For each of the four slots the theme value is used unless it equals 16,
                        // and then the cached default fills the slot. The two disabled slots both
                        // start from Colors.UNSPECIFIED, so they depend on how that constant
                        // compares with 16.
                        long l = primary == 16L ? defaults.checked : primary;
                        long l1 = muted != 16L ? muted : defaults.unchecked;
                        long l2 = unspecified != 16L ? unspecified : defaults.disabledChecked;
                        long l3 = unspecified != 16L ? unspecified : defaults.disabledUnchecked;
                        // Passes the selected flag and onClick straight through, with null and
                        // false for the two following arguments, and gives it the radio colours
                        // merged above.
                        RadioButtons.radioButton(selected, onClick, null, false, new RadioButtonColors(l, l1, l2, l3),
                                composer, 0);
                        // An 8-unit gap separates the radio from the text column.
                        Spacers.spacer(composer, SizeModifiers.width(base, 8));
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set makes the text column take all the row width
                        // left after the radio and the spacer.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The column is top-arranged and start-aligned, and its modifier is only
                        // the weight, so it has no padding of its own.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        ObjectWrapper typeLocal = ThemeLocals.typography;
                        TextStyle bodyStyle = ((Typography) composer.consume(typeLocal)).bodyMedium;
                        // A selected row shows its title in medium weight and an unselected one in
                        // normal weight. Both use bodyMedium in onSurface.
                        FontWeight titleWeight = selected ? FontWeight.MEDIUM : FontWeight.NORMAL;
                        Texts.text(title, null, ((ColorScheme) composer.consume(colorLocal)).onSurface,
                                0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131002);
                        TextStyle smallStyle = ((Typography) composer.consume(typeLocal)).bodySmall;
                        // The subtitle is drawn in bodySmall with the muted onSurfaceVariant
                        // colour under the title.
                        Texts.text(subtitle, null, ((ColorScheme) composer.consume(colorLocal)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        // The first end closes the text column and the second closes the row.
                        // Swapping or dropping one would leave the node tree unbalanced.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Taken when the flags say nothing changed and the composer agrees.
                        // Skipping to the group end keeps the nodes that were emitted before.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean enabledNow = enabled;
                    Property cacheValid = (ValueSetter) this.first;
                    Property lastUpdated = (ValueSetter) this.second;
                    Property revokedCount = (ValueSetter) this.third;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        // Outer column with 16 padding on all sides that holds the header row and,
                        // when present, the last-updated section.
                        UiModifier padded = Paddings.padding(base, 16);
                        SpacedArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Callback2.Start;
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        Integer hashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, hashValue, setKeyHash);
                        NodeCallback hashCallback = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, hashCallback);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        VerticalAlignment centerVertical = Callback2.CenterVertically;
                        // The header row fills the width and centres the status icon box and the
                        // text column vertically.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertical,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, fullWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // Clips a 40-unit square to a circle before the background is added, so
                        // the fill, though painted with a rectangle shape, appears as a disc.
                        UiModifier iconBox = Backgrounds.clip(SizeModifiers.size(base, 40), Shapes.CIRCLE);
                        long boxColor;
                        // The box colour follows this order: valid and enabled gives
                        // primaryContainer, disabled gives surfaceVariant whatever the cache state
                        // is, and enabled but not valid gives tertiaryContainer.
                        if ((Boolean) cacheValid.getValue() && enabledNow) {
                            composer.startReplaceGroup(-1047012140);
                            boxColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).primaryContainer;
                            composer.end(false);
                        } else if (!enabledNow) {
                            composer.startReplaceGroup(-1046864115);
                            boxColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).surfaceVariant;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1046730474);
                            boxColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).tertiaryContainer;
                            composer.end(false);
                        }
                        UiModifier filledBox = Backgrounds.background(iconBox, boxColor, Shapes.RECTANGLE);
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap boxLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, filledBox);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        // The icon depends on enabled first. A disabled network always shows the
                        // network-off icon, even when the cache is valid. Otherwise a valid cache
                        // shows the check and an invalid one shows the pending icon.
                        VectorIcon statusIcon = !enabledNow
                                ? MaterialIcons.networkOffIcon()
                                : ((Boolean) cacheValid.getValue()).booleanValue()
                                ? CardContent.check()
                                : MaterialIcons.pendingIcon();
                        UiModifier iconSize = SizeModifiers.size(base, 22);
                        long tint;
                        // The tint follows the same order as the icon: onSurfaceVariant when
                        // disabled, primary when valid, and tertiary otherwise.
                        if (!enabledNow) {
                            composer.startReplaceGroup(-1317825814);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                            composer.end(false);
                        } else if ((Boolean) cacheValid.getValue()) {
                            composer.startReplaceGroup(-1317822783);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).primary;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1317820289);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).tertiary;
                            composer.end(false);
                        }
                        // The 22-unit icon sits centred in the 40-unit disc by the box's Center
                        // alignment. The end(true) that follows closes the box node.
                        IconViews.icon(statusIcon, null, iconSize, tint, composer, 432, 0);
                        composer.end(true);
                        // A 14-unit gap separates the disc from the text column.
                        Spacers.spacer(composer, SizeModifiers.width(base, 14));
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap textLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier textMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, textColumnPolicy);
                        NodeUpdater.set(composer, setLocals, textLocals);
                        KeyHashUpdater.update(textKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, textMaterialized);
                        // Starts at zero for the time left on the cache. It is raised only further
                        // down, when the cache entries exist and time remains, so an expired or
                        // absent cache shows zero minutes.
                        long l = 0L;
                        int groupKey;
                        int resId;
                        // The status string is chosen in order: network disabled, then cache
                        // valid, then expired when a last-update time exists, then not fetched.
                        // For example, enabled, not valid and lastUpdated 0 gives not_fetched. The
                        // same state with lastUpdated 1000 gives cache_expired.
                        if (!enabledNow) {
                            groupKey = -659279309;
                            resId = R.string.network_disabled;
                        } else if ((Boolean) cacheValid.getValue()) {
                            groupKey = -659276306;
                            resId = R.string.cache_valid;
                        } else if (((Number) lastUpdated.getValue()).longValue() > 0L) {
                            groupKey = -659273296;
                            resId = R.string.cache_expired;
                        } else {
                            groupKey = -659270642;
                            resId = R.string.not_fetched;
                        }
                        // The group key chosen with each branch is passed along with the resource
                        // id, so each status string is looked up in its own group.
                        String status = StringGroups.stringResource(composer, groupKey, resId, composer, false);
                        TextStyle bodyStyle = Theme.typography(composer).bodyMedium;
                        FontWeight semiBold = FontWeight.SEMI_BOLD;
                        // The status line is semi-bold bodyMedium in onSurface, and this semiBold
                        // value is reused for the later value texts.
                        Texts.text(status, null, Theme.colors(composer).onSurface, 0L, null, semiBold,
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131002);
                        // The revoked line appears only when the network is enabled and the count
                        // is above zero. A count of 0 or a disabled network leaves just an empty
                        // group. The property is read a second time for the format argument.
                        if (enabledNow && ((Number) revokedCount.getValue()).intValue() > 0) {
                            composer.startReplaceGroup(1037869885);
                            String revokedText = StringResources.format(R.string.revoked_certificates_format,
                                    new Object[]{((Number) revokedCount.getValue()).intValue()}, composer);
                            TextStyle smallStyle = Theme.typography(composer).bodySmall;
                            Texts.text(revokedText, null, Theme.colors(composer).onSurfaceVariant,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1038202360);
                            composer.end(false);
                        }
                        // Closes the text column and then the header row. The outer column stays
                        // open for the last-updated section.
                        composer.end(true);
                        composer.end(true);
                        // This section depends only on lastUpdated being positive, not on enabled,
                        // so a disabled network with an earlier fetch still shows the divider and
                        // the timestamp.
                        if (((Number) lastUpdated.getValue()).longValue() > 0L) {
                            composer.startReplaceGroup(1402258928);
                            float f = 12;
                            Spacers.spacer(composer, SizeModifiers.height(base, f));
                            // A divider in the outline colour at 30 percent alpha, with 12 units
                            // of space above and below.
                            Dividers.divider(null, 0.0F,
                                    Colors.withAlpha(0.3F, Theme.colors(composer).outline), composer, 0, 3);
                            Spacers.spacer(composer, SizeModifiers.height(base, f));
                            // The formatter is built only when the remembered slot is empty, which
                            // happens on the first composition at this position. Later passes
                            // reuse it, so the default locale is read only once, when it is
                            // created.
                            Object cached = composer.rememberedValue();
                            if (cached == Composer.EMPTY) {
                                Locale locale = Locale.getDefault();
                                cached = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                                composer.updateRememberedValue(cached);
                            }
                            DateFormat format = (SimpleDateFormat) cached;
                            UiModifier updatedLine = SizeModifiers.fillMaxWidth(base, 1.0F);
                            SpacedArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                            VerticalAlignment lineAlign = Callback2.Top;
                            // The label goes on the left and the value on the right, pushed apart
                            // by SpaceBetween across the full width and aligned to the top.
                            LayoutPolicy updatedRowPolicy = RowLayout.measurePolicy(spaceBetween, lineAlign, composer, 6);
                            int updatedKeyHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalHashMap updatedLocals = composer.getCurrentCompositionLocalMap();
                            UiModifier updatedMaterialized = ModifierMaterializer.materialize(composer, updatedLine);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, updatedRowPolicy);
                            NodeUpdater.set(composer, setLocals, updatedLocals);
                            KeyHashUpdater.update(updatedKeyHash, composer, setKeyHash, composer,
                                    hashCallback);
                            NodeUpdater.set(composer, setModifier, updatedMaterialized);
                            String updatedLabel = StringResources.stringResource(R.string.last_updated, composer);
                            TextStyle labelStyle = Theme.typography(composer).bodySmall;
                            Texts.text(updatedLabel, null, Theme.colors(composer).onSurfaceVariant,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            long updatedAt = ((Number) lastUpdated.getValue()).longValue();
                            // The stored epoch milliseconds are shown as year-month-day
                            // hour:minute:second. SimpleDateFormat uses the default time zone
                            // here.
                            String formatted = format.format(new Date(updatedAt));
                            TextStyle valueStyle = Theme.typography(composer).bodySmall;
                            Texts.text(formatted, null, Theme.colors(composer).onSurface, 0L, null, semiBold,
                                    0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                            // Closes the last-updated row before the optional expiry row begins.
                            composer.end(true);
                            // The expiry line appears only when the cache is valid. An expired
                            // cache shows the last update time but no countdown.
                            if ((Boolean) cacheValid.getValue()) {
                                composer.startReplaceGroup(1403644008);
                                LinkedHashMap cacheEntries;
                                long fetchedAt;
                                // Reads the cache map and its timestamp inside one lock so they
                                // form a matching pair. The arithmetic that follows runs outside
                                // the lock.
                                synchronized (AttestationChecker.INSTANCE.getLock()) {
                                    cacheEntries = (LinkedHashMap) AttestationChecker.INSTANCE.getAttestationCache();
                                    fetchedAt = AttestationChecker.INSTANCE.getCacheTimestamp();
                                }
                                // A null cache leaves the remaining time at zero even when the
                                // cache-valid property says true.
                                if (cacheEntries != null) {
                                    // the cache stays valid for one day after fetching
                                    long remaining = 86400000L - (System.currentTimeMillis() - fetchedAt);
                                    // A negative result, from a timestamp more than a day old, is
                                    // ignored, so the countdown never goes below zero.
                                    if (remaining > 0L) {
                                        l = remaining;
                                    }
                                }
                                // Milliseconds are cut down to whole minutes and split into hours
                                // and minutes. For example, 5,430,000 ms gives 90 minutes, which
                                // is 1 hour and 30 minutes. A value of 59,999 ms gives 0 minutes.
                                int totalMinutes = (int) (l / 1000 / 60);
                                int hours = totalMinutes / 60;
                                int minutes = totalMinutes % 60;
                                Spacers.spacer(composer, SizeModifiers.height(base, 4));
                                UiModifier expiryLine = SizeModifiers.fillMaxWidth(base, 1.0F);
                                // The expiry row uses the same layout as the last-updated row,
                                // with a 4-unit gap above it.
                                LayoutPolicy expiryRowPolicy = RowLayout.measurePolicy(spaceBetween, lineAlign, composer, 6);
                                int expiryKeyHash = Long.hashCode(composer.compoundKeyHash);
                                PersistentCompositionLocalHashMap expiryLocals = composer.getCurrentCompositionLocalMap();
                                UiModifier expiryMaterialized = ModifierMaterializer.materialize(composer, expiryLine);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setPolicy, expiryRowPolicy);
                                NodeUpdater.set(composer, setLocals, expiryLocals);
                                KeyHashUpdater.update(expiryKeyHash, composer, setKeyHash, composer,
                                        hashCallback);
                                NodeUpdater.set(composer, setModifier, expiryMaterialized);
                                String expiresLabel = StringResources.stringResource(R.string.expires_in, composer);
                                TextStyle expiresLabelStyle = Theme.typography(composer).bodySmall;
                                Texts.text(expiresLabel, null, Theme.colors(composer).onSurfaceVariant,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, expiresLabelStyle, composer, 0,
                                        0, 131066);
                                String remainingText;
                                // Any whole hour left uses the hours-and-minutes format, for
                                // example 1 and 30. Under an hour uses the minutes-only format,
                                // for example 45, and that includes 0 when nothing remains.
                                if (hours > 0) {
                                    composer.startReplaceGroup(-137385126);
                                    remainingText = StringResources.format(R.string.expires_format_hours,
                                            new Object[]{hours, minutes}, composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-137222841);
                                    remainingText = StringResources.format(R.string.expires_format_minutes,
                                            new Object[]{minutes}, composer);
                                    composer.end(false);
                                }
                                TextStyle remainingStyle = Theme.typography(composer).bodySmall;
                                // The remaining time is the one value drawn in primary, in
                                // semi-bold bodySmall.
                                Texts.text(remainingText, null, Theme.colors(composer).primary, 0L, null,
                                        semiBold, 0L, null, 0L, 0, false, 0, 0, remainingStyle, composer, 1572864, 0,
                                        131002);
                                // Closes the expiry row node and then its replace group.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1405221970);
                                composer.end(false);
                            }
                            // Closes the last-updated replace group opened when lastUpdated was
                            // positive.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1405243794);
                            composer.end(false);
                        }
                        // Closes the outer padded column, which is the last node still open in
                        // this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for type 2 and for any type other than 0 and 1, with first cast to
                    // an icon and second and third to strings.
                    VectorIcon icon = (VectorIcon) this.first;
                    String title = (String) this.second;
                    boolean enabledNow = enabled;
                    String detail = (String) this.third;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        float f = 12;
                        // A single padding value puts 12 on every side of the full-width row. Its
                        // children align to the top, so a multi-line detail keeps the icon at the
                        // upper edge.
                        UiModifier padded = Paddings.padding(fullWidth, f);
                        VerticalAlignment rowAlign = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlign, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        Integer hashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, hashValue, setKeyHash);
                        NodeCallback hashCallback = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, hashCallback);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // A 32-unit square clipped to corners rounded by 8, filled next with the
                        // primary colour at 10 percent alpha.
                        UiModifier iconBox = Backgrounds.clip(SizeModifiers.size(base, 32), Shapes.rounded(8));
                        ObjectWrapper colorLocal = ThemeLocals.colors;
                        UiModifier filledBox = Backgrounds.background(iconBox,
                                Colors.withAlpha(0.1F, ((ColorScheme) composer.consume(colorLocal)).primary),
                                Shapes.RECTANGLE);
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap boxLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, filledBox);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        // The icon is 16 units and tinted primary, centred in the 32-unit box.
                        IconViews.icon(icon, null, SizeModifiers.size(base, 16),
                                ((ColorScheme) composer.consume(colorLocal)).primary, composer, 432, 0);
                        composer.end(true);
                        // The spacer reuses the 12 from the row padding as its width.
                        Spacers.spacer(composer, SizeModifiers.width(base, f));
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        ObjectWrapper typeLocal = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typeLocal)).titleSmall;
                        // The title is semi-bold titleSmall in the muted onSurfaceVariant colour,
                        // with 2 units of space before the detail.
                        Texts.text(title, null, ((ColorScheme) composer.consume(colorLocal)).onSurfaceVariant,
                                0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(base, 2));
                        TextStyle detailStyle;
                        // When enabled, the detail uses bodySmall switched to a monospace family
                        // at 11 sp. Otherwise it uses plain bodySmall.
                        if (enabledNow) {
                            composer.startReplaceGroup(2107568313);
                            TextStyle smallStyle = ((Typography) composer.consume(typeLocal)).bodySmall;
                            FontFamily monospace = FontFamily.MONOSPACE;
                            detailStyle = TextStyle.derive(smallStyle, 0L, TextUnits.sp(11), null, monospace,
                                    0L, 0L, null, 16777181);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2107732210);
                            detailStyle = ((Typography) composer.consume(typeLocal)).bodySmall;
                            composer.end(false);
                        }
                        // The detail is drawn in onSurface and also passes 16 sp in this call.
                        Texts.text(detail, null, ((ColorScheme) composer.consume(colorLocal)).onSurface,
                                0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, detailStyle,
                                composer, 0, 48, 129018);
                        // Closes the text column and then the tile's row.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The argument order differs from the field order. The boolean goes to enabled, the three
     * objects go to first, second and third, and the last int becomes type. That int picks the
     * branch with no range check, so any value above 1 lands in the tile branch.
     */
    public CacheStatusContent(boolean z, Object o, Object o1, Object o2, int i) {
        type = i;
        enabled = z;
        first = o;
        second = o1;
        third = o2;
    }

    public CacheStatusContent(VectorIcon icon,
            String title,
            boolean enabled,
            String detail)
    {
        this.type = 2;
        // The icon argument is stored in first, typed only as Object.
        this.first = icon;
        this.second = title;
        this.enabled = enabled;
        this.third = detail;
    }
}
