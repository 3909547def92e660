package com.studio.duckdetector

class DetectorSuspendLambda2 : OoOooO0O0ooO00Oo0O0oOoO0OOOOOOOOOO00o000O0oO00oO0oOO0Oo0O0OO00o00Oo0o0O0000O0oOoO00oo0O0OO0o0oO0O0O0,
	OOo0oO0oo0OO0oO0oOO00oOoOOo0oo000ooOO0OO0oOo0OoOOOo0OoooO00OooOO0000ooO0OO00OoOOOo00OoOo0OO0oo0OO000 {

	// Variant id: always 5 for the first constructor, passed in by the caller for the second.
	@JvmField
	val classId: Int

	/**
	 * Holds the target for variant 5, otherwise whatever value the caller captured.
	 */
	@JvmField
	val capturedValue: Any?

	@JvmField
	var capturedInt: Int = 0

	/**
	 * Sets capturedInt explicitly; the second constructor leaves it at its default of 0.
	 */
	constructor(
		target: CapturedTarget?,
		capturedInt: Int,
		completion: Oooo0OO0oo000OOOO00ooOoOO0o0oO0OOOOOOo0O00OOO0O0o0ooOOO0oOoO0O0OO0o0oo0O000OoO00OooOo0oo0Ooo0ooOo0o0?
	) : super(2, completion) {
		classId = 5
		capturedValue = target
		this.capturedInt = capturedInt
	}

	/**
	 * Parameter order differs from the first constructor: the value comes first and the variant id
	 * last, so the caller chooses classId.
	 */
	constructor(
		capturedValue: Any?,
		completion: Oooo0OO0oo000OOOO00ooOoOO0o0oO0OOOOOOo0O00OOO0O0o0ooOOO0oOoO0O0OO0o0oo0O000OoO00OooOo0oo0Ooo0ooOo0o0?,
		classId: Int
	) : super(2, completion) {
		this.classId = classId
		this.capturedValue = capturedValue
	}
}
