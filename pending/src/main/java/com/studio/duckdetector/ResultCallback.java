package com.studio.duckdetector;

public interface ResultCallback extends ParentCallback{

    void attestationExtensionCount(Payload4 state, SampleResult event);
}
