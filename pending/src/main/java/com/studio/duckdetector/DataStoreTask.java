package com.studio.duckdetector;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Task that runs a DataStore operation for a name, a context and one value or a list of values.
 */
public final class DataStoreTask implements Callable {
    // Name of the DataStore.
    public final String name;

    // Context used to access the DataStore's service.
    public final Context context;

    // Single value (mode 0) or list of values (other modes).
    public final Object value;

    // Integer argument passed on to the operation.
    public final int position;

    // Selects how the value is passed on.
    public final int mode;

    // Constructor for DataStoreTask.
    public DataStoreTask(String str, Context context, Object obj, int intLevel, int i) {
        this.mode = i;
        this.name = str;
        this.context = context;
        this.value = obj;
        this.position = intLevel;
    }

    /**
     * Runs the operation with the stored arguments.
     *
     * @return The operation's result; in modes other than 0 a result with code -3 if it failed.
     */
    @Override
    public Object call() {
        // Only nonzero modes turn failures into a result; in mode 0, exceptions from process reach
        // the caller.
        if (this.mode != 0) {
            StoreResult klVal;
            try {
                // A value that is not an ArrayList fails this cast and, like any other Throwable,
                // yields code -3.
                klVal = DataStoreOperations.process(this.name, this.context, (ArrayList) this.value, this.position);
            } catch (Throwable th) {
                klVal = new StoreResult(-3);
            }
            return klVal;
        }
        String name = this.name;
        Context context = this.context;
        ArrayList arrayList = new ArrayList(1);
        Object value = this.value;
        Object object = value;
        // A null value in mode 0 throws NullPointerException before process runs.
        Objects.requireNonNull(object);

        arrayList.add(object);
        // The single value goes into a one-element list, so process gets a list as in other modes
        // but cannot modify it.
        List list = Collections.unmodifiableList(arrayList);
        return DataStoreOperations.process(name, context, list, this.position);
    }
}
