/*
 * Maps one input object to a result through a switch on an integer type fixed at construction, so
 * one class can serve as many small Transformer callbacks. Each case casts the input to the type
 * it expects. Most cases either format the input, build a derived value, or run a side effect and
 * then return the shared ReturnFlags.flag01 object. Case 19 passes the input to a list of
 * transformers while holding a lock. Any throwable raised inside transform, checked or not, leaves
 * it unchanged through rethrow.
 */
package com.studio.duckdetector;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Applies one of several fixed transformations, chosen by the type given at construction.
 */
public final class Dispatcher3 implements Transformer {
   /**
    * Selects the case in transform; it never changes after construction.
    */
   public final int type;

   /**
    * Any int is accepted, and values outside 0 to 28 fall through to the default case.
    */
   public Dispatcher3(int type) {
      this.type = type;
   }

   /**
    * If the input is not of the type the chosen case casts to, a ClassCastException is thrown.
    */
   @Override
   public final Object transform(Object input) {
      try {
         switch(this.type) {
         case 0:
            Attachment attachment = (Attachment)input;
            float floatValue = FloatHolder.flag01;
            return ReturnFlags.flag01;
         case 1:
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            return ((Integer)input).intValue() / 2;
         case 2:
            // A null input fails instanceof, so it yields true, the same as any Marker that is not
            // a Tag.
            return !(((Marker)input) instanceof Tag);
         case 3:
            Section section = (Section)input;
            int flagValue = FlagHolder.flag01;
            return ReturnFlags.flag01;
         case 4:
            Long longValue = (Long)input;
            longValue.longValue();
            return longValue;
         case 5:
            Object[] args5 = new Object[1];
            Byte byte5 = (Byte)input;
            args5[0] = byte5;
            byte5.byteValue();
            // For a Byte, %02x adds 256 to negative values, so (byte)-1 gives "ff" and 10 gives
            // "0a".
            return String.format("%02x", Arrays.copyOf(args5, 1));
         case 6:
            Object[] args6 = new Object[1];
            Byte byte6 = (Byte)input;
            args6[0] = byte6;
            byte6.byteValue();
            return String.format("%02x", Arrays.copyOf(args6, 1));
         case 7:
            Object[] args7 = new Object[1];
            Byte byte7 = (Byte)input;
            args7[0] = byte7;
            byte7.byteValue();
            // This is the uppercase form: (byte)-1 gives "FF" and 10 gives "0A".
            return String.format("%02X", Arrays.copyOf(args7, 1));
         case 8:
            Object[] args8 = new Object[1];
            Byte byte8 = (Byte)input;
            args8[0] = byte8;
            byte8.byteValue();
            return String.format("%02X", Arrays.copyOf(args8, 1));
         case 9:
            ((State)input).throwEmptyState();
            return ReturnFlags.flag01;
         case 10:
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap target = (androidx.compose.runtime.internal.PersistentCompositionLocalHashMap)input;
            BufferWrapper buffer = Defaults.attestationCertIndex;
            target.getClass();
            Object result;
            // Devices without the leanback (TV) feature get the default value
            if (!((Context)ContextLookup.resolveContext(target, buffer)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               Features.flag01.getClass();
               result = DefaultMode.value;
            } else {
               result = TvMode.attestationCertIndex;
            }

            return result;
         case 11:
            Helpers.attestationCertIndex((Attachment)input, 0);
            return ReturnFlags.flag01;
         case 12:
            Object[] args12 = new Object[1];
            Byte byte12 = (Byte)input;
            args12[0] = byte12;
            byte12.byteValue();
            return String.format("%02x", Arrays.copyOf(args12, 1));
         case 13:
            Attachment attachment13 = (Attachment)input;
            return ReturnFlags.flag01;
         case 14:
            ((ValueSource4)input).getClass();
            throw new ClassCastException();
         case 15:
            ValueSource4 source = (ValueSource4)input;
            if (source == null) {
               source.getClass();
               throw new ClassCastException();
            }

            throw new ClassCastException();
         case 16:
            EntryStore store16 = (EntryStore)input;
            // Both infos are built from the same encoded value at level 2, while case 17 passes
            // null at level 3.
            DeviceInfo deviceInfo16 = Factory.createDeviceInfo(Codec.encode(300, 0, null, 6), 2);
            ProcessInfo processInfo16 = Factory.createProcessInfo(Codec.encode(300, 0, null, 6), 2);
            int index16 = DefaultIndex.attestationCertIndex;
            return new ViewState2(deviceInfo16, processInfo16);
         case 17:
            EntryStore store17 = (EntryStore)input;
            DeviceInfo deviceInfo17 = Factory.createDeviceInfo(null, 3);
            ProcessInfo processInfo17 = Factory.createProcessInfo(null, 3);
            int index17 = DefaultIndex.attestationCertIndex;
            return new ViewState2(deviceInfo17, processInfo17);
         // The canonical path is computed and then discarded, so its only effect is that an
         // IOException from file resolution propagates through rethrow; otherwise a fresh
         // Placeholder is returned.
         case 18:
            ((File)input).getCanonicalFile().getAbsolutePath();
            return new Placeholder();
         case 19:
            // Holding this lock keeps other threads that synchronize on it from changing the
            // transformer list during the pass.
            Object lock = Locks.attestationExtensionCount;
            synchronized(lock) {
               // Forward the input to every registered transformer
               Object transformers = Locks.transformers;
               int position = 0;
               // The size is read once before the loop, so any entries appended while the pass
               // runs are not visited.
               int count = ((Collection)transformers).size();

               while(true) {
                  if (position >= count) {
                     break;
                  }

                  ((Transformer)((List)transformers).get(position)).transform(input);
                  ++position;
               }
            }

            return ReturnFlags.flag01;
         case 20:
            Object[] args20 = new Object[1];
            Byte byte20 = (Byte)input;
            args20[0] = byte20;
            byte20.byteValue();
            return String.format("%02x", Arrays.copyOf(args20, 1));
         case 21:
            Object[] args21 = new Object[1];
            Byte byte21 = (Byte)input;
            args21[0] = byte21;
            byte21.byteValue();
            return String.format("%02x", Arrays.copyOf(args21, 1));
         case 22:
            Helpers.attestationCertIndex((Attachment)input, 0);
            return ReturnFlags.flag01;
         case 23:
            Holder holder = (Holder)input;
            return ReturnFlags.flag01;
         case 24:
            // group() returns the text of the last match and throws IllegalStateException if the
            // matcher has not matched.
            return ((Matcher)input).flag01.group();
         case 25:
            return ((Matcher)input).flag01.group();
         case 26:
            // Masking with 255 turns the byte into an int from 0 to 255, so (byte)-16 gives "F0".
            return String.format("%02X", Arrays.copyOf(new Object[]{((Byte)input).byteValue() & 255}, 1));
         case 27:
            return ((StackTraceElement)input).toString();
         case 28:
            return ((StackTraceElement)input).toString();
         default:
            // Every type value not listed above renders a StackTraceElement as text.
            return ((StackTraceElement)input).toString();
         }
      } catch (Throwable thrown) {
         // Errors of any kind, including checked IOException from case 18, reach the caller
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, without declaring checked exceptions
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept a checked throwable without a throws
      // clause, and the declared return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
