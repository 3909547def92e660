/*
 * Declares no members of its own and simply implements ProgressListener.
 */
package com.studio.duckdetector;

public final class TextSubstitutionHolder implements ProgressListener {
}
