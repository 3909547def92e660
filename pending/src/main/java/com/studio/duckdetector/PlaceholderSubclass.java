package com.studio.duckdetector;

// Empty subclass
public final class PlaceholderSubclass extends BaseHolder {}
