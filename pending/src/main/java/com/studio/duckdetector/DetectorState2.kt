/*
 * Holds a flat record of mutable state for a type that extends CoroutineBase and implements
 * BinaryFunction. Every field is a public var with a default: nullable references start at null,
 * numbers at zero and flags at false. The class adds no methods of its own, so its values change
 * only when code assigns the fields directly.
 */
package com.studio.duckdetector

class DetectorState2 : CoroutineBase(), BinaryFunction {
    var stringValue1: String? = null
    var objectValue1: Any? = null
    var booleanValue1: Boolean = false
    var intValue1: Int = 0
    /**
     * Cancellable handles such as this one start as null, so a caller must check for null before
     * using them.
     */
    var entryRef1: Cancellable? = null
    var intValue2: Int = 0
    var intValue3: Int = 0
    var longValue1: Long = 0L
    var intValue4: Int = 0
    var entryRef2: Cancellable? = null
    var entryRef3: Cancellable? = null
    var intValue5: Int = 0
    var objectValue2: Any? = null
    var intValue6: Int = 0
    var objectValue3: Any? = null
    var stringValue2: String? = null
    var intValue7: Int = 0
    var stringValue3: String? = null
    var intValue8: Int = 0
    var entryRef4: Cancellable? = null
    var intValue9: Int = 0
    var booleanValue2: Boolean = false
    var entryRef5: Cancellable? = null
    var entryRef6: Cancellable? = null
    var stringValue4: String? = null
    var stateValue: StateValue? = null
    var objectValue4: Any? = null
    var booleanValue3: Boolean = false
    var intValue10: Int = 0
    var stateRecord: StateRecord? = null
    var booleanValue4: Boolean = false
    var entryRef7: Cancellable? = null
    var stringValue5: String? = null
    /**
     * Unlike the plain Int fields, this boxed value can be null, which lets an unset value be told
     * apart from zero.
     */
    var boxedValue1: Int? = null
    /**
     * Null until assigned; assigning an array here stores a reference to it and does not copy it.
     */
    var byteArray1: ByteArray? = null
    var booleanValue5: Boolean = false
    var intValue11: Int = 0
    var booleanValue6: Boolean = false
    var booleanValue7: Boolean = false
    var entryRef8: Cancellable? = null
    var objectValue5: Any? = null
    var booleanValue8: Boolean = false
    var objectValue6: Any? = null
    var doubleValue1: Double = 0.0
    var entryRef9: Cancellable? = null
    var stringValue6: String? = null
    var booleanValue9: Boolean = false
    /**
     * Starts as null rather than empty, so null and an empty list are distinct states, and
     * elements may themselves be null.
     */
    var listValue: MutableList<Any?>? = null
    var booleanValue10: Boolean = false
    var stringValue7: String? = null
    var stateEntry: StateEntry? = null
    var entryRef10: Cancellable? = null
    var entryRef11: Cancellable? = null
    var booleanValue11: Boolean = false
    var entryRef12: Cancellable? = null
    var entryRef13: Cancellable? = null
    var booleanValue12: Boolean = false
    var booleanValue13: Boolean = false
    var entryRef14: Cancellable? = null
    var booleanValue14: Boolean = false
    /**
     * The last of fifteen Cancellable fields, all nullable and initially null.
     */
    var entryRef15: Cancellable? = null
}
