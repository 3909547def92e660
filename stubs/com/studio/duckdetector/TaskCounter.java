package com.studio.duckdetector;

/**
 * Stand-in for the value that ToastCountdownTask's second role (type 1, another merged lambda)
 * compares by reference; the library class is not identified and no member of it is called.
 */
public class TaskCounter {
}
