/*
 * Draws one section card during composition: a full-width padded column that holds a header row,
 * followed by one row for each of the section's items. The header row shows an icon chosen from
 * the section's icon name, the title in the accent colour, a weighted spacer, and a rounded
 * surface tinted with the accent colour whose content comes from CardContentLambda. The object is
 * a two-argument function that takes the composer and an int of changed bits, and invoke passes
 * both to renderSectionCard. The section, accent colour and item flag are fixed at construction
 * and read on every call. Each node is started, then created or reused, then given its measure
 * policy, locals, key hash and modifier, and every group or node opened must be closed in reverse
 * order.
 */
package com.studio.duckdetector;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SectionCardLambdas
        implements Function2 {
    public final int lambdaId;
    public final long accentColor;
    /**
     * Held as Object and cast to SectionInfo on each render, so any other type fails with
     * ClassCastException there.
     */
    public final Object section;
    /**
     * Passed unchanged to every item row drawn below the header.
     */
    public final boolean itemsFlag;

    /**
     * The first commit holds no constructor and no invoke for these fields (one body, lambdaId
     * kept as given); both are added so that a section card can be drawn.
     */
    public SectionCardLambdas(Object section, long accentColor, boolean itemsFlag, int lambdaId) {
        this.lambdaId = lambdaId;
        this.accentColor = accentColor;
        this.section = section;
        this.itemsFlag = itemsFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Always returns Unit.INSTANCE, whether the body ran or was skipped.
        return renderSectionCard(composerArg, changedArg);
    }

    /**
     * Draws a section card: a row with the section's icon and title, followed by its items
     * separated by spacers.
     */
    private final Object renderSectionCard(Object composerArg,
            Object changedArg) {
        SectionInfo section = (SectionInfo) this.section;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is whether the low two bits of changed differ from 2; for example
        // changed = 6 gives 6 & 3 = 2, so it is false. When shouldExecute returns false, the whole
        // body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(changed
                & 1, (changed & 3) != 2)) {
            UiModifier modifier = BaseModifier.INSTANCE;
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier,
                    1.0F), 12);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Callback2.Start,
                    composer, 0);
            // The key hash and the locals map are read before the node starts, so that they
            // describe this position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer,
                    columnModifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    columnPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer,
                    setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer,
                    keyHashBoxed,
                    setKeyHash);
            NodeCallback keyHashCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer,
                    keyHashCallback);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer,
                    setModifier,
                    materialized);
            VerticalAlignment centerVertical = Callback2.CenterVertically;
            UiModifier rowModifier = Paddings.padding(modifier,
                    0.0F, 0.0F, 0.0F, 10, 7);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                    centerVertical,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer,
                    rowModifier);
            // The header row is a second node nested inside the column, set up in the same order
            // but with the row's own policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    rowPolicy);
            NodeUpdater.set(composer,
                    setLocalMap, rowLocalMap);
            KeyHashUpdater.update(rowKeyHash,
                    composer,
                    setKeyHash,
                    composer,
                    keyHashCallback);
            NodeUpdater.set(composer,
                    setModifier,
                    rowMaterialized);
            String iconName = section.icon;
            List items = section.items;
            VectorIcon icon;
            // Names other than the four listed fall back to a default icon; a null name would
            // throw NullPointerException, because a Java string switch hashes its argument.
            switch (iconName) {
                case "shield":
                    icon = SectionIcons.shield();
                    break;
                case "phone_android":
                    icon = SectionIcons.phoneAndroid();
                    break;
                case "tune":
                    icon = SectionIcons.tune();
                    break;
                case "build":
                    icon = SectionIcons.build();
                    break;
                default:
                    icon = SectionIcons.fallback();
                    break;
            }
            UiModifier iconModifier = SizeModifiers.size(modifier,
                    20);
            // The same accent colour tints the icon and the title, and at 12% alpha it fills the
            // surface background.
            long color = this.accentColor;
            IconViews.icon(icon,
                    null, iconModifier,
                    color,
                    composer, 432, 0);
            Spacers.spacer(composer,
                    SizeModifiers.width(modifier,
                    8));
            String title = section.title;
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
            Texts.text(title,
                    null,
                    color,
                    0L, null,
                    FontWeight.SEMI_BOLD,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the row's leftover width, so the surface is placed after
            // it at the row's end.
            Spacers.spacer(composer,
                    new WeightModifier(1.0F,
                    true));
            // The value 6 is used both as the surface corner radius and as the vertical gap
            // between item rows.
            float f = 6;
            Surfaces.surface(null,
                    Shapes.rounded(f),
                    Colors.withAlpha(0.12F,
                    color),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-2124988625,
                    new CardContentLambda(section,
                    color,
                    8), composer), composer, 12582912, 121);
            // Closes the header row node, so the item rows that follow are children of the column.
            composer.end(true);
            // The item rows sit in their own replace group, which is closed at 193.
            composer.startReplaceGroup(-135479874);
            Iterator iterator = items.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = i + 1;
                // The index can only be negative after int overflow, that is after more than
                // Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SectionWidgets.itemRow((SectionItem) item,
                        itemsFlag,
                        composer, 0);
                // Spacer between items, none after the last one
                if (i < items.size()
                        - 1) {
                    // Each branch has its own group key, so the composer can tell spacer and
                    // no-spacer positions apart. For three items, indexes 0 and 1 get a 6-unit
                    // spacer and index 2 gets the empty group.
                    composer.startReplaceGroup(1027826743);
                    Spacers.spacer(composer,
                            SizeModifiers.height(modifier,
                            f));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1027918999);
                    composer.end(false);
                }
                i = nextIndex;
            }
            composer.end(false);
            // Closes the column node opened at 55.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
