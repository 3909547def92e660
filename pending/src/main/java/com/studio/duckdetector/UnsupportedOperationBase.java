/*
 * Implements all four LayoutPolicy methods by throwing IllegalStateException with the stored
 * message, so a subclass stands for a policy that must never be asked to lay out. Every call fails
 * before scope, children or size are read.
 */
package com.studio.duckdetector;

import java.util.List;

public abstract class UnsupportedOperationBase implements LayoutPolicy {
    /**
     * Text of every exception thrown below. If it is null, each apply method throws
     * NullPointerException from toString instead.
     */
    public final String message;
    
    public UnsupportedOperationBase(String message) {
        super();
        this.message = message;
    }
    
    @Override  // com.studio.duckdetector.LayoutPolicy
    public final int apply0(LayoutScope scope, List children, int size) {
        throw new IllegalStateException(this.message.toString());
    }
    
    @Override  // com.studio.duckdetector.LayoutPolicy
    public final int apply1(LayoutScope scope, List children, int size) {
        throw new IllegalStateException(this.message.toString());
    }
    
    @Override  // com.studio.duckdetector.LayoutPolicy
    public final int apply2(LayoutScope scope, List children, int size) {
        throw new IllegalStateException(this.message.toString());
    }
    
    @Override  // com.studio.duckdetector.LayoutPolicy
    public final int apply3(LayoutScope scope, List children, int size) {
        throw new IllegalStateException(this.message.toString());
    }
}
