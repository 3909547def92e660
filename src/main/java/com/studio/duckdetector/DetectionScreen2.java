/*
 * Renders either a results header or the icon button inside it, as a three-argument composable
 * lambda; the type field, fixed by whichever constructor ran, picks the branch. Type 0 emits a
 * column node. The column holds a full-width row with a bold title, a weighted spacer and two
 * animated visibility slots: one shows countdown content, the other shows a type-1 instance of
 * this same class. Type 1 emits a 36-size icon button whose click action is built once from the
 * shared state holders and then remembered. Both constructors take the same nine holders but store
 * several of them in swapped fields, so what a field holds depends on type.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The results header of the main screen (type 0: the title, the scan-time slot and the re-scan
 * slot) and the re-scan icon button in its slot (type 1), as AnimatedVisibility content.
 */
public final class DetectionScreen2 implements Function3 {
    /**
     * Set only by the constructors: 0 selects the header branch of invoke, while 1 (or any other
     * value) selects the icon button branch.
     */
    public final int type;
    /**
     * Holds the running flag in a type-0 instance and the first constructor argument (appsVisible)
     * in a type-1 instance. The header passes its running flag second when it builds the button,
     * so the two fields trade places between the types.
     */
    public final ValueSetter runningOrAppsVisible;
    /**
     * Mirror of the field above: the appsVisible holder for type 0, the running holder for type 1.
     */
    public final ValueSetter appsVisibleOrRunning;
    public final ValueSetter results;
    public final FloatParcelable progress;
    public final ValueSetter detectorName;
    public final ValueSetter statusText;
    /**
     * For type 0 this is the countdown read by the header; for type 1 it is the timer holder,
     * forwarded as the seventh argument of the click action.
     */
    public final LongParcelable countdownOrTimer;
    /**
     * Opposite of countdownOrTimer: the timer for type 0, the countdown for type 1.
     */
    public final LongParcelable timerOrCountdown;
    public final IntHolderParcelable scanCounter;

    /**
     * Button constructor. The header calls it with its appsVisible holder first and its running
     * holder second, and with the timer before the countdown, so the fields end up in the order
     * the click action's constructor receives them.
     */
    public DetectionScreen2(ValueSetter appsVisible, ValueSetter running, ValueSetter results, FloatParcelable progress, ValueSetter detectorName, ValueSetter statusText, LongParcelable timer, LongParcelable countdown, IntHolderParcelable scanCounter) {
        type = 1;
        runningOrAppsVisible = appsVisible;
        this.appsVisibleOrRunning = running;
        this.results = results;
        this.progress = progress;
        this.detectorName = detectorName;
        this.statusText = statusText;
        countdownOrTimer = timer;
        timerOrCountdown = countdown;
        this.scanCounter = scanCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the animated visibility scope, obj2 the composer and obj3 the integer of changed
        // flags; every branch reads all three the same way.
        switch (this.type) {
            case 0:
                {
                    // Header: title text and the two animated visibility slots
                    Handler3 scope = (Handler3) obj;
                    // The cast and getClass call on the third argument throw if it is null or not
                    // an Integer; its value is otherwise unused.
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // Column policy stacks the children from the top and aligns them at the start
                    // edge.
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            Callback2.Start,
                            composer, 0);
                    // Long.hashCode folds the 64-bit compound key to an int by XORing the high 32
                    // bits into the low 32, and the node stores that int through SET_KEY_HASH
                    // below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier materialized = ModifierMaterializer.materialize(composer,
                            modifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // While the composer is inserting, a new layout node comes from the factory;
                    // otherwise the node from the previous composition is reused. In both cases
                    // the setters that follow then apply the policy, locals, key hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer,
                            setPolicy,
                            columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer,
                            setLocals, locals);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer,
                            integer,
                            setKeyHash);
                    NodeCallback nodeAction = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer,
                            nodeAction);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer,
                            setModifier,
                            materialized);
                    // The row fills the full width with padding and reuses the factory, setters
                    // and init callback fetched for the column.
                    UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier,
                            1.0F), 4, 0.0F, 2);
                    VerticalAlignment verticalAlignment = Callback2.CenterVertically;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                            verticalAlignment,
                            composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer,
                            rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer,
                            setPolicy,
                            rowPolicy);
                    NodeUpdater.set(composer,
                            setLocals, rowLocals);
                    NodeUpdater.setKeyHash(composer,
                            rowKeyHash,
                            setKeyHash);
                    NodeUpdater.init(composer,
                            nodeAction);
                    NodeUpdater.set(composer,
                            setModifier,
                            rowMaterialized);
                    // The title uses the theme's titleMedium style and primary color, drawn in
                    // bold.
                    String title = StringResources.stringResource(R.string.detection_results,
                            composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleMedium;
                    FontWeight weight = FontWeight.BOLD;
                    Texts.text(title,
                            null,
                            ((ColorScheme) composer.consume(ThemeLocals.colors)).primary,
                            0L, null,
                            weight,
                            0L, null, 0L, 0, false, 0, 0,
                            titleStyle,
                            composer, 1572864, 0, 131002);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // The weighted spacer takes up the width left over, so the two slots that
                    // follow sit at the row's end.
                    Spacers.spacer(composer,
                            rowScope.weighted());
                    LongParcelable countdown = countdownOrTimer;
                    long remaining = countdown.getLongValue();
                    ValueSetter running = runningOrAppsVisible;
                    // The countdown content stays visible while time remains or while the running
                    // flag is true; a remaining value of exactly zero hides it unless the flag is
                    // set.
                    VisibilityAnimations.animatedVisibility(rowScope,
                            remaining
                            > 0L || (Boolean) running.getValue(), null,
                            Transitions.expandIn(null,
                            3)
                            .plus(Transitions.fadeIn(null,
                            7)),
                            Transitions.shrinkOut(null,
                            3)
                            .plus(Transitions.fadeOut()),
                            null,
                            ComposableLambdas.remember(-2056581742,
                            new CountdownContent(1,
                            running, countdown), composer), composer, 1600518, 18);
                    // The button slot shows only while the running flag is false. Both slots can
                    // show together: with 12 remaining and the flag false, the countdown and the
                    // button both appear; with the flag true, only the countdown appears. The
                    // content is a type-1 instance, which handles the button drawing.
                    VisibilityAnimations.animatedVisibility(rowScope,
                            !(Boolean) running.getValue(), null,
                            Transitions.expandIn(null,
                            3)
                            .plus(Transitions.fadeIn(null,
                            7)),
                            Transitions.shrinkOut(null,
                            3)
                            .plus(Transitions.fadeOut()),
                            null,
                            ComposableLambdas.remember(-79327749,
                            new DetectionScreen2(this.appsVisibleOrRunning,
                            running,
                            this.results,
                            this.progress,
                            detectorName,
                            this.statusText,
                            timerOrCountdown,
                            countdown,
                            scanCounter),
                            composer), composer, 1600518, 18);
                    // end(true) closes the most recently started node, which is the row.
                    composer.end(true);
                    GapFactory.gap(modifier,
                            16, composer, composer, true);
                    break;
                }
            default:
                {
                    // Icon button whose click handler is remembered across recompositions
                    Handler3 scope = (Handler3) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // On first composition the slot holds Composer.EMPTY, so the click action is
                    // built once and stored.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.EMPTY) {
                        ResetViewModel action = new ResetViewModel(runningOrAppsVisible,
                                this.appsVisibleOrRunning,
                                this.results,
                                this.progress,
                                detectorName,
                                this.statusText,
                                countdownOrTimer,
                                timerOrCountdown,
                                scanCounter);
                        // Storing the action means later recompositions get the same action
                        // object. That object keeps the holders captured at first composition,
                        // even if this lambda is later rebuilt with other holders.
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    // The remembered action becomes the button's click handler, with the icon
                    // content taken from ButtonIcons.CONTENT.
                    IconButtons.iconButton((Function0) remembered,
                            SizeModifiers.size(BaseModifier.INSTANCE,
                            36), false, null, null,
                            ButtonIcons.CONTENT,
                            composer, 1572918, 60);
                    break;
                }
        }
        // Both branches end here and return Unit, since composable content produces no value.
        return Unit.INSTANCE;
    }

    /**
     * Header constructor. It stores the countdown and the running flag in the fields the header
     * branch reads, and keeps the rest only to pass on to the button instance it builds.
     */
    public DetectionScreen2(LongParcelable countdown, ValueSetter running, ValueSetter appsVisible, ValueSetter results, FloatParcelable progress, ValueSetter detectorName, ValueSetter statusText, LongParcelable timer, IntHolderParcelable scanCounter) {
        type = 0;
        countdownOrTimer = countdown;
        runningOrAppsVisible = running;
        this.appsVisibleOrRunning = appsVisible;
        this.results = results;
        this.progress = progress;
        this.detectorName = detectorName;
        this.statusText = statusText;
        timerOrCountdown = timer;
        this.scanCounter = scanCounter;
    }
}
