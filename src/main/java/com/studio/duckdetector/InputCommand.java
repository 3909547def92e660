/*
 * Four input commands, with ordinals zero through three in declaration order.
 */
package com.studio.duckdetector;

public enum InputCommand {
	StartInput,
	StopInput,
	ShowKeyboard,
	HideKeyboard
}
