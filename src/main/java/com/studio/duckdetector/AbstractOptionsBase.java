/*
 * Abstract subtype of ExtendableOptionsBase that declares no members of its own.
 */
package com.studio.duckdetector;

public abstract class AbstractOptionsBase extends ExtendableOptionsBase {
}
