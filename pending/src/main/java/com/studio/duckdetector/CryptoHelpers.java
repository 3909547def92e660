/*
 * Stateless static helpers: some register algorithm names with a Bouncy Castle
 * ConfigurableProvider and return the next builder or string to fill, some map small integer codes
 * to status names, some fold a value's hash into a running hash, and one releases a resource.
 */
package com.studio.duckdetector;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public abstract class CryptoHelpers {
    /**
     * Appends the prefix to the caller's builder, registers the whole accumulated text as the
     * implementation for algorithmName, and returns a fresh builder seeded with the separator for
     * the next call; the passed builder keeps the registered text.
     */
    public static StringBuilder registerAlgorithm(
            String algorithmPrefix,
            String algorithmName,
            String separator,
            StringBuilder builder,
            ConfigurableProvider provider) {
        builder.append(algorithmPrefix);
        provider.addAlgorithm(algorithmName, builder.toString());
        return new StringBuilder().append(separator);
    }


    public static void putXmssParams(int height, int layers, ASN1ObjectIdentifier oid, HashMap map, Integer length) {
        // Stores a new XMSSMT parameter set under its length key; an existing entry for the same
        // key is replaced.
        map.put(length, new XMSSMTParameters(height, layers, oid));
    }

    public static ClassCastException createCastException(Object object) {
        // getClass() is called only so that a null argument throws NullPointerException here
        // instead of yielding a ClassCastException.
        object.getClass();
        return new ClassCastException();
    }

    public static StringBuilder registerTwoAlgorithms(String name1, String impl1, String name2, String impl2, ConfigurableProvider provider) {
        provider.addAlgorithm(name1, impl1);
        provider.addAlgorithm(name2, impl2);
        return new StringBuilder();
    }

    /**
     * Codes 1 to 4 map to names; any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static String statusName(int statusCode) {
        switch (statusCode) {
            case 1:
                return "NULL_RETURNED";
            case 2:
                return "KEY_OBJECT_RETURNED";
            case 3:
                return "EXCEPTION_THROWN";
            case 4:
                return "TEST_FAILED";
            default:
                throw null;
        }
    }

    /**
     * Folds a value into a running hash as (hash + int1) * int2, wrapping on int overflow; the
     * other *Hash helpers share this shape, e.g. booleanHash(0, 31, true) gives (1231 + 0) * 31 =
     * 38161.
     */
    public static int combinedLongHash(int int1, int int2, long longValue) {
        return (Long.hashCode(longValue) + int1) * int2;
    }

    /**
     * Codes 1 to 5 map to names, 1 meaning success; other codes throw NullPointerException via
     * throw null.
     */
    public static String updateErrorName(int errorCode) {
        switch (errorCode) {
            case 1:
                return "UPDATE_SUCCEEDED";
            case 2:
                return "KEY_NOT_FOUND_ERROR";
            case 3:
                return "CERTIFICATE_STORE_ERROR";
            case 4:
                return "OTHER_ERROR";
            case 5:
                return "TEST_FAILED";
            default:
                throw null;
        }
    }


    public static int stringHash(int int1, int int2, String s) {
        return (s.hashCode() + int1) * int2;
    }

    public static String joinWithClass(Class clazz, String s, String s2) {
        return new StringBuilder(s).append(clazz).append(s2).toString();
    }


    public static void appendConcat(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(new StringBuilder(part1).append(part2).append(part3).toString());
    }

    public static String registerAndConcat(String name, String impl, String part1, String part2, ConfigurableProvider provider) {
        provider.addAlgorithm(name, impl);
        return part1 + part2;
    }

    public static String concat(String part1, String part2) {
        return part1 + part2;
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;

            // The common pool is never shut down here; any other executor is shut down, then
            // waited on in one-day steps until it reports termination.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean wasTerminated = executorService.isTerminated();
                if (!wasTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!wasTerminated) {
                        try {
                            wasTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // Only the first interrupt escalates to shutdownNow; waiting
                            // continues, and the interrupt flag is restored after the loop so
                            // callers still see it.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            // No known way to release this resource
            ErrorUtils.fail();
        }
    }

    public static int objectHash(int int1, int int2, ConfigFactory factory) {
        return (factory.hashCode() + int1) * int2;
    }

    public static int booleanHash(int int1, int int2, boolean booleanValue) {
        return (Boolean.hashCode(booleanValue) + int1) * int2;
    }

    /**
     * A null message is appended as the text "null"; the result is the builder's full contents.
     */
    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }
}
