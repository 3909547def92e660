/*
 * Runs one of many small operations on a payload object, chosen by an integer type code fixed at
 * construction. The constructor only stores the code and payload; each call to execute switches on
 * the code, casts the payload to the type that case expects, and either returns a derived value or
 * acts by side effect and returns Sentinel.INSTANCE. Any throwable raised inside a case, checked
 * ones included, leaves execute unwrapped through rethrow.
 */
package com.studio.duckdetector;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskRunner3 implements Options {
   public final Object payload;
   public final int type;

   /**
    * Nothing is validated here; a payload of the wrong type surfaces as a ClassCastException only
    * when execute reaches its case.
    */
   public TaskRunner3(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   @Override
   public final Object execute() {
      try {
         switch(this.type) {
         case 0:
            Lifecycle.release((Task)this.payload);
            return Sentinel.INSTANCE;
         case 1:
            return ((DetectionProvider)this.payload).getDetections();
         case 2:
            AtomicLong counter = ((MemoryCache)this.payload).counter;

            // Zero is never handed out.
            long id;
            // With the counter at 0, the first call takes 0 and immediately takes again, returning
            // 1 and leaving the counter at 2; the same skip applies if the counter ever wraps back
            // round to 0.
            for(id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {
            }

            return id;
         case 3:
            return (QuadValue)this.payload;
         case 4:
            return ((FunctionTarget)this.payload).getType();
         case 5:
            return new RotatedTransform((Orientation)this.payload, 0.0F);
         case 6:
            ((Resource)this.payload).close();
            return Sentinel.INSTANCE;
         case 7:
            File cacheFile = (File)this.payload;
            // Removal of the absolute-path key is done while holding the lock on CacheHolder.type,
            // so it is serialized with any other code synchronizing on that object.
            synchronized(CacheHolder.type) {
               CacheHolder.tracker.remove(cacheFile.getAbsolutePath());
            }

            return Sentinel.INSTANCE;
         case 8:
            return Helper.getStorage(((ScopeOwner)this.payload).getScope());
         case 9:
            return (InputMethodManager)((Transformer)this.payload).contextHolder.getContext().getSystemService("input_method");
         case 10:
            return ((ValueSupplier2)this.payload).getScope().memoryKb;
         case 11:
            return new BaseInputConnection(((ParseRequest)this.payload).view, false);
         case 12:
            Object result = ((ResultCache)this.payload).getResult();
            // An EmptyResult marker is reported to the caller as null rather than as a value.
            return (CachedResult)(result instanceof EmptyResult ? null : result);
         case 13:
            return new DeferredTask((TaskSource)this.payload);
         case 14:
            File prefsFile = (File)((Binding)this.payload).getFile();
            String fileName = prefsFile.getName();
            String extension = "";
            // For "settings.preferences_pb" the last dot gives the extension "preferences_pb"; a
            // name with no dot keeps the empty extension and so fails the check below.
            int dotIndex = StringHelper.lastIndexOf(fileName, '.');
            if (dotIndex != -1) {
               extension = fileName.substring(dotIndex + 1, fileName.length());
            }

            if (!extension.equals("preferences_pb")) {
               String message = "File extension for file: " + prefsFile + " does not match required extension for Preferences file: preferences_pb";
               throw new IllegalStateException(message.toString());
            }

            return prefsFile.getAbsoluteFile();
         case 15:
            ByteValue byteValue = (ByteValue)this.payload;
            ValueDelegate delegate = byteValue.delegate;
            Object value = byteValue.scanRecord;
            // A null scanRecord is never passed to the delegate; the problem is reported and null
            // returned instead.
            if (value != null) {
               return delegate.getValue(byteValue, value);
            }

            ErrorReporter.report("Value should be initialized");
            return null;
         case 16:
            BoolValue boolValue = ((Payload)this.payload).boolValue;
            if (boolValue != null) {
               // The bundle starts empty and is kept only if boolValue wrote into it, so callers
               // get null both when boolValue is absent and when it added nothing.
               Bundle bundle = Bundler.fromBytes(Arrays.copyOf(new ResultPair[0], 0));
               boolValue.apply(bundle);
               if (!bundle.isEmpty()) {
                  return bundle;
               }
            }

            return null;
         case 17:
            StoreOwner owner = (StoreClient)this.payload;
            owner.getStore().put(new IndexedTask(0, owner));
            return Sentinel.INSTANCE;
         case 18:
            DetectionState state = (DetectionState)this.payload;
            ScoreSource source = (ScoreSource)AppEntry.getCache(state, AppContext.INSTANCE);
            state.config = source;
            // The score is rebuilt from the looked-up source, so a null lookup leaves both config
            // and score null together.
            state.score = source != null ? new Score(source.context, source.config, source.sessionId, source.type) : null;
            return Sentinel.INSTANCE;
         case 19:
            return (ViewParent)this.payload;
         case 20:
            ScanHolder scanHolder = (ScanHolder)this.payload;
            SpeedAverage curve = scanHolder.curve;
            // The packed value is transformed only when it differs from the fixed constant and
            // CurveFunction.check rejects it; otherwise null is returned.
            return ((CurveFunction)curve.getValue()).packedValue != 9205357640488583168L && !CurveFunction.check(((CurveFunction)curve.getValue()).packedValue) ? scanHolder.type.transform(((CurveFunction)curve.getValue()).packedValue) : null;
         case 21:
            SuspendLambdaHolder lambdaHolder = (SuspendLambdaHolder)this.payload;

            // Java locks are reentrant, so the running flag is what stops a callback on this same
            // thread from re-entering the pass; the outer loop then repeats while hasMore reports
            // pending work, draining anything queued meanwhile.
            do {
               synchronized(lambdaHolder.type) {
                  if (!lambdaHolder.running) {
                     lambdaHolder.running = true;

                     try {
                        TaskHolder task = lambdaHolder.task;
                        Object[] values = task.values;
                        int count = task.count;

                        for(int index = 0; index < count; ++index) {
                           Entry entry = (Entry)values[index];
                           SlotSet slots = entry.key;
                           ICryptoContext callback = entry.data;
                           Object[] elements = slots.elements;
                           long[] metadata = slots.metadata;
                           // Metadata shorter than two words gives a negative lastGroup, and the
                           // entry is cleared without any callback.
                           int lastGroup = metadata.length - 2;
                           // Walks the metadata words; a byte below 0x80 marks an occupied slot.
                           if (lastGroup >= 0) {
                              int group = 0;
                              while (true) {
                                 long word = metadata[group];
                                 // This whole-word test filters groups before the per-byte scan
                                 // below.
                                 if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Earlier groups scan 8 slots and the last group 7: with
                                    // lastGroup 2, groups 0 and 1 give 8, group 2 gives 7, and the
                                    // loop then ends.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                       // Each shift moves the next slot's metadata byte into the
                                       // low position; its element sits at index group * 8 + slot.
                                       if ((word & 0xffL) < 128L) {
                                          callback.accept(elements[(group << 3) + slot]);
                                       }
                                       word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                       break;
                                    }
                                 }
                                 if (group == lastGroup) {
                                    break;
                                 }
                                 group++;
                              }
                           }
                           // Clearing after the callbacks means each stored element is delivered
                           // once per pass.
                           slots.clear();
                        }
                     } finally {
                        // Reset in finally so a throwing callback does not leave the holder
                        // permanently marked as running.
                        lambdaHolder.running = false;
                     }
                  }
               }
            } while(lambdaHolder.hasMore());

            return Sentinel.INSTANCE;
         case 22:
            ActionHolder actionHolder = (ActionHolder)this.payload;
            // The result reference is dropped first, then reset, clear and release run in that
            // order; case 25 follows the same sequence for its listener.
            actionHolder.result = null;
            StateTracker.reset(actionHolder);
            Lifecycle.clear(actionHolder);
            Lifecycle.release(actionHolder);
            return true;
         case 23:
            PendingIntent actionIntent = ((RemoteAction)this.payload).getActionIntent();
            // Only on API 34 and up is a CanceledException caught and logged; below that, send()
            // lets it escape through the outer catch.
            if (Build.VERSION.SDK_INT >= 34) {
               try {
                  actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
               } catch (PendingIntent.CanceledException e) {
                  Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
               }
            } else {
               actionIntent.send();
            }

            return Sentinel.INSTANCE;
         case 24:
            Holder holder = (HolderNode)this.payload;
            // Holders flagged empty get a new tracked state; all others share Fallback.DEFAULT.
            return holder.isEmpty ? StateTracker.create(holder) : Fallback.DEFAULT;
         case 25:
            ListenerHolder listenerHolder = (ListenerHolder)this.payload;
            listenerHolder.listener = null;
            StateTracker.reset(listenerHolder);
            Lifecycle.clear(listenerHolder);
            Lifecycle.release(listenerHolder);
            return Boolean.TRUE;
         default:
            ToggleHolder toggleHolder = (ToggleHolder)this.payload;
            // Sets the state to the opposite of the current checked flag.
            toggleHolder.state.setValue(!toggleHolder.checked);
            return Sentinel.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Declared as a RuntimeException return so this line can be written as a throw, though
         // rethrow itself never returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased, so the compiler treats the
      // throwable as unchecked and the original object is thrown unchanged.
      throw (T) thrown;
   }
}
