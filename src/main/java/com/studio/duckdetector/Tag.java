/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.studio.duckdetector;

public interface Tag
{
}
