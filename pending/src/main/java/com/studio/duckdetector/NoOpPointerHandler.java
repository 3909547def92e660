/*
 * Implements PointerHandler with an empty body and declares no members.
 */
package com.studio.duckdetector;

public final class NoOpPointerHandler implements PointerHandler {
}
