package com.studio.duckdetector;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The main screen, the layer that the root content shows for SectionViews.Main: the scan. Its
 * states are what the scan coroutine (EmulatorCheckSuspend) and its collector (DetectionTask) write;
 * the scan runs when the screen first shows and again at each re-scan (RefreshAction).
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    private static Object remember(Composer composer, Object value) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = value;
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    public static void mainScreen(UiModifier modifier, Composer composer, int changed) {
        Context context = composer.context;
        // The scan counter starts at 1, so the scan runs as soon as the screen shows.
        IntHolderParcelable scanCounter = (IntHolderParcelable) remember(composer, new IntHolderParcelable(1));
        ValueSetter running = StateFactory.remember(composer, true);
        ValueSetter statusText = StateFactory.remember(composer, "");
        ValueSetter appsVisible = StateFactory.remember(composer, true);
        ValueSetter detectorName = StateFactory.remember(composer, "");
        FloatParcelable progress = (FloatParcelable) remember(composer, new FloatParcelable(0.0F));
        ValueSetter results = StateFactory.remember(composer, CollectionsKt.emptyList());
        ValueSetter networkFailed = StateFactory.remember(composer, false);
        ValueSetter networkMessage = StateFactory.remember(composer, null);
        ValueSetter networkBanner = StateFactory.remember(composer, false);
        ValueSetter issuesFound = StateFactory.remember(composer, false);
        DuckCheckRunner runner = (DuckCheckRunner) remember(composer, new DuckCheckRunner());
        String startText = StringResources.stringResource(R.string.loading, composer);
        Effects.launched(composer, new EmulatorCheckSuspend(startText, context, runner, scanCounter, statusText, appsVisible,
                detectorName, progress, results, running, networkFailed, networkMessage, networkBanner, issuesFound, null),
                scanCounter.getIntValue());

        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        UiModifier column = Paddings.padding(Scrolling.verticalScroll(Paddings.systemBarsPadding(base.then(SizeModifiers.FILL_MAX_SIZE)),
                Scrolling.rememberScrollState(composer), true), 16);
        Layouts.column(column, Arrangements.spacedBy(12), Alignments.START, (Function2) (c, f) -> {
            boolean scanning = (Boolean) running.getValue();
            AnimatedContents.animatedContent(new Pair(scanning, ((List) results.getValue()).size()), SizeModifiers.FILL_MAX_WIDTH,
                    null, null, "scanState", null,
                    new DetectionStatusPresenter(runner, () -> 0.0F, statusText, progress, results), composer, 0);
            if (!scanning && (Boolean) networkBanner.getValue() && (Boolean) networkFailed.getValue()) {
                Texts.text(StringResources.format(R.string.error_format, new Object[]{networkMessage.getValue()}, composer), null,
                        Theme.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
            }
            if (!scanning) {
                // The results header with the re-scan button.
                Layouts.row(SizeModifiers.FILL_MAX_WIDTH, Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, (Function2) (c2, f2) -> {
                    Texts.text(StringResources.stringResource(R.string.detection_results, composer), null, Theme.colors(composer).primary,
                            0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).titleMedium,
                            composer, 0, 0, 131066);
                    Object action = composer.rememberedValue();
                    if (action == Composer.EMPTY) {
                        action = new RefreshAction(results, running, detectorName, progress, statusText, networkBanner, null, null, scanCounter);
                        composer.updateRememberedValue(action);
                    }
                    IconViews.icon(StatusIcons.refresh(), StringResources.stringResource(R.string.refresh, composer),
                            ClickModifiers.clickable(SizeModifiers.size(BaseModifier.INSTANCE, 36), true, null, action, 6),
                            Theme.colors(composer).primary, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
                for (Object result : (List) results.getValue()) {
                    FindingCard.show((DetectorResult) result, composer);
                }
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
