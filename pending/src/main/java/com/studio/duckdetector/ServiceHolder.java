/*
 * Exposes the static ServiceFactory.errorMessage instance through a getter, while releaseService
 * reads ServiceRegistry.attestationCertIndices into a local and returns.
 */
package com.studio.duckdetector;

public abstract class ServiceHolder {

    public static final ServiceFactory serviceInstance = ServiceFactory.errorMessage;



    public static final ServiceFactory getServiceInstance() {
        return serviceInstance;
    }

    public static final void releaseService() {
        ServiceRegistry registry = ServiceRegistry.attestationCertIndices;
    }
}
