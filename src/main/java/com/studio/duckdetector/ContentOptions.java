package com.studio.duckdetector;

/**
 * The options that DetectorContentLambda (body 0) hands to its section's content
 * (OwnerContentLambda); the first commit reads no member of them.
 */
public final class ContentOptions {
}
