/*
 * Bundles several roles behind an integer kind: an equality policy whose compare and toString
 * depend on kinds 20, 24 and 29, and fixed default answers for cancel, layout direction, size and
 * density. detect runs a native check that sets up a trap descriptor in the app cache directory,
 * waits at most ten seconds for a verdict, and releases the descriptor in a finally block. The
 * companion holds shared constant instances and two static serializers. readFrom and writeTo map
 * between a Preferences store and a generated protobuf message, one value type at a time.
 */
package com.studio.duckdetector

import android.content.Context
import android.util.Log
import com.studio.duckdetector.detector.NativeDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import java.io.FileInputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kind is fixed at construction and only compare and toString read it. Every kind other than 20
 * and 24 compares with ==, so Callback2(3).compare("a", "a") is true.
 */
class Callback2(@JvmField val kind: Int) : Cancellable2, LayoutSource,
    NoOpHandle, DrawCacheParams {

    /**
     * Kind 20 answers false even for the same reference; kind 24 tests identity; any other kind
     * uses equals. Two distinct String objects holding "ab" give false under 24 and true under 29.
     */
    fun compare(first: Any?, second: Any?): Boolean = when (kind) {
        20 -> false
        24 -> first === second
        else -> first == second
    }

    /**
     * cancel and noOp have no body, so repeated calls change nothing.
     */
    override fun cancel() {}
    /**
     * The direction does not vary with kind or any other state.
     */
    override fun getLayoutDirection(): LayoutDirection = LayoutDirection.Ltr
    override fun noOp() {}
    /**
     * Every instance reports the same unspecified size, whatever its kind.
     */
    override fun getSize(): Long = 9205357640488583168L
    override fun getDensity(): Density = DEFAULT_DENSITY

    /**
     * Failures come back as a result rather than an exception: -1 when the library is not loaded
     * or setup threw, the negative setup code when setup failed, and -99 when the wait threw.
     */
    suspend fun detect(context: Context): FdTrapDetectionResult {
        val available = NativeDetector.nativeLoaded
        if (!available) {
            return FdTrapDetectionResult(false, -1, "Native library not available", NativeDetector.loadError)
        }
        // The cache directory path is handed to native setup as the place to create the trap.
        val cacheDir = context.cacheDir.absolutePath
        val fd = if (available) {
            try {
                NativeDetector.INSTANCE.setupZygiskTrapFd(cacheDir)
            } catch (e: Exception) {
                -1
            }
        } else -1
        // A setup code of -3, for example, is returned as the descriptor field and as the detail
        // "Setup error code: -3".
        if (fd < 0) {
            return FdTrapDetectionResult(false, fd, "Failed to create trap FD", "Setup error code: $fd")
        }
        try {
            // When ten seconds pass without a verdict, withTimeout throws
            // TimeoutCancellationException. That is an Exception, so the catch below turns it into
            // the -99 result.
            return withTimeout(SCAN_TIMEOUT_MS) {
                awaitTrapResult(context, fd)
            }
        } catch (e: Exception) {
            Log.e("FdTrapManager", "Detection failed: " + e.message)
            // The full stack trace becomes the detail text, and e.message may be null, giving
            // "Detection exception: null".
            return FdTrapDetectionResult(false, -99, "Detection exception: " + e.message, e.stackTraceToString())
        } finally {
            // The trap FD is released whether the scan finished or failed.
            if (NativeDetector.nativeLoaded && fd >= 0) {
                // Cleanup errors are swallowed so they cannot replace the result or exception
                // already produced by the try.
                try {
                    NativeDetector.INSTANCE.cleanupZygiskTrapFd(fd)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The bind-and-wait step of detect is FdTrapBindCoroutine body 0, run in the timeout's scope:
     * it gives the service's verdict on the trap, or suspends until the connection or a failed bind
     * gives one.
     */
    private suspend fun CoroutineScope.awaitTrapResult(context: Context, fd: Int): FdTrapDetectionResult =
        suspendCoroutineUninterceptedOrReturn { FdTrapBindCoroutine(context, fd, null, 0).invoke(this, it) }

    /**
     * Only the three policy kinds get a name; every other kind falls back to Object's
     * class-and-hash form.
     */
    override fun toString(): String = when (kind) {
        20 -> "NeverEqualPolicy"
        24 -> "ReferentialEqualityPolicy"
        29 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    companion object {
        const val DEFAULT_KIND = 0

        /**
         * Bounds the whole bind-and-wait step in detect, not the descriptor setup before it.
         */
        private const val SCAN_TIMEOUT_MS = 10_000L
        private const val MAX_BUFFER = 4096

        /**
         * The first argument follows Start, Center, End as -1, 0, 1; the second follows Top,
         * Center, Bottom the same way, so TopEnd is (1, -1).
         */
        @JvmField val TopStart = BoxAlignment(-1f, -1f)
        @JvmField val TopCenter = BoxAlignment(0f, -1f)
        @JvmField val TopEnd = BoxAlignment(1f, -1f)

        @JvmField val CenterStart = BoxAlignment(-1f, 0f)
        @JvmField val Center = BoxAlignment(0f, 0f)
        @JvmField val CenterEnd = BoxAlignment(1f, 0f)

        @JvmField val BottomStart = BoxAlignment(-1f, 1f)
        @JvmField val BottomCenter = BoxAlignment(0f, 1f)
        @JvmField val BottomEnd = BoxAlignment(1f, 1f)

        /**
         * Single-axis vertical positions: -1 for Top, 0 for the centre, 1 for Bottom.
         */
        @JvmField val Top = VerticalAlignment(-1f)
        @JvmField val CenterVertically = VerticalAlignment(0f)
        @JvmField val Bottom = VerticalAlignment(1f)

        /**
         * Single-axis horizontal positions: -1 for Start, 0 for the centre, 1 for End.
         */
        @JvmField val Start = HorizontalAlignment(-1f)
        @JvmField val CenterHorizontally = HorizontalAlignment(0f)
        @JvmField val End = HorizontalAlignment(1f)

        @JvmField val STATE_ERRORS = StateErrors(8)
        @JvmField val INT_VARIANT_1 = IntVariant(1)
        @JvmField val INT_VARIANT_2 = IntVariant(2)
        /**
         * These instances differ only in kind and share no mutable state. Apart from 20, 24 and
         * 29, each behaves like the structural policy in compare.
         */
        @JvmField val KIND_3 = Callback2(3)
        @JvmField val KIND_4 = Callback2(4)
        @JvmField val KIND_5 = Callback2(5)
        @JvmField val KIND_6 = Callback2(6)
        @JvmField val KIND_7 = Callback2(7)
        /**
         * Every instance returns this one shared density from getDensity.
         */
        @JvmField val DEFAULT_DENSITY = DensityImpl(1.0f, 1.0f)
        @JvmField val KIND_8 = Callback2(8)
        @JvmField val KIND_9 = Callback2(9)
        @JvmField val KIND_10 = Callback2(10)
        @JvmField val UNSPECIFIED_QUAD = FloatQuad(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val KIND_13 = Callback2(13)
        @JvmField val KIND_14 = Callback2(14)
        @JvmField val KIND_15 = Callback2(15)
        @JvmField val KIND_16 = Callback2(16)
        @JvmField val KIND_17 = Callback2(17)
        @JvmField val KIND_18 = Callback2(18)
        @JvmField val KIND_19 = Callback2(19)
        /**
         * The three policy singletons are the only shown instances whose kind changes compare and
         * toString.
         */
        @JvmField val NEVER_EQUAL = Callback2(20)
        @JvmField val KIND_21 = Callback2(21)
        @JvmField val KIND_22 = Callback2(22)
        @JvmField val REFERENTIAL_EQUALITY = Callback2(24)
        @JvmField val KIND_25 = Callback2(25)
        @JvmField val KIND_26 = Callback2(26)
        @JvmField val KIND_27 = Callback2(27)
        @JvmField val INDEXED_VARIANT_0 = IndexedVariant(0)
        @JvmField val INDEXED_VARIANT_1 = IndexedVariant(1)
        @JvmField val INDEXED_VARIANT_2 = IndexedVariant(2)
        @JvmField val INDEXED_VARIANT_3 = IndexedVariant(3)
        @JvmField val STRUCTURAL_EQUALITY = Callback2(29)

        /**
         * readFrom parses the whole stream into a message; a parse failure is rethrown as
         * CorruptedDataException keeping the cause. Each entry is then decoded by its value case
         * into a fresh store.
         */
        @JvmStatic
        fun readFrom(stream: FileInputStream): Preferences? {
            val message = try {
                PreferencesMessage.parseFrom(stream)
            } catch (e: InvalidMessageException) {
                throw CorruptedDataException("Unable to parse preferences proto.", e)
            }
            val pairs = arrayOf<PreferencePair>()
            val store = Preferences(false)
            val pairsCopy = Arrays.copyOf(pairs, 0)
            store.checkNotFrozen()
            if (pairsCopy.size > 0) {
                val pair = pairsCopy[0]
                throw NullPointerException()
            }
            // Entries are written in the message map's iteration order; a key that appears once
            // per map cannot collide here.
            for (entry in message.getPreferencesMap().entries) {
                val key = entry.key as String
                val value = entry.value as PreferenceValue
                val caseNumber = value.getValueCaseNumber()
                // Each stored value is dispatched on its value case.
                when (if (caseNumber == 0) -1 else ValueCaseMappings.CASES[IntSupport.caseIndex(caseNumber)]) {
                    -1 -> throw CorruptedDataException("Value case is null.", null)
                    1 -> store.set(TextValue(key), value.getBoolean())
                    2 -> store.set(TextValue(key), value.getFloat())
                    3 -> store.set(TextValue(key), value.getDouble())
                    4 -> store.set(TextValue(key), value.getInteger())
                    5 -> store.set(TextValue(key), value.getLong())
                    6 -> store.set(TextValue(key), value.getString())
                    // The repeated string list becomes a Set, so duplicates collapse: ["a", "a",
                    // "b"] is stored as {"a", "b"}.
                    7 -> store.set(
                        TextValue(key),
                        value.getStringSet().getStringsList().toSet()
                    )
                    // An empty payload reuses the shared ByteArrays.EMPTY. Any other payload is
                    // copied into a fresh array of exactly its size.
                    8 -> {
                        val bytesKey = TextValue(key)
                        val data = value.getBytes()
                        val size = data.size()
                        val bytes: ByteArray
                        if (size == 0) {
                            bytes = ByteArrays.EMPTY
                        } else {
                            bytes = ByteArray(size)
                            data.copyTo(bytes, size)
                        }
                        store.set(bytesKey, bytes)
                    }
                    // A value whose case maps to 9 has no payload and is rejected like case 0;
                    // unmapped results throw NoWhenBranchMatchedException.
                    9 -> throw CorruptedDataException("Value not set.", null)
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Copying into a LinkedHashMap keeps the store's iteration order in the returned
            // Preferences.
            val map = store.asMap()
            val mapCopy = LinkedHashMap(map)
            return Preferences(mapCopy, true)
        }

        /**
         * writeTo tests each value's runtime type in a fixed chain: Boolean, Float, Double, Int,
         * Long, String, Set, ByteArray. These boxed types are disjoint, so an Int never reaches
         * the Long branch.
         */
        @JvmStatic
        fun writeTo(preferences: Any, sink: OutputStream) {
            val map = (preferences as Preferences).asMap()
            val mapBuilder = PreferencesMessage.newBuilder()
            for (entry in map.entries) {
                // Entries are keyed by the key's text, so two keys with the same text leave only
                // the later value in the message.
                val key = entry.key as TextValue
                val value = entry.value
                val name = key.value
                val valueMessage: PreferenceValue
                if (value is Boolean) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val booleanValue = value
                    // copyOnWrite comes before every direct write to the builder's instance, here
                    // and in each branch below, as the generated lite setters require.
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setBoolean(valueBuilder.instance as PreferenceValue, booleanValue)
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else if (value is Float) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val floatValue = (value as Number).toFloat()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setFloat(valueBuilder.instance as PreferenceValue, floatValue)
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else if (value is Double) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val doubleValue = (value as Number).toDouble()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setDouble(valueBuilder.instance as PreferenceValue, doubleValue)
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else if (value is Int) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val intValue = (value as Number).toInt()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setInteger(valueBuilder.instance as PreferenceValue, intValue)
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else if (value is Long) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val longValue = (value as Number).toLong()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setLong(valueBuilder.instance as PreferenceValue, longValue)
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else if (value is String) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val stringValue = value
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setString(valueBuilder.instance as PreferenceValue, stringValue)
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else if (value is Set<*>) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    val setBuilder = StringSetMessage.newBuilder()
                    // Set elements are passed on as an Iterable without checking that each one is
                    // a String.
                    val strings = value as Iterable<*>
                    setBuilder.copyOnWrite()
                    StringSetMessage.addAllStrings(setBuilder.instance as StringSetMessage, strings)
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setStringSet(
                        valueBuilder.instance as PreferenceValue,
                        setBuilder.build() as StringSetMessage
                    )
                    valueMessage = valueBuilder.build() as PreferenceValue
                } else {
                    // Unsupported types reach illegalState. Nothing is written to sink on this
                    // path, because encoding happens only after the loop.
                    if (value !is ByteArray) {
                        Preconditions.illegalState("PreferencesSerializer does not support type: " + value.javaClass.name)
                        return
                    }
                    val valueBuilder = PreferenceValue.newBuilder()
                    val bytes = value
                    // The whole array, from offset 0 to its size, becomes the bytes value.
                    val data = ByteData.copyFrom(bytes, 0, bytes.size)
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setBytes(valueBuilder.instance as PreferenceValue, data)
                    valueMessage = valueBuilder.build() as PreferenceValue
                }
                // The map builder gets its own copyOnWrite before each put, one per entry.
                mapBuilder.copyOnWrite()
                PreferencesMessage.mutablePreferencesMap(mapBuilder.instance as PreferencesMessage)
                    .put(name, valueMessage)
            }
            val message: androidx.datastore.preferences.protobuf.GeneratedMessageLite =
                mapBuilder.build() as PreferencesMessage
            // The encoder buffer is sized from the message: a 100-byte message gets a 100-byte
            // buffer, while a 10,000-byte one is capped at MAX_BUFFER.
            val serializedSize = message.getSerializedSize(null)
            val logger: Logger = BufferedEncoder.logger
            // The encoder buffer never exceeds 4 KiB.
            val bufferSize = if (serializedSize > MAX_BUFFER) MAX_BUFFER else serializedSize
            val encoder = BufferedEncoder(sink, bufferSize)
            message.writeTo(encoder)
            // Bytes still held in the encoder would never reach sink without this flush. A buffer
            // that is already empty needs no call.
            if (encoder.position > 0) {
                encoder.flushBuffer()
            }
        }
    }
}
