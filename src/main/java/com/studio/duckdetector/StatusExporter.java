/*
 * Builds a coroutine body that runs one of two jobs, chosen by variant. Variant 0 opens a text
 * classification session for an AppHolder's context and stores it on that holder. Any other
 * variant takes a snapshot of the attestation status cache under its lock, renders it as indented
 * JSON and writes it to the target file as UTF-8. invoke makes a fresh copy through create and
 * runs invokeSuspend on it once, to completion, with no suspension point.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class runs two unrelated jobs, picked by variant; target must hold the matching type or
 * the casts in create and invokeSuspend throw ClassCastException.
 */
public final class StatusExporter
    extends SuspendLambda
    implements Function2<Object, Object, Object>
{

  // 0: opens a text classification session, any other value: exports the cached statuses to a file
  public final int variant;
  // AppHolder for variant 0, target File otherwise
  public final Object target;

  public StatusExporter(Object input, Continuation completion, int kind)
  {
    // The 2 passed to SuspendLambda is the arity, matching the two arguments (scope, continuation)
    // that invoke takes.
    super(2, completion);
    variant = kind;
    target = input;
  }

  @Override
  public final Object invoke(Object obj, Object obj1)
  {
    int kind = this.variant;
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation completion = (Continuation) obj1;
    switch (kind)
    {
      case 0:
        // Variant 0 passes through whatever invokeSuspend returns, which is the new session.
        return ((StatusExporter) create(scope, completion)).invokeSuspend(Unit.INSTANCE);

      default:
      {
        StatusExporter exporter = (StatusExporter) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // The export's result is dropped and Unit is returned in its place.
        exporter.invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override
  public final Continuation create(Object obj, Continuation completion)
  {
    switch (variant)
    {
      case 0:
        return new StatusExporter((AppHolder) target, completion, 0);

      default:
        // Any nonzero variant is rebuilt as variant 1, so all nonzero values behave the same.
        return new StatusExporter((File) target, completion, 1);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj)
  {
    try
    {
      switch (variant)
      {
        case 0:
        {
          // If the coroutine was resumed with a failure, that failure is rethrown here before any
          // work begins.
          ResultKt.throwOnFailure(obj);
          AppHolder holder = (AppHolder) this.target;
          Context context = holder.context;
          TextClassificationManager textclassificationmanager = context.getSystemService(TextClassificationManager.class);
          // Ordinal 0 maps to "edittext" and ordinal 1 to "textview"; any other ordinal throws
          // through ThrowHelper.
          int ordinal = holder.selectedTextType.ordinal();
          String widgetType;
          if (ordinal != 0)
          {
            if (ordinal != 1)
            {
              ThrowHelper.throwNoWhenBranchMatched();
              return null;
            }
            widgetType = "textview";
          }
          else
          {
            widgetType = "edittext";
          }
          // ClassifierHelper.prepare runs before the context builder is created.
          ClassifierHelper.prepare();
          // The session is assigned to holder.textClassifier and that same session is the return
          // value.
          return holder.textClassifier = textclassificationmanager.createTextClassificationSession(
              ClassifierHelper.newContextBuilder(context.getPackageName(), widgetType).build());
        }

        default:
        {
          ResultKt.throwOnFailure(obj);
          // The cache reference and its timestamp are read under one lock, so the two values come
          // from the same moment.
          Object lock = AttestationChecker.INSTANCE.getLock();
          String json;
          build:
          {
            LinkedHashMap statuses;
            long timestamp;
            synchronized (lock)
            {
              statuses = AttestationChecker.INSTANCE.getAttestationCache();
              if (statuses == null)
              {
                // With no cache, this short error object is written to the file instead, and the
                // JSON building below is skipped.
                json = "{\"error\": \"No cached data\"}";
                break build;
              }
              timestamp = AttestationChecker.INSTANCE.getCacheTimestamp();
            }
            // The reported source depends on the proxy preference at the moment of export.
            String source = PreferencesSync.useProxy.get()
                ? "https://status-mirror.example/attestation/status"
                : "https://android.googleapis.com/attestation/status";
            StringBuilder builder = new StringBuilder("{\n");
            // The pattern with Locale.US gives fixed ASCII digits, and Z appends a numeric offset
            // such as +0000, taken from the default time zone.
            builder.append("  \"timestamp\": \""
                + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(timestamp))
                + "\",\n");
            builder.append("  \"source\": \"" + source + "\",\n");
            builder.append("  \"entry_count\": " + statuses.size() + ",\n");
            builder.append("  \"entries\": {\n");
            int i = 0;
            for (Object item : statuses.entrySet())
            {
              int j = i + 1;
              // The index only turns negative after int overflow, and in that case Kotlin's
              // overflow error is thrown.
              if (i < 0)
              {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              Map.Entry entry = (Map.Entry) item;
              String key = (String) entry.getKey();
              CachedStatus value = (CachedStatus) entry.getValue();
              StringsKt.append(builder, "    \"", key, "\": {\n");
              StringsKt.append(builder, "      \"status\": \"", value.status, "\"");
              String reason = value.reason;
              // The reason field is written only when it is non-null, so entries without one carry
              // only a status.
              if (reason != null)
                StringsKt.append(builder, ",\n      \"reason\": \"", reason, "\"");
              builder.append("\n    }");
              // A comma follows every entry but the last: with 3 entries, indices 0 and 1 get one
              // and index 2 does not. An empty map yields "entries": { followed directly by its
              // closing brace.
              if (i < statuses.size() - 1)
                builder.append(",");
              builder.append("\n");
              i = j;
            }
            json = builder.append("  }\n}").toString();
          }
          File file = (File) this.target;
          Charset charset = Charsets.UTF_8;
          // FileOutputStream creates the file or truncates an existing one, so each export
          // replaces the previous contents.
          FileOutputStream stream = new FileOutputStream(file);
          try
          {
            FilesKt.writeTextImpl(stream, json, charset);
          }
          catch (Throwable throwable)
          {
            // closeFinally closes the stream and keeps any close failure attached to the original
            // throwable, which is then rethrown.
            CloseableKt.closeFinally(stream, throwable);
            throw throwable;
          }
          stream.close();
          return Unit.INSTANCE;
        }
      }
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, leaves the method unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

}
