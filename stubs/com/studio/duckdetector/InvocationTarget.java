package com.studio.duckdetector;

/**
 * Stand-in for a value that ToastCountdownTask's second role (type 1, another merged lambda)
 * stores; the library class is not identified and no member of it is called.
 */
public class InvocationTarget {
}
