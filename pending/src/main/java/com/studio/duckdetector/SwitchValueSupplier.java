/*
 * Holds a Payload3 and a selector fixed at construction; getValue returns the payload's current
 * value for selector 1 or any selector other than 0.
 */
package com.studio.duckdetector;

/**
 * Supplies a value read from a {@linkplain Payload3}, chosen by a selector.
 */
public final class SwitchValueSupplier  implements ValueSupplier2  {
    public final Payload3 payload;
    public final int selector;

	public SwitchValueSupplier(int selector,Payload3 payload) {
    	this.selector = selector;
    	this.payload = payload;
	}

	@Override
	public Object getValue() {
		switch (selector) {
        case 0:
            throw null;
        case 1 :
       	 return payload.currentValue();
        default:
        	return payload.currentValue();
        }
		
	}

	/**
	 * Fixes the selector at 0; the LoadParams argument is not stored.
	 */
	public SwitchValueSupplier(Payload3 payload, LoadParams obj) {
		 selector = 0;
		 this.payload = payload;
	}
    
}
