package com.studio.duckdetector;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for datastore-preferences' PreferencesProto.PreferenceMap, the message of the
 * preferences file: the values by name (map&lt;string, Value&gt; preferences = 1).
 */
public final class PreferencesMessage extends GeneratedMessageLite {
    private final Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferencesMessage());
    }

    public static Map<String, PreferenceValue> mutablePreferencesMap(PreferencesMessage message) {
        return message.preferences;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public static PreferencesMessage parseFrom(InputStream stream) throws IOException {
        byte[] data = stream.readAllBytes();
        Reader reader = new Reader(data, 0, data.length);
        PreferencesMessage message = new PreferencesMessage();
        while (!reader.atEnd()) {
            int tag = reader.readTag();
            // A field other than 1 is skipped and lost, so encode never writes it back, unlike
            // protobuf-lite, which keeps unknown fields and serialises them again.
            if (tag != (1 << 3 | 2)) {
                reader.skip(tag);
                continue;
            }
            // A map entry: key = 1, value = 2; a missing part takes its default.
            Reader entry = reader.readMessage();
            String key = "";
            PreferenceValue value = new PreferenceValue();
            while (!entry.atEnd()) {
                int entryTag = entry.readTag();
                if (entryTag == (1 << 3 | 2)) {
                    key = new String(entry.readBytes(), StandardCharsets.UTF_8);
                } else if (entryTag == (2 << 3 | 2)) {
                    value = PreferenceValue.parse(entry.readMessage());
                } else {
                    entry.skip(entryTag);
                }
            }
            message.preferences.put(key, value);
        }
        return message;
    }

    @Override
    protected void encode(ByteArrayOutputStream out) {
        for (Map.Entry<String, PreferenceValue> preference : preferences.entrySet()) {
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            writeBytes(entry, 1, preference.getKey().getBytes(StandardCharsets.UTF_8));
            writeBytes(entry, 2, preference.getValue().toByteArray());
            writeBytes(out, 1, entry.toByteArray());
        }
    }
}
