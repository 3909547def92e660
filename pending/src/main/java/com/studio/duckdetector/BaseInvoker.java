/*
 * Abstract subclass of AbstractBase that declares no members of its own.
 */
package com.studio.duckdetector;

public abstract class BaseInvoker extends AbstractBase {
    
}
