/*
 * Builds the provider list once, when the class is initialized, by collecting a one-element
 * iterator through a single-use sequence. Any failure while creating the provider is rethrown as a
 * ServiceConfigurationError.
 */
package com.studio.duckdetector;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ProviderService[]{new ProviderImpl()})
                    .iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        IteratorSource sequence = new IteratorSource(1,
                iterator);
        providers = SequenceUtils.toList(new OnceSequence(sequence));
    }
}
