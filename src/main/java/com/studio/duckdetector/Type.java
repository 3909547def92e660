package com.studio.duckdetector;

/**
 * The state of a result list as PayloadHandler reads it: status 1 while the list is still being
 * loaded, any other status once its items are there. Only PayloadHandler names the class, and it
 * reads no other member.
 */
public final class Type {
    /**
     * Only 1 means loading; 0 and every other value mean the items are there.
     */
    public final int status;

    public Type(int status) {
        this.status = status;
    }
}
