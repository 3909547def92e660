package com.studio.duckdetector;

/**
 * Stand-in for the state enum of DetectorCheckLambda case 4 ("any state but START"); the first
 * commit names only START and nothing builds case 4 yet.
 */
public enum LaunchState {
    START
}
