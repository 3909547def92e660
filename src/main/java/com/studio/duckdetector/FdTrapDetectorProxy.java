/*
 * Client proxy for a remote binder service identified by the IFdTrapDetector interface token. Each
 * call fills a pooled request Parcel and sends a blocking transaction with a fixed code: 1
 * registers a file descriptor, 2 fetches details, 3 asks whether trapped. It then rethrows any
 * remote exception and reads the typed reply.
 */
package com.studio.duckdetector;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class FdTrapDetectorProxy {
   public final IBinder remote;

   public FdTrapDetectorProxy(IBinder remote) {
      this.remote = remote;
   }

   public final String details() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.studio.duckdetector.util.IFdTrapDetector");
         // Flag 0 makes the call synchronous, so reply is filled before transact returns.
         this.remote.transact(2, data, reply, 0);
         // Must run before reading results: it consumes the reply header and rethrows an exception
         // sent by the service.
         reply.readException();
         String details = reply.readString();
         // A null string in the reply becomes "No details", so callers never receive null.
         return details == null ? "No details" : details;
      } finally {
         // Both parcels go back to the pool even when transact or readException throws.
         data.recycle();
         reply.recycle();
      }
   }

   public final int registerDescriptor(ParcelFileDescriptor descriptor) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.studio.duckdetector.util.IFdTrapDetector");
         // Writes 1 as the non-null marker ahead of the parcelable. descriptor itself must be
         // non-null because writeToParcel is called on it directly.
         data.writeInt(1);
         descriptor.writeToParcel(data, 0);
         this.remote.transact(1, data, reply, 0);
         reply.readException();
         return reply.readInt();
      } finally {
         data.recycle();
         reply.recycle();
      }
   }

   public final boolean isTrapped() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.studio.duckdetector.util.IFdTrapDetector");
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         boolean trapped;
         // Any non-zero int counts as trapped, not only 1.
         if (reply.readInt() != 0) {
            trapped = true;
         } else {
            trapped = false;
         }

         return trapped;
      } finally {
         data.recycle();
         reply.recycle();
      }
   }
}
