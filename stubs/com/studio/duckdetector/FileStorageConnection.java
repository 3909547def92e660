package com.studio.duckdetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for AndroidX datastore-core's {@code FileStorageConnection}; the first commit names it
 * {@code OwnerFunction}. As in the library, the file holds the preferences as a protobuf, which
 * the first commit's serializer in Callback2.kt reads and writes.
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
        if (!file.exists()) {
            return new Preferences(null);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return Callback2.readFrom(in);
        }
    }

    /** Writes a scratch file and renames it over the file, so a failed write keeps the old data. */
    public void writeData(Preferences preferences) throws IOException {
        File scratch = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(scratch)) {
            Callback2.writeTo(preferences, new DelegatingFileOutputStream(stream));
            stream.getFD().sync();
        }
        // A failed write or rename leaves the .tmp file behind, while datastore deletes it.
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }

    public void close() {
        onClose.invoke();
    }
}
