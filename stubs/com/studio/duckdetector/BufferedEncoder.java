package com.studio.duckdetector;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * Stand-in for protobuf's CodedOutputStream (its OutputStreamEncoder): it buffers what a message
 * writes and hands the bytes to the stream when the buffer is full or flushed.
 */
public final class BufferedEncoder {
    /** The library's encoder logger; the serializer only loads it. */
    public static final Logger logger = Logger.getLogger(BufferedEncoder.class.getName());

    public final OutputStream sink;
    private final byte[] buffer;
    public int position;

    public BufferedEncoder(OutputStream sink, int bufferSize) {
        this.sink = sink;
        // As in the library, the buffer holds at least two varints however small the message.
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public void write(byte[] bytes) throws IOException {
        if (bytes.length <= buffer.length - position) {
            System.arraycopy(bytes, 0, buffer, position, bytes.length);
            position += bytes.length;
        } else {
            flushBuffer();
            sink.write(bytes);
        }
    }

    public void flushBuffer() throws IOException {
        sink.write(buffer, 0, position);
        position = 0;
    }
}
