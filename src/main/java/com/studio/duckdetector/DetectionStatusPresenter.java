package com.studio.duckdetector;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;

/**
 * The main screen's top card as AnimatedContent content: the scanning card while the scan runs,
 * else the summary with the verdict's title and description.
 */
public final class DetectionStatusPresenter implements Function4 {
    public final DuckCheckRunner runner;
    public final Property rotation;
    public final Property statusText;
    public final Property progress;
    public final Property results;

    /**
     * The rotation argument is typed ScanConfig4 but stored in a Property field, so whatever is passed
     * in must also be usable as a Property.
     */
    public DetectionStatusPresenter(DuckCheckRunner runner, ScanConfig4 rotation, Property statusText, Property progress, Property results) {
        this.runner = runner;
        this.rotation = rotation;
        this.statusText = statusText;
        this.progress = progress;
        this.results = results;
    }

    @Override
    public final Object invoke(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        Pair target = (Pair) targetArg;
        Composer composer = (Composer) composerArg;
        // The first element of the pair must be a Boolean; a null or non-Boolean value throws on
        // this cast.
        boolean scanning = (Boolean) target.getFirst();

        // While not scanning this renders a status summary from the current results, while scanning
        // it renders the scanning card instead.
        if (!scanning) {
            composer.startReplaceGroup(1918979990);
            List value = (List) results.getValue();
            int priority = DuckCheckRunner.pickPriority(value);

            // Pick the title matching the overall status
            int titleIndex = StatusMapping.toIndex(priority);
            int titleKey;
            int titleId;
            // Only index values 0, 1 and 2 map to a title; any other value opens and closes an
            // empty group and returns null, skipping the Unit return.
            if (titleIndex != 0) {
                if (titleIndex != 1) {
                    if (titleIndex != 2) {
                        composer.startReplaceGroup(-215188920);
                        composer.end(false);
                        ThrowHelper.throwNoWhenBranchMatched();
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
            String resolvedTitle = StringGroups.stringResource(composer, titleKey, titleId, composer, false);

            // Pick the description matching the overall status
            int detailsIndex = StatusMapping.toIndex(priority);
            int detailsKey;
            int detailsId;
            if (detailsIndex != 0) {
                if (detailsIndex != 1) {
                    if (detailsIndex != 2) {
                        composer.startReplaceGroup(-215176998);
                        composer.end(false);
                        ThrowHelper.throwNoWhenBranchMatched();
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
            StatusCard.show(priority, resolvedTitle,
                    StringGroups.stringResource(composer, detailsKey, detailsId, composer, false), null, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1914207447);
            Cards.card(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F),
                    ((ShapeSet) composer.consume(ThemeLocals.shapes)).large,
                    ButtonDefaults.cardColors(((ColorScheme) composer.consume(ThemeLocals.colors)).surfaceVariant, composer),
                    null,
                    ComposableLambdas.remember(-389527593, new ScanScreenContent(rotation, statusText, progress, results, runner), composer),
                    composer, 196614, 24);
            composer.end(false);
        }

        return kotlin.Unit.INSTANCE;
    }
}
