/*
 * A handler that only adds a fixed <Head> string form.
 */
package com.studio.duckdetector;

public final class HeadNode extends BaseHandler {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
