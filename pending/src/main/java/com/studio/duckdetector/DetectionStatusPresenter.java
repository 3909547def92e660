package com.studio.duckdetector;

import java.util.List;

public final class DetectionStatusPresenter implements QuadFunction {
    public final DuckCheckRunner model;
    public final Property view;
    public final ValueHolder label;
    public final Property icon;
    public final ValueHolder results;

    /**
     * The view argument is typed ScanConfig4 but stored in a Property field, so whatever is passed
     * in must also be usable as a Property.
     */
    public DetectionStatusPresenter(DuckCheckRunner model, ScanConfig4 view, ValueHolder label, Property icon, ValueHolder results) {
        this.model = model;
        this.view = view;
        this.label = label;
        this.icon = icon;
        this.results = results;
    }

    @Override
    public final Object apply(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        TargetPair target = (TargetPair) targetArg;
        UiComposer composer = (UiComposer) composerArg;
        // The first element of the pair must be a Boolean; a null or non-Boolean value throws on
        // this cast.
        boolean expanded = (Boolean) target.first;

        // Collapsed state renders a status summary from the current results, while expanded state
        // renders the top bar instead.
        if (!expanded) {
            composer.startGroup(1918979990);
            List value = (List) results.getValue();
            int priority = DuckCheckRunner.pickPriority(value);

            // Pick the title matching the overall status
            int titleIndex = StatusMapping.indexOf(priority);
            int titleKey;
            int titleId;
            // Only index values 0, 1 and 2 map to a title; any other value opens and closes an
            // empty group and returns null, skipping the ResultPair.EMPTY return.
            if (titleIndex != 0) {
                if (titleIndex != 1) {
                    if (titleIndex != 2) {
                        composer.startGroup(-215188920);
                        composer.endGroup(false);
                        PropSheet.unavailable();
                        return null;
                    }
                    titleKey = -215180851;
                    titleId = R.string.status_danger_title;
                } else {
                    titleKey = -215183922;
                    titleId = R.string.status_warning_title;
                }
            } else {
                titleKey = -215186933;
                titleId = R.string.status_safe_title;
            }
            String resolvedTitle = CachedImageUtils.ofStringRef(composer, titleKey, titleId, composer, false);

            // Pick the description matching the overall status
            int detailsIndex = StatusMapping.indexOf(priority);
            int detailsKey;
            int detailsId;
            if (detailsIndex != 0) {
                if (detailsIndex != 1) {
                    if (detailsIndex != 2) {
                        composer.startGroup(-215176998);
                        composer.endGroup(false);
                        PropSheet.unavailable();
                        return null;
                    }
                    detailsKey = -215168557;
                    detailsId = R.string.status_danger_description;
                } else {
                    detailsKey = -215171820;
                    detailsId = R.string.status_warning_description;
                }
            } else {
                detailsKey = -215175023;
                detailsId = R.string.status_safe_description;
            }

            // Both strings are resolved before this call, so the title and description always
            // describe the same status.
            Holder.value(priority, resolvedTitle,
                    CachedImageUtils.ofStringRef(composer, detailsKey, detailsId, composer, false), null, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(1914207447);
            ContentLayout.place(Modifiers.withFraction(BaseModifier.INSTANCE, 1.0F),
                    ((StyleValues) composer.readLocal(StyleLocal.KEY)).accent,
                    Styling.resolve(((MetricValues) composer.readLocal(MetricsLocal.KEY)).spacing, composer),
                    null,
                    LambdaFactory.create(-389527593, new DetectionTopBar(view, label, icon, results, model), composer),
                    composer, 196614, 24);
            composer.endGroup(false);
        }

        return ResultPair.EMPTY;
    }
}
