/*
 * Empty abstract base that implements ContentSpec without adding any members.
 */
package com.studio.duckdetector;

public abstract class AbstractContent implements ContentSpec {
}
