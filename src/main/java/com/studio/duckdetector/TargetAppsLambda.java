/*
 * A two-level Compose-style UI block that shows a bold title above a rounded panel listing how
 * many target apps there are. The instance with type 0 lays out a column node and places the
 * title, a 4-unit spacer and a surface in it. The surface's content is a second instance with type
 * 1 that shares the same map and renders the count text. Both branches skip their work when the
 * composer reports nothing to redraw.
 */
package com.studio.duckdetector;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetAppsLambda implements Function2 {
    /**
     * Shared by the outer and inner instances; only its size is read.
     */
    public final Map targetApps;
    /**
     * 0 selects the titled column; any other value selects the count line.
     */
    public final int type;

    public TargetAppsLambda(Map targetApps, int type) {
        this.type = type;
        this.targetApps = targetApps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // type 0 renders the titled panel, any other type renders the count line inside it
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The changed bitmask decides whether to run; for example changed = 2 makes the
                // second argument false, so the composer may skip and the else branch jumps to the
                // group end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HorizontalAlignment alignment = Callback2.Start;
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier modifier = BaseModifier.INSTANCE;
                    UiModifier resolvedModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                    // Opens the column node that the setters below write to, so this must come
                    // before them and be closed by the end(true) call.
                    composer.startReusableNode();
                    // A new node is built on first insertion; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, resolvedModifier);
                    String title = StringResources.stringResource(R.string.target_apps_title, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleMedium;
                    Texts.text(title, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4));
                    // The content is a new type 1 instance built on the same map, kept under a
                    // fixed key so the count line can recompose inside the surface.
                    Surfaces.surface(null, Shapes.rounded(16), ((ColorScheme) composer.consume(ThemeLocals.colors)).surfaceVariant, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-1082799344, new TargetAppsLambda(targetApps, 1), composer), composer, 12582912, 121);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The count comes from the map's size; a map with 3 entries passes 3 as the
                    // format argument.
                    String countText = StringResources.format(R.string.target_apps_count, new Object[]{targetApps.size()}, composer);
                    TextStyle countStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    long textColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                    // The text is tinted with the onSurfaceVariant colour and padded inside the
                    // surface.
                    Texts.text(countText, Paddings.padding(BaseModifier.INSTANCE, 12, 4), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
