package com.studio.duckdetector

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Suspend lambda class that merges several coroutine bodies: arity picks the body that
// invokeSuspend runs, and label records where that body resumes.
class DetectorSuspendLambda2(
    val arity: Int,
    val capturedScope: Any?,
    var label: Int
) : CoroutineBase(), BinaryFunction {

    /**
     * Dispatches on arity to one of fourteen bodies; any arity above 12 runs the state-collecting
     * body. Each body returns COROUTINE_SUSPENDED to pause, and is re-entered with the new label
     * and the resumed result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (arity) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animation = capturedScope as FloatAnimation
                        val targetValue: Any = 1.0f
                        val spec = SpringFactory.spring(0.5f, 200.0f, null, 4)
                        // The label is set before the suspending call so that a resume lands in
                        // the 0x1 branch, which only rethrows a failure and then finishes.
                        label = 0x1
                        val animated = FloatAnimation.animateTo(animation, targetValue, spec, null, this, 12)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // Any label other than 0 or 0x1 means the body was resumed without being
                        // started; illegalState reports it and null is returned.
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Completing normally returns this shared value rather than the animation result,
                // so callers of this body never see the animateTo outcome.
                TransferCurve.flag01
            }
            1 -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val first = ValueHolder()
                    val second = ValueHolder()
                    val third = ValueHolder()
                    val screen = capturedScope as TrackingScreen
                    val updates = screen.repository.updates
                    val collector = TrackingCollector(first, second, third, screen, 2)
                    // Resuming at 0x1 only happens if collection ends or fails. A failure is
                    // rethrown there, and an end returns the shared completion value.
                    label = 0x1
                    // Collecting never completes normally, so this body always suspends here.
                    StateStream.collect(updates, collector, this)
                    SuspendState.COROUTINE_SUSPENDED
                }
                0x1 -> {
                    ResultChecks.throwOnFailure(result)
                    TransferCurve.flag01
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = capturedScope as ActionTarget
                        label = 0x1
                        val performed = TargetActions.perform(target, null, this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (performed === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TransferCurve.flag01
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val model = capturedScope as LoadingModel
                        label = 0x1
                        val loaded = model.load(this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TransferCurve.flag01
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animation = (capturedScope as AnimationHolder).offsetAnimation as OffsetAnimation
                        val targetValue: Any = 0.0f
                        val spec = SpringFactory.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 0x1
                        val animated = OffsetAnimations.animateTo(
                            animation,
                            targetValue,
                            spec,
                            AnimationStepAction(5),
                            this
                        )
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TransferCurve.flag01
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                val controller = capturedScope as SelectionController
                // In this body label is not a resume state. It holds the index to select, and the
                // body never suspends.
                val index = label
                val position = controller.scrollPosition
                // The running animation is cancelled only when the position is not already at
                // index with offset 0. Requesting the same spot again leaves any animation in
                // progress running.
                if ((position.indexState as IndexState).currentValue() != index ||
                    (position.offsetState as IndexState).currentValue() != 0
                ) {
                    val animation = controller.runningAnimation
                    animation.cancel()
                    animation.target = null
                }
                // The position is requested with offset 0 and the anchor is cleared after it, so a
                // stale anchor cannot override the new index.
                position.requestPosition(index, 0)
                position.anchor = null
                val listener = controller.positionListener
                if (listener != null) {
                    listener.onPositionChanged()
                }
                TransferCurve.flag01
            }
            6 -> {
                val driver = capturedScope as FrameDriver
                // Label 0 is a fresh start, 0x1 resumes after awaiting the signal, and 0x2 resumes
                // after a frame. After a frame the target is invalidated before waiting on the
                // signal again.
                val state = label
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // This block brings every entry path to the same point: the signal wait is done,
                // or there is no signal. From there the frame loop takes over.
                run awaitSignal@{
                    if (state != 0) {
                        if (state == 0x1) {
                            ResultChecks.throwOnFailure(result)
                            return@awaitSignal
                        }
                        if (state != 0x2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        val target = driver.frameTarget
                        if (target != null) {
                            (target as Invalidatable).invalidate()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    val signal = driver.signal
                    if (signal != null) {
                        label = 0x1
                        if (signal.await(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The loop only leaves through a suspension, so this body never completes
                // normally. Each pass waits one frame while a target exists, invalidates it, then
                // waits for the signal. If there is neither a target nor a signal, the loop spins
                // without suspending.
                while (true) {
                    if (driver.frameTarget != null) {
                        val step = FrameStep(5)
                        // Label 0x2 is stored before awaiting the frame so that the resume path
                        // invalidates the target the frame was for.
                        label = 0x2
                        if (FrameClocks.clockOf(frameContext)
                                .awaitFrame(FrameStepWrapper(step, 1), this) === suspended
                        ) {
                            // Breaking out returns the suspended marker stored below; the next
                            // resume re-enters through the label.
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
                    ResultChecks.throwOnFailure(result)
                    val signal = (capturedScope as SignalOwner).readySignal as AwaitableSignal
                    label = 0x1
                    // The result of runInScope is passed straight through. A resume at 0x1 returns
                    // the resumed value itself, not the shared completion value.
                    var outcome = ScopeRunner.runInScope(SignalWaitBlock(signal, null, 16), this)
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                    outcome
                }
                0x1 -> {
                    ResultChecks.throwOnFailure(result)
                    result
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 0x1
                        // The first update waits a full minute. The time is stored only after a
                        // delay has passed, never right at start.
                        val firstDelay = Delays.delay(60000L, this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (firstDelay === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Stores the current time once a minute until the wait suspends.
                var delayResult: Any?
                var suspended: SuspendState
                // The loop keeps going only when delay returns without suspending. Otherwise the
                // marker is returned, and the next resume at 0x1 stores the time again.
                do {
                    (capturedScope as ClockModel).setCurrentTime(System.currentTimeMillis())
                    label = 0x1
                    delayResult = Delays.delay(60000L, this)
                    suspended = SuspendState.COROUTINE_SUSPENDED
                } while (delayResult !== suspended)
                suspended
            }
            9 -> {
                val editor = capturedScope as EntryEditor
                // The outcome defaults to the shared completion value. It turns into the suspended
                // marker only when the handler suspends. With no entry or no handler, the body
                // finishes at once.
                var outcome: Any? = TransferCurve.flag01
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val entry = editor.currentEntry()
                        if (entry != null) {
                            val item = entry.item as EntryItem
                            // Both casts are unchecked. An entry whose item or key has another
                            // type throws ClassCastException here.
                            val id = (entry.key as EntryKey).id
                            val handler = editor.handler
                            if (handler != null) {
                                label = 0x1
                                val handled = handler.handle(item, id, this)
                                val suspended = SuspendState.COROUTINE_SUSPENDED
                                if ((if (handled !== suspended) outcome else handled) === suspended) {
                                    outcome = suspended
                                }
                            }
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            10 -> {
                val node = capturedScope as PointerHandlerNode
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        // Label 0x2 is stored here, while resume accepts both 0x1 and 0x2 as the
                        // state after the handler. Either one only rethrows a failure.
                        label = 0x2
                        val handled = handler.invoke(node, this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (handled === suspended) {
                            return suspended
                        }
                    }
                    0x1, 0x2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TransferCurve.flag01
            }
            11 -> {
                // When runInScope returns without suspending, its value is dropped, and the shared
                // completion value is returned instead.
                var outcome: Any? = TransferCurve.flag01
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val task = capturedScope as ScopedTask
                        label = 0x1
                        val scoped = ScopeRunner.runInScope(ScopedTaskBlock(task, null, 0), this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if ((if (scoped !== suspended) outcome else scoped) === suspended) {
                            outcome = suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val base = capturedScope as CoroutineBase
                        label = 0x1
                        // The captured value must be both a CoroutineBase and a StartableTask;
                        // otherwise the cast throws before any suspension.
                        val started = (base as StartableTask).start(this)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (started === suspended) {
                            return suspended
                        }
                    }
                    0x1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                TransferCurve.flag01
            }
            else -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // One holder is shared by the collector across all emissions, so a value it
                    // keeps lasts between updates.
                    val holder = ValueHolder()
                    val screen = capturedScope as StateScreen
                    val updates = screen.store.updates
                    val collector = StateCollector(5, holder, screen)
                    label = 0x1
                    // Collecting never completes normally, so this body always suspends here.
                    StateStream.collect(updates, collector, this)
                    SuspendState.COROUTINE_SUSPENDED
                }
                0x1 -> {
                    ResultChecks.throwOnFailure(result)
                    TransferCurve.flag01
                }
                else -> {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
