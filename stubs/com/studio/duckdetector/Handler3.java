package com.studio.duckdetector;

/**
 * Stand-in for Compose's AnimatedVisibilityScope (and AnimatedContentScope, which extends it):
 * the receiver that animated content is handed. The content here only casts it, so it has no
 * members.
 */
public interface Handler3 {
}
