/*
 * Builds the configuration card body as one full-width column. The column holds an icon-and-title
 * row, a tinted surface around the settings rows, and an icon-and-note row. The six constructor
 * fields are not used for drawing here; they are only handed to SettingsScreenContent, which
 * renders them inside the surface. invoke opens three layout nodes in a fixed order, column,
 * header row, then info row, and each is closed by a matching composer.end(true), with the column
 * closed last.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings page's configuration card body (SettingsComponents.networkSettingsSection): a
 * "Configuration" header, the network, proxy and language rows (SettingsScreenContent) on a
 * tinted surface, and the note on how long fetched data is kept. The fields captured at
 * construction feed those rows.
 */
public final class DuckDetectorContent implements Function3 {

    /**
     * These values are captured once per instance and passed unchanged to the settings rows inside
     * the surface, so a new state needs a new DuckDetectorContent.
     */
    public final boolean networkEnabled;
    public final Function1 onNetworkChange;
    public final boolean useProxy;
    public final Function1 onProxyChange;
    public final String languageCode;
    public final Function0 onLanguageClick;

    // 构造函数，用于注入所有必要的依赖项
    public DuckDetectorContent(boolean networkEnabled, Function1 onNetworkChange, boolean useProxy, Function1 onProxyChange, String languageCode, Function0 onLanguageClick) {
        this.networkEnabled = networkEnabled;
        this.onNetworkChange = onNetworkChange;
        this.useProxy = useProxy;
        this.onProxyChange = onProxyChange;
        this.languageCode = languageCode;
        this.onLanguageClick = onLanguageClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope scope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // With changed = 16, (16 & 0x11) is 16, so the second argument is false; with changed = 17
        // it is 17, so it is true. When shouldExecute returns false, the else branch skips the
        // group and keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // fillMaxWidth is applied before the padding, so the 20 units of inset sit inside the
            // full width.
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
            // The key hash and the composition locals are read before the node is opened, so they
            // describe the column's own position.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setter and callback handles are fetched once here and reused for the header
            // row and the info row.
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            NodeCallback updateNode = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, updateNode);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materializedColumn);

            // Header row: icon and title
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            HorizontalArrangement start = Arrangements.START;
            // The header row uses the bare modifier, so it is only as wide as its icon and title.
            LayoutPolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedHeader = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(composer, setModifier, materializedHeader);
            VectorIcon headerIcon = DeviceIcons.systemInfoIcon();
            long iconTint = Theme.colors(composer).primary;
            IconViews.icon(headerIcon, null, SizeModifiers.size(modifier, 22), iconTint, composer, 432, 0);
            // f (12) is used twice: as the spacing passed with the title here, and as the height
            // of the spacer below the surface.
            float f = 12;
            String title = StringResources.widthSpacedString(modifier, f, composer, R.string.config, composer);
            TextStyle titleStyle = Theme.typography(composer).titleMedium;
            FontWeight titleWeight = FontWeight.SEMI_BOLD;
            Texts.text(title, null, Theme.colors(composer).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // This closes the header row only; the column stays open for the spacer, surface and
            // info row that follow.
            composer.end(true);

            // f1 (14) sets both the height of this gap and the size of the info icon.
            float f1 = 14;
            Spacers.spacer(composer, SizeModifiers.height(modifier, f1));
            // The surface fill is surfaceVariant at half alpha. Its content lambda is remembered
            // under a fixed key, so the SettingsScreenContent built here carries the current field
            // values.
            Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Theme.shapes(composer).medium,
                    Colors.withAlpha(0.5F, Theme.colors(composer).surfaceVariant),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-89260292,
                            new SettingsScreenContent(this.networkEnabled, onNetworkChange, this.useProxy, this.onProxyChange, this.languageCode, onLanguageClick),
                            composer),
                    composer, 12582918, 120);
            Spacers.spacer(composer, SizeModifiers.height(modifier, f));

            // Info row: icon and formatted note
            UiModifier infoModifier = Paddings.padding(modifier, 4, 0.0F, 2);
            LayoutPolicy infoPolicy = RowLayout.measurePolicy(start, Callback2.Top, composer, 48);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap infoLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedInfo = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, infoPolicy);
            NodeUpdater.set(composer, setLocals, infoLocals);
            KeyHashUpdater.update(infoKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(composer, setModifier, materializedInfo);
            // The icon and the note text use the same 0.6-alpha onSurfaceVariant colour, so they
            // read as one muted line.
            IconViews.icon(FindingIcons.info(), null, SizeModifiers.size(modifier, f1),
                    Colors.withAlpha(0.6F, Theme.colors(composer).onSurfaceVariant),
                    composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6));
            // The format resource gets a single argument, 24.
            String info = StringResources.format(R.string.network_info_format, new Object[]{24}, composer);
            TextStyle infoStyle = Theme.typography(composer).bodySmall;
            Texts.text(info, null, Colors.withAlpha(0.6F, Theme.colors(composer).onSurfaceVariant),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 131066);
            composer.end(true);
            // The second end closes the outer column, which balances the first startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The function always returns Unit, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
