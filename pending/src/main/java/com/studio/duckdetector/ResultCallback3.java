/*
 * Builds one of two results from a DialogHost, chosen by type. Type 0 makes a DefaultItems and has
 * the config of the host's TaskHolder apply itself to it.
 */
package com.studio.duckdetector;

public final class ResultCallback3 implements ValueSupplier2 {
    public final int type;
    public final DialogHost source;

    public ResultCallback3(DialogHost source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object getResult() {
        switch(this.type) {
            case 0:
                DefaultItems order = new DefaultItems();
                Config config = ((TaskHolder) this.source.taskHolderLazy.getValue()).getConfig();
                config.applyTo(order);
                return order;
            // Every other type value gets a new TaskHolder on each call, and none is cached.
            default:
                return (new TaskHolder(new HostFactory(5, this.source)));
        }
    }
}
