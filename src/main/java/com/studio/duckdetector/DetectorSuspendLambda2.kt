/*
 * Implements a family of suspend lambdas in one class: the id chosen at construction selects which
 * coroutine body invokeSuspend runs, and captured holds the single object that body works on. A
 * caller holds an instance and calls invoke with an argument and a completion. invoke has a fresh
 * instance built for that completion and starts it by calling invokeSuspend with a successful Unit
 * result. Each body is a state machine over label: it sets label before a suspending call, returns
 * COROUTINE_SUSPENDED when that call suspends, and is later re-entered with the call's result,
 * which it checks with throwOnFailure. The file-level suppressions let the class extend the
 * standard library's internal SuspendLambda and make unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.studio.duckdetector

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.studio.duckdetector.EntryEditor.Key
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor passes arity 2 to SuspendLambda, matching the two-argument invoke. Arguments
 * and results are all typed Any?, so each body recovers real types by casting captured and the
 * invoke argument.
 */
class DetectorSuspendLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // One class backs several lambdas; id selects which one runs.
    // Variant id: always 5 for the (target, capturedInt) constructor, passed in by the caller for
    // the (captured, completion, id) one.
    @JvmField
    val id: Int

    /**
     * The one object a body works on. Its required type depends on id, for example a
     * FloatAnimatable for 0, an EntryEditor for 9 and a StateScreen for 13. create casts it again
     * each time it builds a run.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var capturedInt: Int = 0

    /**
     * Resume position for this instance. Each instance made by create starts again at 0, so state
     * never carries over from the instance it was built from.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds the id 12 variant. captured is stored as a SuspendLambda, so an argument that is only
     * a Function1 fails the cast here; body 12 later invokes it as a Function1 with the running
     * instance as completion.
     */
    constructor(outer: Function1<Any?, Any?>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        id = 12
        captured = outer as SuspendLambda
    }

    /**
     * Sets capturedInt explicitly; the other constructors leave it at its default of 0.
     */
    constructor(
        target: ByteValue?,
        capturedInt: Int,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        id = 5
        captured = target
        // Only body 5 reads capturedInt, as the list index to jump to. create copies it into each
        // rebuilt instance, so every run uses the same index.
        this.capturedInt = capturedInt
    }

    // One class backs several suspend lambdas; id selects which one, and so the type of
    // the captured value that create casts to when building a fresh instance.
    /**
     * Parameter order differs from the (target, capturedInt) constructor: the value comes first
     * and the variant id last, so the caller chooses id.
     */
    constructor(
        captured: Any?,
        completion: Continuation<*>?,
        id: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.id = id
        this.captured = captured
    }

    // Suspend lambda class that merges several coroutine bodies: id picks the body that
    // invokeSuspend runs, and label records where that body resumes.
    constructor(
        id: Int,
        captured: Any?,
        label: Int
    ) : super(2) {
        // Unlike the other constructors, this one takes no completion and sets label directly.
        // create never calls it, so an instance made here enters its body at whatever label it was
        // given.
        this.id = id
        this.captured = captured
        this.label = label
    }

    /**
     * The receiving instance acts as a template: every branch runs a new instance built by create
     * or, for 9, directly, so this instance's own label never moves. The CoroutineScope casts only
     * check the argument's type, since create ignores value apart from the nullable LongBox cast
     * for 9. Most branches return whatever the first invokeSuspend step returns:
     * COROUTINE_SUSPENDED if the body paused, otherwise its result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (id) {
            0 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            5 -> {
                // Unlike the other branches, this one takes the list state as its scroll scope.
                val scope = value as ByteValue
                val lambda = create(scope, completion as Continuation<*>) as DetectorSuspendLambda2
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                // Returns Unit whatever happened; body 5 never suspends and itself ends with Unit,
                // so nothing is lost.
                return unit
            }
            6 -> {
                val scope = value as CoroutineScope
                (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
                // Returns COROUTINE_SUSPENDED without checking, which agrees with body 6: its loop
                // is left only when a frame or signal wait suspends.
                return COROUTINE_SUSPENDED
            }
            7 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val scope = value as CoroutineScope
                (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
                // Same reasoning as branch 6: body 8 leaves its loop only when a delay suspends.
                return COROUTINE_SUSPENDED
            }
            9 -> {
                // The unboxed value is read, so a non-LongBox argument fails here, but it is
                // not passed on.
                val rawValue: Long = (value as LongBox).value
                val continuation = completion as Continuation<Any?>
                // Builds a fresh instance from captured instead of adapting this one, so captured
                // must be an EntryEditor when id is 9.
                return DetectorSuspendLambda2(captured as EntryEditor, continuation, 9)
                    .invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any id not matched above, including 13 and negative ids, lands here, and create
                // rebuilds it as 13.
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DetectorSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Builds a fresh instance bound to the new completion and reuses the same captured value. The
     * cast must match the id, or a ClassCastException is thrown. Any id not listed,
     * including negative ones, falls through to the last branch and is rebuilt as 13.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (id) {
            // The captured type is checked here, when the run is built, so a mismatch throws
            // before the body starts.
            0 -> DetectorSuspendLambda2(captured as FloatAnimatable, completion, 0)
            1 -> DetectorSuspendLambda2(captured as DuckAnimator, completion, 1)
            2 -> DetectorSuspendLambda2(captured as ListValue, completion, 2)
            3 -> DetectorSuspendLambda2(captured as LazyOwner, completion, 3)
            4 -> DetectorSuspendLambda2(captured as AnimationHolder, completion, 4)
            // Uses the constructor that carries capturedInt, so the rebuilt run jumps to the same
            // index.
            5 -> DetectorSuspendLambda2(captured as ByteValue, capturedInt, completion)
            6 -> DetectorSuspendLambda2(captured as FrameDriver, completion, 6)
            7 -> DetectorSuspendLambda2(captured as SignalOwner, completion, 7)
            8 -> DetectorSuspendLambda2(captured as LongParcelable, completion, 8)
            // The nullable cast only checks value: null or a LongBox passes, any other type
            // throws, and the value is then dropped.
            9 -> DetectorSuspendLambda2(captured as EntryEditor, completion, 9).also {
                (value as LongBox?)
            }
            10 -> DetectorSuspendLambda2(captured as SetValue, completion, 10)
            11 -> DetectorSuspendLambda2(captured as FloatValue, completion, 11)
            // Goes through the Function1 constructor, which sets id to 12 itself; the double cast
            // requires captured to be both types.
            12 -> DetectorSuspendLambda2(captured as SuspendLambda as Function1<Any?, Any?>, completion)
            else -> DetectorSuspendLambda2(captured as StateScreen, completion, 13)
        }

    /**
     * Dispatches on id to one of fourteen bodies; any id above 12 runs the state-collecting
     * body. Each body returns COROUTINE_SUSPENDED to pause, and is re-entered with the new label
     * and the resumed result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (id) {
            0 -> {
                when (label) {
                    // First entry. label is set to 1 before animateTo so that a suspension resumes
                    // into the 0x1 branch; if the call finishes at once, control falls out of the
                    // when and the body ends with Unit.
                    0 -> {
                        result.throwOnFailure()
                        val animation = captured as FloatAnimatable
                        val targetValue: Any = 1.0f
                        val spec = AnimationSpecFactory.springSpec(0.5f, 200.0f, null, 4)
                        label = 0x1
                        val animated = FloatAnimatable.animateTo(animation, targetValue, spec, null, this, 12)
                        val suspended = COROUTINE_SUSPENDED
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after animateTo: a failed result is rethrown here, otherwise the
                    // body finishes with Unit.
                    0x1 -> result.throwOnFailure()
                    else -> {
                        // Reached only with a label this body never sets, such as one given to the
                        // (id, captured, label) constructor; the body then returns null.
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            1 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // Three fresh counters for each run, each starting at 0, handed to the
                    // collector so it can update them while updates are collected; this body never
                    // reads them back.
                    val first = IntRef()
                    val second = IntRef()
                    val third = IntRef()
                    val indication = captured as DuckAnimator
                    val updates = indication.interactionSource.updates
                    val collector = TrackingCollector(first, second, third, indication, 2)
                    label = 0x1
                    // Collecting never completes normally, so this body always suspends here.
                    Streams.collect(updates, collector, this)
                    COROUTINE_SUSPENDED
                }
                0x1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = captured as ListValue
                        label = 0x1
                        // The target goes to TargetActions.perform with a null second argument and
                        // this as continuation; a direct return skips the resume branch and ends
                        // with Unit.
                        val performed = TargetActions.perform(target, null, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (performed === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val model = captured as LazyOwner
                        label = 0x1
                        // load gets this as its continuation, so if it suspends, the body resumes
                        // at label 1 with its result, which is only checked for failure and then
                        // dropped.
                        val loaded = model.load(this)
                        val suspended = COROUTINE_SUSPENDED
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The holder's offsetAnimation must be a FloatAnimatable; the body springs
                        // it back to 0.0f.
                        val animation = (captured as AnimationHolder).offsetAnimation as FloatAnimatable
                        val targetValue: Any = 0.0f
                        val spec = AnimationSpecFactory.springSpec(0.0f, 400.0f, 0.5f, 1)
                        label = 0x1
                        // Unlike body 0, this passes an AnimationStepAction where body 0 passes
                        // null, and omits body 0's trailing numeric argument.
                        val animated = FloatAnimatable.animateTo(
                            animation,
                            targetValue,
                            spec,
                            AnimationStepAction(5),
                            this
                        )
                        val suspended = COROUTINE_SUSPENDED
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            5 -> {
                result.throwOnFailure()
                val listState = captured as ByteValue
                // In this body capturedInt is the index to select, and the body never suspends.
                val index = capturedInt
                val position = listState.scrollPosition
                // Example: with capturedInt 3 and the list already at index 3, offset 0, the
                // cancel is skipped. At index 2, or at index 3 with offset 12, the running
                // animation is cancelled and its target cleared before the jump.
                if ((position.indexState as IntHolderParcelable).getIntValue() != index ||
                    (position.offsetState as IntHolderParcelable).getIntValue() != 0
                ) {
                    val animation = listState.runningAnimation
                    animation.cancel()
                    animation.target = null
                }
                // The jump is requested in every case, always with offset 0, and the anchor is
                // cleared after it.
                position.requestPosition(index, 0)
                position.anchor = null
                val listener = listState.positionListener
                if (listener != null) {
                    // The listener is optional; with none set, the jump still happens and the body
                    // ends with Unit.
                    listener.onPositionChanged()
                }
                Unit
            }
            6 -> {
                val driver = captured as FrameDriver
                // label is read once on entry: 0 means a fresh start, 1 a return from
                // signal.await, 2 a return from awaitFrame.
                val state = label
                val suspended = COROUTINE_SUSPENDED
                run awaitSignal@{
                    if (state != 0) {
                        if (state == 0x1) {
                            result.throwOnFailure()
                            return@awaitSignal
                        }
                        if (state != 0x2) {
                            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Returning from a frame: the frame target, if still set, is invalidated,
                        // just as the loop does when awaitFrame returns directly, and then the
                        // body goes on to the signal wait.
                        result.throwOnFailure()
                        val target = driver.frameTarget
                        if (target != null) {
                            (target as Invalidatable).invalidate()
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    // Waits only when a signal exists. label 1 is set first, so after a suspension
                    // the body re-enters, passes the failure check and goes straight into the
                    // loop.
                    val signal = driver.signal
                    if (signal != null) {
                        label = 0x1
                        if (signal.await(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Each pass waits for a frame while a frame target exists, invalidates it, then
                // waits on the signal. Every wait sets its label first, and break happens only
                // when a wait suspends, after which the body returns COROUTINE_SUSPENDED.
                while (true) {
                    if (driver.frameTarget != null) {
                        val step = FrameStep(5)
                        label = 0x2
                        // The frame clock is looked up from this coroutine's context on every
                        // pass, and a new wrapped FrameStep is handed to awaitFrame each time.
                        if (FrameClocks.clockOf(context)
                                .awaitFrame(FrameStepWrapper(step, 1), this) === suspended
                        ) {
                            break
                        }
                        val target = driver.frameTarget
                        if (target != null) {
                            (target as Invalidatable).invalidate()
                        }
                    }
                    val signal = driver.signal
                    if (signal != null) {
                        label = 0x1
                        if (signal.await(this) === suspended) {
                            break
                        }
                    }
                }
                suspended
            }
            7 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // The owner's readySignal must be an AwaitableSignal; it goes into a
                    // SignalWaitBlock that runInScope runs with this as continuation.
                    val signal = (captured as SignalOwner).readySignal as AwaitableSignal
                    label = 0x1
                    var outcome = ScopeRunner.runInScope(SignalWaitBlock(signal, null, 16), this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                    // Returns COROUTINE_SUSPENDED or the block's direct result as it is, not Unit
                    // as most other bodies do.
                    outcome
                }
                0x1 -> {
                    result.throwOnFailure()
                    // On resume, returns the value the scoped block produced; throwOnFailure just
                    // above means getOrNull only ever sees a success here.
                    result.getOrNull()
                }
                else -> {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 0x1
                        // The first store happens only after a full 60000 ms wait, so nothing is
                        // written at start. If that delay returns directly, the loop below stores
                        // at once.
                        val firstDelay = Streams.delay(60000L, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (firstDelay === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Stores the current time once a minute until the wait suspends.
                var delayResult: Any?
                var suspended: Any
                do {
                    (captured as LongParcelable).setLongValue(System.currentTimeMillis())
                    label = 0x1
                    // Each resume at label 1 falls through into this loop again, so while every
                    // delay suspends, one time is stored per 60000 ms wait.
                    delayResult = Streams.delay(60000L, this)
                    suspended = COROUTINE_SUSPENDED
                } while (delayResult !== suspended)
                suspended
            }
            9 -> {
                val editor = captured as EntryEditor
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Without a current entry, or with no handler, the body returns Unit at
                        // once and never suspends.
                        val entry = editor.currentEntry()
                        if (entry != null) {
                            val item = entry.item as Any
                            // The entry's key must be an EntryEditor.Key. Its id, which shadows
                            // the variant id field here, goes to the handler along with the item.
                            val id = (entry.key as Key).id
                            val handler = editor.handler
                            if (handler != null) {
                                label = 0x1
                                val handled = handler.handle(item, id, this)
                                val suspended = COROUTINE_SUSPENDED
                                // Yields COROUTINE_SUSPENDED only if the handler suspended; any
                                // other value the handler returns is dropped and the body ends
                                // with Unit.
                                if ((if (handled !== suspended) outcome else handled) === suspended) {
                                    outcome = suspended
                                }
                            }
                        }
                    }
                    // On resume the handler's result is only checked for failure; the body still
                    // ends with Unit.
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            10 -> {
                val node = captured as SetValue
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        // Uses label 2 rather than 1; the resume branch accepts both, so either
                        // value leads to the same failure check and Unit.
                        label = 0x2
                        // The node itself is passed to its own handler, with this as continuation.
                        val handled = handler.invoke(node, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (handled === suspended) {
                            return suspended
                        }
                    }
                    0x1, 0x2 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            11 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val task = captured as FloatValue
                        label = 0x1
                        // Runs an ExportCoroutine over the captured task in a scope. As in body 9,
                        // only a suspension is passed through; a direct result becomes Unit.
                        val scoped = ScopeRunner.runInScope(ExportCoroutine(task, null, 0), this)
                        val suspended = COROUTINE_SUSPENDED
                        if ((if (scoped !== suspended) outcome else scoped) === suspended) {
                            outcome = suspended
                        }
                    }
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val base = captured as SuspendLambda
                        label = 0x1
                        // The captured value must be both a SuspendLambda and a Function1;
                        // otherwise the cast throws before any suspension.
                        val started = (base as Function1<Any?, Any?>).invoke(this)
                        val suspended = COROUTINE_SUSPENDED
                        // If the captured lambda finishes without suspending, its result is
                        // dropped and the body ends with Unit.
                        if (started === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> result.throwOnFailure()
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // A fresh holder, starting at null, for each run, shared with the collector
                    // together with the screen.
                    val holder = Ref.ObjectRef<Any?>()
                    val screen = captured as StateScreen
                    // The screen's store supplies the updates. The collector is built around them
                    // and handed to Streams.collect together with this as continuation.
                    val updates = screen.store.updates
                    val collector = StateCollector(5, holder, screen)
                    label = 0x1
                    // Collecting never completes normally, so this body always suspends here.
                    Streams.collect(updates, collector, this)
                    COROUTINE_SUSPENDED
                }
                0x1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> {
                    // As in the other bodies, a label never set here ends in null after the
                    // illegal-state call.
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
