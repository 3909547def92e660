/*
 * CacheTable is one class that plays many unrelated roles, picked by the `type` tag set in its
 * constructors. Some constructors take the tag from the caller; the others fix it themselves (8,
 * 11, 13, 15, 19, 20, 22). Each method casts `items` to the one shape it needs, so a caller may
 * only use methods that match how the instance was built; any other call fails with a
 * ClassCastException. The Float builder methods append node objects to the list made by the
 * default constructor branch. The other methods hand work to the held object: spring and vector
 * specs, a long-keyed pointer map, a velocity tracker, a flow, a view, an autofill manager or a
 * profile install receiver.
 */
package com.studio.duckdetector

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.coroutineContext

class CacheTable : WrappedFlow, VectorAnimation, FlowSource, EventListener {

    // Tag selecting which role this instance plays and how items is interpreted.
    @JvmField
    val type: Int

    /**
     * Every constructor sets this once, but it stays a var. The (type, flag) constructor leaves it
     * null, which is why remove and update check for null.
     */
    @JvmField
    var items: Any?

    constructor(type: Int) {
        this.type = type
        // Any tag not listed, such as 0, gets a list with capacity 32 for the builder methods.
        // Tags 2, 3, 9, 10 and 23 get their own holders.
        when (type) {
            2 -> {
                // Only the argument differs by platform: 19 on Android P and above, 20 below.
                items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ScanSuspendLambda(19)
                } else {
                    ScanSuspendLambda(20)
                }
            }

            3 -> {
                items = LongKeyMap()
            }

            9 -> {
                items = StateFactory.of(false)
            }

            10 -> {
                items = Region()
            }

            23 -> {
                items = DualAxisTracker()
            }

            else -> {
                items = ArrayList<Any>(32)
            }
        }
    }

    /**
     * The flag is never read, and items starts as null.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
        this.items = null
    }

    constructor(type: Int, items: Any?) {
        this.type = type
        this.items = items
    }

    constructor(config: ScanConfig?) {
        this.type = 15
        items = ConfigHolder(ConfigDefaults.DEFAULT, config)
    }

    /**
     * On Android R and above the view goes into a ViewHandle tagged 12. Below R it is held by a
     * nested CacheTable of type 12, whose items is the view itself, so that inner instance can use
     * remove and update.
     */
    constructor(view: View) {
        this.type = 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val handle = ViewHandle(12, view)
            handle.view = view
            items = handle
        } else {
            items = CacheTable(12, view)
        }
    }

    // Builds a list holding a copy of the given values, or an empty one with default capacity.
    constructor(values: LongArray?) {
        this.type = 11
        val list: LongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = LongList(copy.size)
            // The copy is inserted at index start. If the backing array is too short, it grows to
            // the larger of the needed length and 1.5 times its current length; for example,
            // length 4 with 10 needed grows to max(10, 6) = 10.
            val start = list.size
            if (start < 0) {
                Errors.indexOutOfBounds("")
            }
            if (copy.size != 0) {
                val required = copy.size + start
                val content = list.content
                if (content.size < required) {
                    list.content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val target = list.content
                val currentSize = list.size
                // Elements that already sit at or after start are moved right by copy.size first,
                // so the copy does not overwrite them.
                if (start != currentSize) {
                    ArrayCopies.copyRange(copy.size + start, target, start, target, currentSize)
                }
                System.arraycopy(copy, 0, target, start, copy.size)
                list.size += copy.size
            }
        } else {
            // A null array gives an empty list with capacity 16.
            list = LongList(16)
        }
        items = list
    }

    constructor(block: ValueCollector) {
        this.type = 8
        items = block
    }

    constructor(first: Float, second: Float, vector: AnimVector?) {
        this.type = 22
        IntArrays.SHARED
        // A null vector gives one shared spring spec (type 20). A vector gives one spec per
        // dimension (type 19). Either one is wrapped in a VectorFloatSpec.
        val animations = if (vector != null) CacheTable(vector, first, second) else CacheTable(first, second)
        items = VectorFloatSpec(animations)
    }

    // One spring spec per vector dimension.
    constructor(vector: AnimVector, first: Float, second: Float) {
        this.type = 19
        val count = vector.dimension()
        val specs = arrayOfNulls<SpringFloatSpec>(count)
        for (i in 0 until count) {
            specs[i] = SpringFloatSpec(first, second, vector.component(i))
        }
        items = specs
    }

    constructor(first: Float, second: Float) {
        this.type = 20
        // The third argument is a fixed 0.01f here, where the per-dimension constructor uses
        // vector.component(i).
        items = SpringFloatSpec(first, second, 0.01f)
    }

    /**
     * This and the other Float builder methods each append exactly one node, in call order. They
     * need the ArrayList made by the default branch.
     */
    fun add(value: Float) {
        val list = items as ArrayList<Any>
        list.add(AddNode(value))
    }

    /**
     * Hides the soft keyboard for the held view's window. A null view does nothing.
     */
    fun remove() {
        val focusedView = items as View?
        if (focusedView != null) {
            (focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                focusedView.windowToken, 0
            )
        }
    }

    fun addAll(
        value: Float,
        maxValue: Float,
        minValue: Float,
        centerX: Float,
        centerY: Float,
        rotation: Float
    ) {
        val list = items as ArrayList<Any>
        list.add(
            AddAllNode(
                value,
                maxValue,
                minValue,
                centerX,
                centerY,
                rotation
            )
        )
    }
    fun update() {
        val view = items as View?
        if (view != null) {
            // Unless the view is in edit mode or is a text editor, the target is whatever
            // currently has focus in the view's root. Otherwise the view asks for focus itself and
            // becomes the target.
            val focusedView: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                view.rootView.findFocus()
            } else {
                view.requestFocus()
                view
            }
            // With no focused view, the root's content view is used instead.
            val targetView = focusedView ?: view.rootView.findViewById<View>(android.R.id.content)
            // The task is posted only while the target's window has focus; otherwise nothing is
            // scheduled.
            if (targetView != null && targetView.hasWindowFocus()) {
                targetView.post(
                    ViewTask(
                        9,
                        targetView
                    )
                )
            }
        }
    }

    fun append(value1: Float, value2: Float) {
        val list = items as ArrayList<Any>
        list.add(AppendNode(value1, value2))
    }

    fun replace(value: Float) {
        val list = items as ArrayList<Any>
        list.add(ReplaceNode(value))
    }

    override fun valueAtTime(
        playTime: Long,
        start: AnimVector,
        end: AnimVector,
        startVelocity: AnimVector
    ): AnimVector {
        return (items as VectorFloatSpec).valueAtTime(playTime, start, end, startVelocity)
    }

    /**
     * Pairs each sample with the state stored earlier for the same pointer id. For example, id 5
     * pressed at time 100 and seen again at 116 gets previousTime 100 and the mapped earlier
     * position.
     */
    fun buildChanges(batch: InputBatch, mapper: PositionMapper): InputBatch {
        val table = items as LongKeyMap
        val changes = LongKeyMap((batch.entries as List<*>).size)
        val list = batch.entries as List<*>
        val size = list.size
        for (i in 0 until size) {
            val sample = list[i] as InputSample
            val id = sample.id
            val previous = table.get(id) as InputRecord?
            val previousTime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // An id seen for the first time reports its own time and position as the previous
            // ones, with previousPressed set to false.
            if (previous == null) {
                previousTime = sample.time
                previousPosition = sample.position
                previousPressed = false
            } else {
                previousTime = previous.time
                previousPressed = previous.pressed
                // The stored screen position goes through mapper, so the previous position is in
                // the same space as sample.position.
                previousPosition = mapper.mapPosition(previous.screenPosition)
            }
            val changeId = sample.id
            changes.put(
                changeId,
                InputChange(
                    changeId,
                    sample.time,
                    sample.position,
                    sample.pressed,
                    sample.pressure,
                    previousTime,
                    previousPosition,
                    previousPressed,
                    sample.kind,
                    sample.history,
                    sample.scrollOffset,
                    sample.originalPosition
                )
            )
            val pressed = sample.pressed
            // Only pressed samples are kept. A release drops the id, so a later press with the
            // same id starts over as a first sighting.
            if (pressed) {
                table.put(id, InputRecord(sample.time, sample.screenPosition, pressed))
            } else {
                table.remove(id)
            }
        }
        // The result keeps the source batch and holds one change per sample id; a duplicate id in
        // one batch overwrites the earlier change.
        return InputBatch(10, changes, batch)
    }

    fun insert(value1: Float, value2: Float) {
        val list = items as ArrayList<Any>
        list.add(InsertNode(value1, value2))
    }

    fun close() {
        val list = items as ArrayList<Any>
        list.add(ClosingNode.INSTANCE)
    }

    override fun velocityAtTime(
        playTime: Long,
        start: AnimVector,
        end: AnimVector,
        startVelocity: AnimVector
    ): AnimVector {
        return (items as VectorFloatSpec).velocityAtTime(playTime, start, end, startVelocity)
    }

    fun prepend(value: Float) {
        val list = items as ArrayList<Any>
        list.add(PrependNode(value))
    }

    fun push(value1: Float, value2: Float) {
        val list = items as ArrayList<Any>
        list.add(PushNode(value1, value2))
    }

    override fun isEndless(): Boolean {
        // The cast makes this throw unless items is a VectorFloatSpec; when it passes, the answer
        // is false.
        items as VectorFloatSpec
        return false
    }

    /**
     * Type 19 returns the spec for dimension index. Type 20 returns its single spec whatever the
     * index. Any other type casts items directly.
     */
    fun specAt(index: Int): FloatSpec {
        return when (type) {
            19 -> (items as Array<SpringFloatSpec>)[index]
            20 -> items as SpringFloatSpec
            else -> items as FloatSpec
        }
    }

    override suspend fun deliver(receiver: FlowReceiver) {
        // The receiver is wrapped together with the calling coroutine's context.
        val guarded = GuardedReceiver(receiver, coroutineContext)
        try {
            (items as ValueCollector).emit(guarded)
        } finally {
            // Runs in finally, so the guard is released even when emit throws or the coroutine is
            // cancelled.
            guarded.release()
        }
    }

    override fun finalVelocity(start: AnimVector, end: AnimVector, startVelocity: AnimVector): AnimVector {
        return (items as VectorFloatSpec).finalVelocity(start, end, startVelocity)
    }

    fun offer(value: Float) {
        val list = items as ArrayList<Any>
        list.add(OfferNode(value))
    }

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = items as DualAxisTracker
        // Both packed components must be strictly greater than zero. A zero, a negative value or
        // NaN on either axis fails; for example, (0, 5) is rejected.
        if (!(PackedVelocity.xOf(maximumVelocity) > 0.0f) || !(PackedVelocity.yOf(maximumVelocity) > 0.0f)) {
            Checks.illegalArgument(
                "maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maximumVelocity)
            )
        }
        // Each axis tracker works out its velocity with its own limit, and the two results are
        // packed into one Long.
        return FloatPair.pack(
            tracker.xTracker.velocityFor(PackedVelocity.xOf(maximumVelocity)),
            tracker.yTracker.velocityFor(PackedVelocity.yOf(maximumVelocity))
        )
    }

    override fun onEvent(eventId: Int, extra: Any?) {
        val eventName = when (eventId) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with extra cast as the throwable. Every
        // code, including unnamed ones such as 9, is still passed on as the result code.
        if (eventId == 8 || eventId == 6 || eventId == 7) {
            Log.e("ProfileInstaller", eventName, extra as Throwable?)
        }
        (items as ProfileInstallReceiver).setResultCode(eventId)
    }

    override fun upstream(): FlowSource {
        return (items as WrappedFlow).upstream()
    }

    fun notifyVisibility(view: View, virtualId: Int, visible: Boolean) {
        // Below Android O_MR1 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (items as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    fun insertAll(value1: Float, value2: Float, value3: Float, value4: Float) {
        val list = items as ArrayList<Any>
        list.add(InsertAllNode(value1, value2, value3, value4))
    }

    fun appendAll(
        value1: Float,
        value2: Float,
        value3: Float,
        value4: Float,
        value5: Float,
        value6: Float
    ) {
        val list = items as ArrayList<Any>
        list.add(AppendAllNode(value1, value2, value3, value4, value5, value6))
    }

    override fun totalDuration(start: AnimVector, end: AnimVector, startVelocity: AnimVector): Long {
        return (items as VectorFloatSpec).totalDuration(start, end, startVelocity)
    }

    fun replaceAll(value1: Float, value2: Float, value3: Float, value4: Float) {
        val list = items as ArrayList<Any>
        list.add(ReplaceAllNode(value1, value2, value3, value4))
    }

    override suspend fun collect(collector: ValueCollector): Any? {
        // The collector is wrapped before it reaches the held flow; upstream also hands off to
        // that same held flow.
        return (items as WrappedFlow).collect(CollectorWrapper(collector, null, 0))
    }
}
