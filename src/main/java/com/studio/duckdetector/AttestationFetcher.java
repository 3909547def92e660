/*
 * Runs small coroutine tasks chosen by a mode number, each finishing in one call to invokeSuspend
 * with no suspension point, so any network request blocks the thread that runs the coroutine.
 * invoke builds a fresh instance through create and runs it at once. The attestation task fills a
 * map from the server's entries and writes it into AttestationChecker's shared cache, flags and
 * error text. On failure it returns whatever cache was already there. The update tasks turn a JSON
 * manifest into an UpdateInfo, or null on any problem, and every request's host can be redirected
 * by serverUrl.
 */
package com.studio.duckdetector;

import android.view.Choreographer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of five tasks chosen by mode: 0 returns the Choreographer, 1 fetches the attestation
 * status list, 2 and 3 read the update manifest into an UpdateInfo, and any other value does
 * nothing.
 */
public final class AttestationFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the branch in create, invoke and invokeSuspend, and is copied into every instance that
     * create builds.
     */
    public final int mode;

    public AttestationFetcher(int arity, Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    /**
     * The obj argument is ignored and the arity is always 2. Any mode outside 0 to 3 becomes 4,
     * which still takes the default branches, so a new instance behaves like the one that made it.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (mode) {
            case 0:
                return new AttestationFetcher(2, completion, 0);
            case 1:
                return new AttestationFetcher(2, completion, 1);
            case 2:
                return new AttestationFetcher(2, completion, 2);
            case 3:
                return new AttestationFetcher(2, completion, 3);
            default:
                return new AttestationFetcher(2, completion, 4);
        }
    }

    /**
     * receiver must be a CoroutineScope or the cast throws ClassCastException. Only the default
     * branch discards the task's result and returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (mode) {
            case 0:
                return ((AttestationFetcher) create(
                        (CoroutineScope) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AttestationFetcher) create(
                        (CoroutineScope) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AttestationFetcher) create(
                        (CoroutineScope) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AttestationFetcher) create(
                        (CoroutineScope) receiver,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                AttestationFetcher task = (AttestationFetcher) create(
                        (CoroutineScope) receiver,
                        (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * throwOnFailure rethrows if o holds a failed Result. Otherwise each branch returns its value
     * directly instead of a suspension marker.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        switch (mode) {
            case 0:
                ResultKt.throwOnFailure(o);
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(o);
                return fetchAttestationStatus();
            case 2:
                ResultKt.throwOnFailure(o);
                return fetchAppUpdate();
            case 3:
                ResultKt.throwOnFailure(o);
                return fetchUpdateInfo();
            default:
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
        }
    }

    // Downloads the attestation status list and stores it in the shared cache
    final Triple<NetworkCheckStatus, String, Map<String, CachedStatus>> fetchAttestationStatus() {
        HttpURLConnection connection = null;
        try {
            // The proxy preference picks the endpoint before serverUrl can swap its host.
            String url = PreferencesSync.useProxy.get()
                    ? "https://attestation-mirror.example/attestation/status"
                    : "https://android.googleapis.com/attestation/status";
            connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
            connection.setRequestMethod("GET");
            // The connect and read timeouts are both 5000 ms, which matches the text stored when
            // SocketTimeoutException is caught.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Accept", "application/json");

            // A status other than 200 counts as failure, and the previous cache goes back to the
            // caller so older data stays usable.
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                String message = "HTTP " + responseCode;
                AttestationChecker.INSTANCE.setLastFetchSucceeded(Boolean.FALSE);
                AttestationChecker.INSTANCE.setNetworkError(message);
                return new Triple(NetworkCheckStatus.FAILED, message, AttestationChecker.INSTANCE.getAttestationCache());
            }

            InputStream inputStream = connection.getInputStream();
            Charset charset = Charsets.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
            String body;
            // If readText throws, closeFinally closes the reader and keeps the original throwable,
            // which the outer catch blocks then handle.
            try {
                body = TextStreamsKt.readText(reader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();

            // A body that is not valid JSON throws JSONException, which ends in the generic
            // Exception branch. A body with no entries object leaves the map empty.
            JSONObject entries = new JSONObject(body).optJSONObject("entries");
            LinkedHashMap map = new LinkedHashMap<>();
            if (entries != null) {
                Iterator<String> iterator = entries.keys();
                // Stops after 50000 stored entries, so a larger response is cut off at that count
                // in the JSON key order.
                while (iterator.hasNext() && map.size() < 50000) {
                    String key = iterator.next();
                    JSONObject entry = entries.optJSONObject(key);
                    if (entry != null) {
                        // reason stays null when absent, and a missing status becomes "UNKNOWN".
                        // Keys are lowercased with Locale.ROOT, so two keys differing only in case
                        // collapse to one, and the later one wins.
                        String reason = entry.has("reason") ? entry.optString("reason") : null;
                        map.put(key.toLowerCase(Locale.ROOT),
                                new CachedStatus(entry.optString("status", "UNKNOWN"), reason));
                    }
                }
            }
            // The cache and its timestamp are replaced together under the shared lock, so readers
            // holding that lock never see a new map with an old time.
            synchronized (AttestationChecker.INSTANCE.getLock()) {
                AttestationChecker.INSTANCE.setAttestationCache(map);
                AttestationChecker.INSTANCE.setCacheTimestamp(System.currentTimeMillis());
            }
            AttestationChecker.INSTANCE.setLastFetchSucceeded(Boolean.TRUE);
            AttestationChecker.INSTANCE.setNetworkError(null);
            // Runs after the success flag and cleared error are set.
            AttestationChecker.INSTANCE.refreshCache();
            return new Triple(NetworkCheckStatus.SUCCESS, null, map);
        } catch (SocketTimeoutException e) {
            AttestationChecker.INSTANCE.setLastFetchSucceeded(Boolean.FALSE);
            AttestationChecker.INSTANCE.setNetworkError("Timeout (>5000ms)");
            return new Triple(NetworkCheckStatus.FAILED, "Timeout (>5000ms)", AttestationChecker.INSTANCE.getAttestationCache());
        } catch (Exception e) {
            // The text becomes, for example, "IOException: " plus the exception message, which
            // prints as "null" when the exception has none.
            String message = e.getClass().getSimpleName() + ": " + e.getMessage();
            AttestationChecker.INSTANCE.setLastFetchSucceeded(Boolean.FALSE);
            AttestationChecker.INSTANCE.setNetworkError(message);
            return new Triple(NetworkCheckStatus.FAILED, message, AttestationChecker.INSTANCE.getAttestationCache());
        } finally {
            // Runs on every path, including the early return for a status other than 200.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Any exception, such as a missing versionCode or versionName, or a network error from
     * readUpdateJson, gives null, the same as a response other than 200.
     */
    private Object fetchAppUpdate() {
        try {
            JSONObject json = readUpdateJson();
            if (json == null) {
                return null;
            }
            return new UpdateInfo(json.getInt("versionCode"), json.getString("versionName"), readChangelog(json));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds its result exactly as fetchAppUpdate does, so modes 2 and 3 return the same result.
     */
    private Object fetchUpdateInfo() {
        try {
            JSONObject json = readUpdateJson();
            if (json == null) {
                return null;
            }
            return new UpdateInfo(json.getInt("versionCode"), json.getString("versionName"), readChangelog(json));
        } catch (Exception e) {
            return null;
        }
    }

    // Returns null when the server does not answer with HTTP 200
    private JSONObject readUpdateJson() throws Exception {
        // Uses 10000 ms connect and read timeouts, twice the attestation limits.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl("https://updates.example/update.json"))
                .openConnection();
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // Returns null for statuses other than 200, while connection and parse exceptions
        // propagate to the caller.
        if (connection.getResponseCode() != 200) {
            return null;
        }
        InputStream inputStream = connection.getInputStream();
        Charset charset = Charsets.UTF_8;
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
        String body;
        try {
            body = TextStreamsKt.readText(reader);
        } catch (Throwable th) {
            CloseableKt.closeFinally(reader, th);
            throw th;
        }
        reader.close();
        return new JSONObject(body);
    }

    /**
     * The system property duckdetector.server (such as http://127.0.0.1:8080) points the requests
     * at a server on this machine, keeping each URL's path; without it the URL is used as given.
     */
    static String serverUrl(String url) throws Exception {
        String server = System.getProperty("duckdetector.server");
        return server == null ? url : server + new URL(url).getPath();
    }

    /**
     * Keeps the changelog lines in array order. A missing changelog array gives an empty list
     * rather than null.
     */
    private ArrayList readChangelog(JSONObject json) throws Exception {
        ArrayList changelogList = new ArrayList<>();
        JSONArray changelogArray = json.optJSONArray("changelog");
        if (changelogArray != null) {
            int length = changelogArray.length();
            for (int i = 0; i < length; i++) {
                changelogList.add(changelogArray.getString(i));
            }
        }
        return changelogList;
    }
}
