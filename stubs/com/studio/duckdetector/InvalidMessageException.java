package com.studio.duckdetector;

import java.io.IOException;

/**
 * Stand-in for protobuf's InvalidProtocolBufferException: the bytes are not a valid message.
 */
public final class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
