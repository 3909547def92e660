package com.studio.duckdetector;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for datastore-preferences' PreferencesProto.StringSet: a string-set value
 * (repeated string strings = 1).
 */
public final class StringSetMessage extends GeneratedMessageLite {
    private final List<String> strings = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new StringSetMessage());
    }

    public static void addAllStrings(StringSetMessage message, Iterable<?> values) {
        for (Object value : values) {
            message.strings.add((String) value);
        }
    }

    public List<String> getStringsList() {
        return Collections.unmodifiableList(strings);
    }

    static StringSetMessage parse(Reader reader) throws InvalidMessageException {
        StringSetMessage message = new StringSetMessage();
        while (!reader.atEnd()) {
            int tag = reader.readTag();
            if (tag == (1 << 3 | 2)) {
                message.strings.add(new String(reader.readBytes(), StandardCharsets.UTF_8));
            } else {
                // Protobuf-lite keeps unknown fields and writes them back, but this stub drops
                // them, so encode loses them.
                reader.skip(tag);
            }
        }
        return message;
    }

    @Override
    protected void encode(ByteArrayOutputStream out) {
        for (String string : strings) {
            writeBytes(out, 1, string.getBytes(StandardCharsets.UTF_8));
        }
    }
}
