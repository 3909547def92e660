/*
 * Binder stub that answers a small AIDL-style interface for an fd-trap check, handing the check to
 * NativeDetector and keeping its latest text outcome in the owning service's statusText. Code 1
 * verifies a passed file descriptor and stores the details. Code 2 returns the stored text, and
 * code 3 reports whether the native library loaded. Each of these codes first checks the interface
 * token, then writes a no-exception header before its single value, which is the reply layout an
 * AIDL proxy reads.
 */
package com.studio.duckdetector;

import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.studio.duckdetector.detector.NativeDetector;
import com.studio.duckdetector.util.FdTrapDetectorService;

public final class DetectorBinder extends Binder {
    public final FdTrapDetectorService service;

    public DetectorBinder(FdTrapDetectorService service) {
        this.service = service;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ParcelFileDescriptor pfd;
        int result;
        String details;
        switch (code) {
            case 1:
                data.enforceInterface("com.studio.duckdetector.util.IFdTrapDetector");
                // A nonzero int flag marks a descriptor that follows in the parcel; zero means the
                // caller sent null.
                if (data.readInt() != 0) {
                    pfd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                } else {
                    pfd = null;
                }
                if (pfd == null) {
                    Log.e("FdTrapDetectorSvc", "Received null ParcelFileDescriptor");
                    result = -1;
                    this.service.statusText = "ERROR: Null ParcelFileDescriptor";
                } else {
                    int fd = pfd.getFd();
                    // -99 is kept when the native library is not loaded or verification throws, so
                    // callers can tell that case apart from the -1 null-descriptor result and from
                    // native results.
                    result = -99;
                    try {
                        NativeDetector nativeDetector = NativeDetector.INSTANCE;
                        if (NativeDetector.nativeLoaded) {
                            try {
                                result = nativeDetector.verifyZygiskTrapFd(fd);
                            } catch (Exception e1) {
                                // result stays -99 when verification fails
                            }
                        }
                    } catch (Exception e) {
                        Log.e("FdTrapDetectorSvc", "Verification exception: " + e.getMessage());
                    }
                    try {
                        NativeDetector nativeDetector2 = NativeDetector.INSTANCE;
                        if (NativeDetector.nativeLoaded) {
                            try {
                                details = nativeDetector2.getZygiskTrapDetails();
                            } catch (Exception e2) {
                                details = "FD trap detection failed: " + e2.getMessage();
                            }
                        } else {
                            details = "Native library not loaded: " + NativeDetector.loadError;
                        }
                    } catch (Exception e3) {
                        details = "Failed to get details: " + e3.getMessage();
                    }
                    // Overwrites the shared status that code 2 returns, so only the most recent
                    // check's details remain.
                    this.service.statusText = details;
                    try {
                        // The descriptor is closed only after both native calls have used its fd;
                        // a close failure is just logged and leaves the reply unchanged.
                        pfd.close();
                    } catch (Exception e4) {
                        Log.w("FdTrapDetectorSvc", "Error closing PFD: " + e4.getMessage());
                    }
                }
                if (reply != null) {
                    reply.writeNoException();
                }
                if (reply != null) {
                    reply.writeInt(result);
                }
                return true;
            case 2:
                data.enforceInterface("com.studio.duckdetector.util.IFdTrapDetector");
                if (reply != null) {
                    reply.writeNoException();
                }
                if (reply != null) {
                    reply.writeString(this.service.statusText);
                }
                return true;
            case 3:
                data.enforceInterface("com.studio.duckdetector.util.IFdTrapDetector");
                if (reply != null) {
                    reply.writeNoException();
                }
                if (reply != null) {
                    // The boolean is sent as an int, so callers read 1 for loaded and 0 for not
                    // loaded.
                    reply.writeInt(NativeDetector.nativeLoaded ? 1 : 0);
                }
                return true;
            default:
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            // This value equals IBinder.INTERFACE_TRANSACTION; it replies with the descriptor
            // string without enforcing an interface token.
            case 1598968902:
                if (reply != null) {
                    reply.writeString("com.studio.duckdetector.util.IFdTrapDetector");
                    return true;
                }
                return true;
        }
    }
}
