package com.studio.duckdetector;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the close action of AndroidX datastore-core's {@code FileStorage}: it takes the
 * file out of the registry of open stores. The first commit holds this body as case 7 of
 * TaskRunner3, which stays in pending until its other cases build; DataStoreDelegate calls it
 * {@code FileTask(7, file)}.
 */
public final class FileTask implements Function0 {
    public final File file;

    public FileTask(int type, File file) {
        this.file = file;
    }

    @Override
    public Object invoke() {
        synchronized (FileStorage.activeFilesLock) {
            FileStorage.activeFiles.remove(file.getAbsolutePath());
        }
        return Unit.INSTANCE;
    }
}
