package com.studio.duckdetector;

/**
 * Stand-in for Compose's Indication, the press feedback of a clickable. The stand-in draws none.
 */
public final class ClickIndication {
}
