package com.studio.duckdetector;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for AndroidX datastore-core's {@code FileStorageConnection}; the first commit names it
 * {@code OwnerFunction}. The library writes a protobuf through the serializer that the first
 * commit keeps in Callback2.kt (obfuscated, pending); this stand-in writes a plain format: an
 * entry count, then per entry the key name, a type tag (Z boolean, I int, J long, S string) and
 * the value.
 */
public final class FileStorageConnection {
    public final File file;
    public final InterProcessCoordinator coordinator;
    public final Function0 onClose;

    public FileStorageConnection(File file, InterProcessCoordinator coordinator, Function0 onClose) {
        this.file = file;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }

    /** A missing file reads as empty preferences, as in the library. */
    public Preferences readData() throws IOException {
        Preferences preferences = new Preferences(null);
        if (!file.exists()) {
            return preferences;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int count = in.readInt(); count > 0; count--) {
                TextValue key = new TextValue(in.readUTF());
                switch (in.readByte()) {
                    case 'Z': preferences.set(key, in.readBoolean()); break;
                    case 'I': preferences.set(key, in.readInt()); break;
                    case 'J': preferences.set(key, in.readLong()); break;
                    default:
                        byte[] text = new byte[in.readInt()];
                        in.readFully(text);
                        preferences.set(key, new String(text, StandardCharsets.UTF_8));
                }
            }
        }
        return preferences;
    }

    /** Writes a scratch file and renames it over the file, so a failed write keeps the old data. */
    public void writeData(Preferences preferences) throws IOException {
        File scratch = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(scratch)) {
            DataOutputStream out = new DataOutputStream(new DelegatingFileOutputStream(stream));
            out.writeInt(preferences.map.size());
            for (Map.Entry<TextValue, Object> entry : preferences.map.entrySet()) {
                out.writeUTF(entry.getKey().value);
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeByte('Z');
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte('I');
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte('J');
                    out.writeLong((Long) value);
                } else {
                    // Strings go as length and bytes: the cached revocation list outgrows writeUTF.
                    byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
                    out.writeByte('S');
                    out.writeInt(text.length);
                    out.write(text);
                }
            }
            out.flush();
            stream.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }

    public void close() {
        onClose.invoke();
    }
}
