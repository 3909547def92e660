package com.studio.duckdetector;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Keystore2 hook probe: provokes a known error from the keystore2 service and checks who wrote
 * it. A genuine keystore2 is a Rust service that answers getKeyEntry for an alias it never
 * stored with the service-specific error KEY_NOT_FOUND (7); a Java interceptor placed in front
 * of it answers in another form, or answers for the key.
 */
public final class ErrorFactory {
    static final String SERVICE = "android.system.keystore2.IKeystoreService/default";
    static final String DESCRIPTOR = "android.system.keystore2.IKeystoreService";
    // getKeyEntry is the second method of IKeystoreService, after getSecurityLevel.
    static final int TRANSACTION_GET_KEY_ENTRY = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int EX_SERVICE_SPECIFIC = -8;
    static final int KEY_NOT_FOUND = 7;

    private ErrorFactory() {
    }

    public static DetectionResult3 create() throws Exception {
        // Reached by reflection; any failure to look up or call it propagates out of create.
        IBinder binder = (IBinder) Class.forName("android.os.ServiceManager")
                .getMethod("getService", String.class).invoke(null, SERVICE);
        // getService gives null when no service is registered under that name.
        if (binder == null) {
            return new DetectionResult3("Keystore2 service not available", null);
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A non-null KeyDescriptor {domain APP, nspace -1, alias, blob null}, with the size
            // prefix that stable AIDL parcelables carry.
            data.writeInt(1);
            int start = data.dataPosition();
            // Placeholder for the size prefix, written over once the end position is known.
            data.writeInt(0);
            // Domain APP is 0.
            data.writeInt(0);
            // nspace of -1.
            data.writeLong(-1L);
            // The nanoTime suffix makes the alias new on every call, so a genuine service cannot
            // hold a key under it.
            data.writeString("duck_detector_absent_" + System.nanoTime());
            // -1 writes the blob as null.
            data.writeInt(-1);
            int end = data.dataPosition();
            data.setDataPosition(start);
            // The size counts from its own int to the end; with an 80-byte alias string it is 4 +
            // 4 + 8 + 80 + 4 = 100.
            data.writeInt(end - start);
            data.setDataPosition(end);
            // Flags 0 makes a blocking call that fills reply before returning.
            binder.transact(TRANSACTION_GET_KEY_ENTRY, data, reply, 0);
            // The whole reply is captured before reading, for the hex dump.
            byte[] raw = reply.marshall();
            reply.setDataPosition(0);
            // The first int is the exception code; 0 means the call succeeded and no message
            // follows.
            int exception = reply.readInt();
            String message = exception != 0 ? reply.readString() : null;
            Integer errorCode = null;
            // A native Status writes an empty stack-trace header; only Java's writeException
            // can fill it, so a non-empty one comes from a Java layer.
            boolean javaStackTrace = false;
            if (exception == EX_SERVICE_SPECIFIC) {
                // A non-zero header means a Java stack trace follows, so no error code is read.
                javaStackTrace = reply.readInt() != 0;
                errorCode = javaStackTrace ? null : reply.readInt();
            }
            int length = message == null ? 0 : message.length();
            // A stack trace, or a message naming Java or an exception, counts as a Java layer
            // answering.
            boolean javaHook = javaStackTrace || (message != null && (message.contains("java.") || message.contains("Exception")));
            // Only the exact KEY_NOT_FOUND code with no Java sign counts as the native service; a
            // success or any other code does not.
            boolean nativeRust = !javaHook && errorCode != null && errorCode == KEY_NOT_FOUND;
            StringBuilder hex = new StringBuilder();
            // At most the first 64 bytes are dumped, which is 128 hex characters.
            for (int i = 0; i < Math.min(raw.length, 64); i++) {
                hex.append(String.format("%02x", raw[i]));
            }
            String details = "exception=" + exception + ", errorCode=" + errorCode + ", message=" + message;
            // Anything but a clean native answer is reported as detected.
            return new DetectionResult3(!nativeRust, nativeRust, javaHook, length, errorCode, details, hex.toString(), null);
        } finally {
            // Both parcels are recycled even when transact or a read throws.
            data.recycle();
            reply.recycle();
        }
    }
}
