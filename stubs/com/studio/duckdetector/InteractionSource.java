package com.studio.duckdetector;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for Compose's MutableInteractionSource. Taps here carry no press states, so nothing
 * emits into its flow of interactions; it is remembered like the real one.
 */
public final class InteractionSource {
    /**
     * Unlike Compose's, nothing here can emit, so this flow stays empty.
     */
    private final MutableSharedFlow<Interaction> updates = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    private InteractionSource() {
    }

    /** Compose's interactions: the flow that an indication collects. */
    public Flow<Interaction> getUpdates() {
        return updates;
    }

    /** A new source, kept in the slot that the caller has just read empty. */
    public static InteractionSource create(Composer composer) {
        InteractionSource source = new InteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
