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
 * the scan runs when the screen first shows and again at each re-scan (ResetViewModel).
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /**
     * The next slot is read in call order. The first pass stores the value; later passes return
     * the stored one and drop the new argument. Reordering these calls would swap what each slot
     * holds.
     */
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
        // Starts true, so the scanning view shows before the first progress event arrives.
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
        LongParcelable countdown = (LongParcelable) remember(composer, new LongParcelable(0L));
        LongParcelable timer = (LongParcelable) remember(composer, new LongParcelable(0L));
        // Remembered, so each re-scan reuses the same runner and its list of checks.
        DuckCheckRunner runner = (DuckCheckRunner) remember(composer, new DuckCheckRunner());
        // The scanning icon's turn: rememberInfiniteTransition (ComposableRenderer) and its
        // animateFloat(0, 360) value (ScanConfig4), whose bounds DetectorTask step 1 updates after
        // each composition as animateFloat's SideEffect does.
        ComposableRenderer transition = (ComposableRenderer) remember(composer, new ComposableRenderer());
        transition.compose(0, composer);
        // A repeating 1500 ms tween: one full 0 to 360 turn every 1.5 seconds.
        ScanRecord2 turnSpec = new RepeatableSpec(AnimationSpecFactory.tweenSpec(1500, 0, null, 4));
        ScanConfig4 rotation = (ScanConfig4) remember(composer, new ScanConfig4(transition, 0.0F, 360.0F, turnSpec));
        new DetectorTask(rotation, 0.0F, 360.0F, turnSpec, 1).invoke();
        String startText = StringResources.stringResource(R.string.loading, composer);
        // Keyed on the counter's value, so the effect is relaunched only when the counter changes,
        // not on every recomposition.
        Effects.launched(composer, new EmulatorCheckSuspend(startText, context, runner, scanCounter, statusText, appsVisible,
                detectorName, progress, results, running, networkFailed, networkMessage, networkBanner, issuesFound, null),
                scanCounter.getIntValue());

        // A null modifier falls back to the base modifier.
        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        // System-bar padding comes outside the scroll, and the 16 padding inside it, so the
        // content scrolls clear of the bars.
        UiModifier column = Paddings.padding(Scrolling.verticalScroll(Paddings.systemBarsPadding(base.then(SizeModifiers.FILL_MAX_SIZE)),
                Scrolling.rememberScrollState(composer), true), 16);
        Layouts.column(column, Arrangements.spacedBy(12), Callback2.Start, (Function2) (c, f) -> {
            boolean scanning = (Boolean) running.getValue();
            // Keyed on the scanning flag and the result count, so the status view animates when
            // the scan starts or stops and again at each new result.
            AnimatedContents.animatedContent(new Pair(scanning, ((List) results.getValue()).size()), SizeModifiers.FILL_MAX_WIDTH,
                    null, null, "scanState", null,
                    new DetectionStatusPresenter(runner, rotation, statusText, progress, results), composer, 0);
            // The error line needs all three: the scan over, the banner on and the network failed.
            if (!scanning && (Boolean) networkBanner.getValue() && (Boolean) networkFailed.getValue()) {
                Texts.text(StringResources.format(R.string.error_format, new Object[]{networkMessage.getValue()}, composer), null,
                        Theme.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
            }
            // The results header (DetectionScreen2) shows once a result is in; its re-scan button
            // shows when the scan is over.
            VisibilityAnimations.animatedVisibility(!((List) results.getValue()).isEmpty(), null, null, null, null,
                    ComposableLambdas.remember(-1352498722, new DetectionScreen2(countdown, running, appsVisible, results, progress,
                            detectorName, statusText, timer, scanCounter), composer), composer, 0, 0);
            // Finding cards appear only after the scan ends, in the order the results came in.
            if (!scanning) {
                for (Object result : (List) results.getValue()) {
                    FindingCard.show((DetectorResult) result, composer);
                }
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
