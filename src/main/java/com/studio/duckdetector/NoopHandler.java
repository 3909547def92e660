/*
 * Final Handler3 implementation whose body declares no members.
 */
package com.studio.duckdetector;

public final class NoopHandler implements Handler3 {
}
