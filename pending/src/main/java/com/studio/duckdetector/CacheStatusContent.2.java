package com.studio.duckdetector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class CacheStatusContent implements Operation {
    public final int resumeIndex;
    public final Object validState;
    public final Object expiryState;
    public final boolean enabled;
    public final Object note;

    @Override
    public final Object invoke(Object o, Object o1) {
        // resumeIndex selects which card layout this lambda renders
        switch (this.resumeIndex) {
            case 0:
                {
                    boolean enabledNow = enabled;
                    Options onToggle = (Options) this.validState;
                    String title = (String) this.expiryState;
                    String subtitle = (String) this.note;
                    ProbeHandle2 composer = (ProbeHandle2) o;
                    int flags = (Integer) o1;
                    // Bit 0 of flags is forwarded, and the pair of low bits being 2 means nothing
                    // changed. When checkFlags is false the whole body is skipped and the previous
                    // output is reused.
                    if (composer.checkFlags(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.EMPTY;
                        ScanSettings fullWidth = Sizing.fillWidth(base, 1.0F);
                        float f = 12;
                        ScanSettings paddedRow = Paddings.symmetric(fullWidth, f, f);
                        VerticalAlignment centerVertical = Alignments.VERTICAL_CENTER;
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.HORIZONTAL_START, centerVertical,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.getConfig();
                        ScanSettings rowMaterialized = UiSupport.materialize(composer, paddedRow);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.refresh();
                        // When the composer is inserting, a new layout node is recorded from the
                        // constructor. Otherwise the existing node is reused, and the setters
                        // below only update it.
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        Integer hashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // The key hash comes from the composer's timestamp and is set on the node,
                        // then the hash callback runs. Each nested layout repeats this policy,
                        // locals, hash, modifier order.
                        NodeUpdater.setHash(composer, hashValue, setKeyHash);
                        KeyHashCallback hashCallback = NodeSetters.KEY_HASH_CALLBACK;
                        NodeUpdater.runHashCallback(composer, hashCallback);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        LocalKey colorLocal = ColorLocals.LOCAL;
                        long primary = ((Palette) composer.readLocal(colorLocal)).primary;
                        long muted = ((Palette) composer.readLocal(colorLocal)).muted;
                        long unspecified = ColorMath.UNSPECIFIED;
                        Palette palette = (Palette) composer.readLocal(colorLocal);
                        ToggleColors defaults = palette.toggleColors;
                        // Default toggle colors are built lazily from palette tokens and stored
                        // back on the palette, so later renders reuse them. Both disabled colors
                        // use the same token at 38% alpha.
                        if (defaults == null) {
                            float alpha = ToggleTokens.ALPHA;
                            long checkedColor = ColorLocals.tokenColor(palette, 26);
                            long uncheckedColor = ColorLocals.tokenColor(palette, 19);
                            long disabledCheckedColor = ColorMath.withAlpha(0.38F,
                                    ColorLocals.tokenColor(palette, 18));
                            long disabledUncheckedColor = ColorMath.withAlpha(0.38F,
                                    ColorLocals.tokenColor(palette, 18));
                            defaults = new ToggleColors(checkedColor, uncheckedColor, disabledCheckedColor,
                                    disabledUncheckedColor);
                            palette.toggleColors = defaults;
                        }
                        // A color value of 16 counts as unspecified here: the palette value is
                        // used when it is set, otherwise the toggle default. The disabled colors
                        // always fall back to defaults unless UNSPECIFIED differs from 16.
                        long l = primary == 16L ? defaults.checked : primary;
                        long l1 = muted != 16L ? muted : defaults.unchecked;
                        long l2 = unspecified != 16L ? unspecified : defaults.disabledChecked;
                        long l3 = unspecified != 16L ? unspecified : defaults.disabledUnchecked;
                        ToggleButton.render(enabledNow, onToggle, null, false, new ToggleColors(l, l1, l2, l3),
                                composer, 0);
                        Spacers.space(composer, Sizing.width(base, 8));
                        // The weight has to be positive before WeightModifier is built. This
                        // constant 1.0 always passes the check.
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.VERTICAL_TOP,
                                Alignments.HORIZONTAL_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = composer.getConfig();
                        ScanSettings columnMaterialized = UiSupport.materialize(composer, weight);
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        CompositionHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        LocalKey typeLocal = TypographyLocals.LOCAL;
                        TextLook bodyStyle = ((TypeScale) composer.readLocal(typeLocal)).body;
                        // The title is drawn at medium weight while enabled and at normal weight
                        // while disabled.
                        TextWeight titleWeight = enabledNow ? TextWeight.MEDIUM : TextWeight.NORMAL;
                        Labels.label(title, null, ((Palette) composer.readLocal(colorLocal)).content,
                                0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131002);
                        TextLook smallStyle = ((TypeScale) composer.readLocal(typeLocal)).small;
                        Labels.label(subtitle, null, ((Palette) composer.readLocal(colorLocal)).muted,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        // One endGroup closes the column and the next closes the row. They have to
                        // match the nodes opened above, in reverse order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skip();
                    }
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    boolean enabledNow = enabled;
                    ValueHolder cacheValid = (MutableValueHolder) this.validState;
                    ValueHolder lastUpdated = (MutableValueHolder) this.expiryState;
                    ValueHolder revokedCount = (MutableValueHolder) this.note;
                    ProbeHandle2 composer = (ProbeHandle2) o;
                    int flags = (Integer) o1;
                    if (composer.checkFlags(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.EMPTY;
                        ScanSettings padded = Paddings.all(base, 16);
                        VerticalArrangement top = Arrangements.VERTICAL_TOP;
                        HorizontalAlignment start = Alignments.HORIZONTAL_START;
                        ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = composer.getConfig();
                        ScanSettings columnMaterialized = UiSupport.materialize(composer, padded);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        Integer hashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.setHash(composer, hashValue, setKeyHash);
                        KeyHashCallback hashCallback = NodeSetters.KEY_HASH_CALLBACK;
                        NodeUpdater.runHashCallback(composer, hashCallback);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        ScanSettings fullWidth = Sizing.fillWidth(base, 1.0F);
                        VerticalAlignment centerVertical = Alignments.VERTICAL_CENTER;
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.HORIZONTAL_START, centerVertical,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.getConfig();
                        ScanSettings rowMaterialized = UiSupport.materialize(composer, fullWidth);
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        CompositionHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        ScanSettings iconBox = Clipping.clip(Sizing.size(base, 40), ClipShapes.CIRCLE);
                        long boxColor;
                        // The fill color is checked in the order valid-and-enabled, then disabled,
                        // then pending. A valid cache with the feature disabled still gets the
                        // inactive fill.
                        if ((Boolean) cacheValid.getValue() && enabledNow) {
                            composer.startGroup(-1047012140);
                            boxColor = ((Palette) composer.readLocal(ColorLocals.LOCAL)).positiveFill;
                            composer.endGroup(false);
                        } else if (!enabledNow) {
                            composer.startGroup(-1046864115);
                            boxColor = ((Palette) composer.readLocal(ColorLocals.LOCAL)).inactiveFill;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1046730474);
                            boxColor = ((Palette) composer.readLocal(ColorLocals.LOCAL)).pendingFill;
                            composer.endGroup(false);
                        }
                        ScanSettings filledBox = Backgrounds.fill(iconBox, boxColor, Backgrounds.RECTANGLE);
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo boxLocals = composer.getConfig();
                        ScanSettings boxMaterialized = UiSupport.materialize(composer, filledBox);
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        CompositionHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        // The icon follows the same priority as the tint below. Disabled wins over
                        // cache state, so the three choices always move together.
                        IconImage statusIcon = !enabledNow
                                ? Dividers.offIcon()
                                : ((Boolean) cacheValid.getValue()).booleanValue()
                                ? UiSupport.validIcon()
                                : StaleIcons.pendingIcon();
                        ScanSettings iconSize = Sizing.size(base, 22);
                        long tint;
                        if (!enabledNow) {
                            composer.startGroup(-1317825814);
                            tint = ((Palette) composer.readLocal(ColorLocals.LOCAL)).muted;
                            composer.endGroup(false);
                        } else if ((Boolean) cacheValid.getValue()) {
                            composer.startGroup(-1317822783);
                            tint = ((Palette) composer.readLocal(ColorLocals.LOCAL)).primary;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1317820289);
                            tint = ((Palette) composer.readLocal(ColorLocals.LOCAL)).pendingTint;
                            composer.endGroup(false);
                        }
                        IconViews.draw(statusIcon, null, iconSize, tint, composer, 432, 0);
                        composer.endGroup(true);
                        Spacers.space(composer, Sizing.width(base, 14));
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy textColumnPolicy = ColumnPolicies.create(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo textLocals = composer.getConfig();
                        ScanSettings textMaterialized = UiSupport.materialize(composer, weight);
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeUpdater.set(composer, setPolicy, textColumnPolicy);
                        NodeUpdater.set(composer, setLocals, textLocals);
                        CompositionHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, textMaterialized);
                        long l = 0L;
                        int groupKey;
                        int resId;
                        // Status text priority is: disabled first, then valid, then expired
                        // (fetched at least once, with a positive timestamp), else never fetched.
                        // Reordering these checks changes which label wins when several conditions
                        // hold.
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
                        String status = CompositionHelpers.groupedString(composer, groupKey, resId, composer, false);
                        TextLook bodyStyle = Theme.typography(composer).body;
                        TextWeight semiBold = TextWeight.SEMI_BOLD;
                        Labels.label(status, null, Theme.colors(composer).content, 0L, null, semiBold,
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131002);
                        // The revoked-certificate line appears only while enabled and with a
                        // positive count. Zero or a negative count hides it.
                        if (enabledNow && ((Number) revokedCount.getValue()).intValue() > 0) {
                            composer.startGroup(1037869885);
                            String revokedText = Strings.format(R.string.revoked_certificates_format,
                                    new Object[]{((Number) revokedCount.getValue()).intValue()}, composer);
                            TextLook smallStyle = Theme.typography(composer).small;
                            Labels.label(revokedText, null, Theme.colors(composer).muted,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            // The empty group keeps the composer's group structure the same on
                            // both branches, so toggling the condition does not shift later slots.
                            // The other empty start/end pairs do the same.
                            composer.startGroup(1038202360);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        composer.endGroup(true);
                        if (((Number) lastUpdated.getValue()).longValue() > 0L) {
                            composer.startGroup(1402258928);
                            float f = 12;
                            Spacers.space(composer, Sizing.height(base, f));
                            Dividers.divider(null, 0.0F,
                                    ColorMath.withAlpha(0.3F, Theme.colors(composer).outline), composer, 0, 3);
                            Spacers.space(composer, Sizing.height(base, f));
                            Object cached = composer.cachedValue();
                            // The formatter is built once and kept in the composer's slot. Later
                            // passes reuse it instead of making a new SimpleDateFormat on every
                            // render. It uses the device's default locale as of the first render.
                            if (cached == EmptySlot.VALUE) {
                                Locale locale = Locale.getDefault();
                                cached = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                                composer.storeCachedValue(cached);
                            }
                            DateFormat format = (SimpleDateFormat) cached;
                            ScanSettings updatedLine = Sizing.fillWidth(base, 1.0F);
                            HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                            VerticalAlignment lineAlign = Alignments.VERTICAL_TOP;
                            RowPolicy updatedRowPolicy = RowPolicies.create(spaceBetween, lineAlign, composer, 6);
                            int updatedKeyHash = Long.hashCode(composer.timestamp);
                            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo updatedLocals = composer.getConfig();
                            ScanSettings updatedMaterialized = UiSupport.materialize(composer, updatedLine);
                            composer.refresh();
                            if (composer.isValid) {
                                composer.recordNote(constructor);
                            } else {
                                composer.clearRecord();
                            }
                            NodeUpdater.set(composer, setPolicy, updatedRowPolicy);
                            NodeUpdater.set(composer, setLocals, updatedLocals);
                            CompositionHelpers.updateKeyHash(updatedKeyHash, composer, setKeyHash, composer,
                                    hashCallback);
                            NodeUpdater.set(composer, setModifier, updatedMaterialized);
                            String updatedLabel = Strings.get(R.string.last_updated, composer);
                            TextLook labelStyle = Theme.typography(composer).small;
                            Labels.label(updatedLabel, null, Theme.colors(composer).muted,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            long updatedAt = ((Number) lastUpdated.getValue()).longValue();
                            // lastUpdated is taken as epoch milliseconds. This block runs only
                            // when it is positive, so a never-fetched state with 0 shows no
                            // timestamp row.
                            String formatted = format.format(new Date(updatedAt));
                            TextLook valueStyle = Theme.typography(composer).small;
                            Labels.label(formatted, null, Theme.colors(composer).content, 0L, null, semiBold,
                                    0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                            composer.endGroup(true);
                            // The expiry countdown is shown only while the cache is marked valid,
                            // and only inside the block where lastUpdated is positive.
                            if ((Boolean) cacheValid.getValue()) {
                                composer.startGroup(1403644008);
                                LinkedHashMap cacheEntries;
                                long fetchedAt;
                                // Entries and fetch time are read together under the cache lock,
                                // so the pair comes from one consistent fetch and is not a mix of
                                // an old time and new entries.
                                synchronized (StatusCache.LOCK) {
                                    cacheEntries = StatusCache.entries;
                                    fetchedAt = StatusCache.fetchedAt;
                                }
                                // A null entry map means nothing is cached, so the remaining time
                                // stays at 0.
                                if (cacheEntries != null) {
                                    // the cache stays valid for one day after fetching
                                    long remaining = 86400000L - (System.currentTimeMillis() - fetchedAt);
                                    if (remaining > 0L) {
                                        l = remaining;
                                    }
                                }
                                // Truncating division turns ms into whole minutes, then hours and
                                // leftover minutes. Example: 81,000,000 ms is 1350 minutes, which
                                // is 22 hours and 30 minutes. A remainder under one minute shows
                                // as 0 minutes.
                                int totalMinutes = (int) (l / 1000 / 60);
                                int hours = totalMinutes / 60;
                                int minutes = totalMinutes % 60;
                                Spacers.space(composer, Sizing.height(base, 4));
                                ScanSettings expiryLine = Sizing.fillWidth(base, 1.0F);
                                RowPolicy expiryRowPolicy = RowPolicies.create(spaceBetween, lineAlign, composer, 6);
                                int expiryKeyHash = Long.hashCode(composer.timestamp);
                                androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo expiryLocals = composer.getConfig();
                                ScanSettings expiryMaterialized = UiSupport.materialize(composer, expiryLine);
                                composer.refresh();
                                if (composer.isValid) {
                                    composer.recordNote(constructor);
                                } else {
                                    composer.clearRecord();
                                }
                                NodeUpdater.set(composer, setPolicy, expiryRowPolicy);
                                NodeUpdater.set(composer, setLocals, expiryLocals);
                                CompositionHelpers.updateKeyHash(expiryKeyHash, composer, setKeyHash, composer,
                                        hashCallback);
                                NodeUpdater.set(composer, setModifier, expiryMaterialized);
                                String expiresLabel = Strings.get(R.string.expires_in, composer);
                                TextLook expiresLabelStyle = Theme.typography(composer).small;
                                Labels.label(expiresLabel, null, Theme.colors(composer).muted,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, expiresLabelStyle, composer, 0,
                                        0, 131066);
                                String remainingText;
                                // Below one hour only the minutes form is used, so the string
                                // never shows a zero hour count.
                                if (hours > 0) {
                                    composer.startGroup(-137385126);
                                    remainingText = Strings.format(R.string.expires_format_hours,
                                            new Object[]{hours, minutes}, composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-137222841);
                                    remainingText = Strings.format(R.string.expires_format_minutes,
                                            new Object[]{minutes}, composer);
                                    composer.endGroup(false);
                                }
                                TextLook remainingStyle = Theme.typography(composer).small;
                                Labels.label(remainingText, null, Theme.colors(composer).primary, 0L, null,
                                        semiBold, 0L, null, 0L, 0, false, 0, 0, remainingStyle, composer, 1572864, 0,
                                        131002);
                                composer.endGroup(true);
                                // This closes the conditional group opened for the expiry section.
                                // The endGroup(true) just before it closes the expiry row node.
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1405221970);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1405243794);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skip();
                    }
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    IconImage icon = (IconImage) this.validState;
                    String title = (String) this.expiryState;
                    boolean enabledNow = enabled;
                    String detail = (String) this.note;
                    ProbeHandle2 composer = (ProbeHandle2) o;
                    int flags = (Integer) o1;
                    if (composer.checkFlags(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.EMPTY;
                        ScanSettings fullWidth = Sizing.fillWidth(base, 1.0F);
                        float f = 12;
                        ScanSettings padded = Paddings.all(fullWidth, f);
                        VerticalAlignment rowAlign = Alignments.VERTICAL_TOP;
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.HORIZONTAL_START, rowAlign, composer, 48);
                        int keyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.getConfig();
                        ScanSettings rowMaterialized = UiSupport.materialize(composer, padded);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        Integer hashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.setHash(composer, hashValue, setKeyHash);
                        KeyHashCallback hashCallback = NodeSetters.KEY_HASH_CALLBACK;
                        NodeUpdater.runHashCallback(composer, hashCallback);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        ScanSettings iconBox = Clipping.clip(Sizing.size(base, 32), ClipShapes.rounded(8));
                        LocalKey colorLocal = ColorLocals.LOCAL;
                        ScanSettings filledBox = Backgrounds.fill(iconBox,
                                ColorMath.withAlpha(0.1F, ((Palette) composer.readLocal(colorLocal)).primary),
                                Backgrounds.RECTANGLE);
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo boxLocals = composer.getConfig();
                        ScanSettings boxMaterialized = UiSupport.materialize(composer, filledBox);
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        CompositionHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        IconViews.draw(icon, null, Sizing.size(base, 16),
                                ((Palette) composer.readLocal(colorLocal)).primary, composer, 432, 0);
                        composer.endGroup(true);
                        Spacers.space(composer, Sizing.width(base, f));
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.VERTICAL_TOP,
                                Alignments.HORIZONTAL_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.timestamp);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = composer.getConfig();
                        ScanSettings columnMaterialized = UiSupport.materialize(composer, weight);
                        composer.refresh();
                        if (composer.isValid) {
                            composer.recordNote(constructor);
                        } else {
                            composer.clearRecord();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        CompositionHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, hashCallback);
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        LocalKey typeLocal = TypographyLocals.LOCAL;
                        TextLook titleStyle = ((TypeScale) composer.readLocal(typeLocal)).title;
                        Labels.label(title, null, ((Palette) composer.readLocal(colorLocal)).muted,
                                0L, null, TextWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131002);
                        Spacers.space(composer, Sizing.height(base, 2));
                        TextLook detailStyle;
                        // When enabled, the detail text uses an 11sp monospace variant of the
                        // small style. When disabled, the plain small style is used.
                        if (enabledNow) {
                            composer.startGroup(2107568313);
                            TextLook smallStyle = ((TypeScale) composer.readLocal(typeLocal)).small;
                            FontFamilyRef monospace = Fonts.MONOSPACE;
                            detailStyle = TextLook.derive(smallStyle, 0L, TextUnits.sp(11), null, monospace,
                                    0L, 0L, null, 16777181);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(2107732210);
                            detailStyle = ((TypeScale) composer.readLocal(typeLocal)).small;
                            composer.endGroup(false);
                        }
                        Labels.label(detail, null, ((Palette) composer.readLocal(colorLocal)).content,
                                0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, detailStyle,
                                composer, 0, 48, 129018);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skip();
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }

    /**
     * The int argument picks the case in invoke. The three Object arguments are cast to different
     * types per case, so they have to match that case's expected types or invoke throws
     * ClassCastException.
     */
    public CacheStatusContent(boolean z, Object o, Object o1, Object o2, int i) {
        resumeIndex = i;
        enabled = z;
        validState = o;
        expiryState = o1;
        note = o2;
    }
}
