/*
 * Publishes one shared constant, rootStatus, fixed to RootStatusHolder.flag01.
 */
package com.studio.duckdetector;

public interface RootStatusConstants {
    RootStatusHolder rootStatus = RootStatusHolder.flag01;
}
