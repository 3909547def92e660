/*
 * Checks Android key attestation certificate chains. verifyChain checks each link's signature,
 * matches the root against the bundled root certificates, flags AOSP-style issuer or subject
 * names, and looks up each certificate's serial in a status map to find REVOKED or SUSPENDED
 * entries. That map comes from fetchAttestation, which serves the in-memory cache while it is
 * under 24 hours old; otherwise it asks AttestationFetcher on the IO dispatcher and falls back to
 * a stale cache if that fails. attestationCache and cacheTimestamp are shared state, read and
 * written together under lock. refreshCache and checkCached write that state to PreferencesSync,
 * and serialize and parseCache convert it to and from JSON.
 */
package com.studio.duckdetector

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.Base64
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.Triple

object AttestationChecker {

    /**
     * Guards attestationCache and cacheTimestamp as one pair. Readers take both inside one
     * synchronized block so a map is never paired with another map's timestamp.
     */
    val lock = Any()

    // ---------------- Internal state ----------------

    @Volatile var cacheTimestamp = 0L
    /**
     * Set to null by fetchAttestation when the network is disabled, so null means that no fetch
     * was attempted.
     */
    @Volatile var lastFetchSucceeded: Boolean? = null
    /**
     * Maps certificate serials to their status. Keys may be hex or decimal, because verifyChain
     * tries both forms. A null map means nothing is cached, which is different from an empty map.
     */
    @Volatile var attestationCache: LinkedHashMap<String, CachedStatus>? = null

    /**
     * When false, fetchAttestation and loadNetworkStatus return NOT_CHECKED with the current cache
     * instead of contacting the network.
     */
    @JvmField @Volatile var networkEnabled    : Boolean           = false
    /** Set once WallpaperSaver task 0 has loaded the consent and the persisted list at start. */
    @JvmField @Volatile var initialized       : Boolean           = false

    @Volatile var chainValid    : Boolean            = false
    @Volatile var isChecking    : Boolean            = false
    @Volatile var networkError  : String?            = null

    /**
     * Held weakly so this singleton does not keep a Context alive. refreshCache and checkCached
     * skip all persistence once the reference is cleared.
     */
    @Volatile var contextRef: WeakReference<Context>? = null

    // ---------------- Derived state ----------------

    private object ExpiryItem {
        /**
         * 86,400,000 ms is 24 hours. isCacheFresh and fetchAttestation treat a cache as fresh only
         * while now minus cacheTimestamp is strictly below this value.
         */
        val STALE_MS = 86400000L
        /**
         * Upper bound on entries that parseCache will load from persisted JSON.
         */
        val MAX_ENTRIES = 50000
    }

    /**
     * Computed on first access by parsing every bundled PEM and hashing its public key. PEMs that
     * fail to parse are dropped silently, so the set can hold fewer entries than
     * attestationCertPems.
     */
    private val rootKeyHashes: Set<String> by lazy {
        loadCertificates().map { fingerprint(it.publicKey.encoded) }.toSet()
    }

    /**
     * Matched as case-insensitive substrings by isRevoked, so a name only has to appear somewhere
     * inside the issuer or subject string.
     */
    private val aospIssuerNames = listOf(
        "Android Keystore Software Attestation",
        "CN=Android, O=Android, C=US",
        "Software Attestation"
    )

    /**
     * Each entry is a complete PEM block; trimIndent strips the source indentation before
     * loadCertificates removes the armor lines. Order does not matter, because every consumer
     * either builds a set or scans the whole list.
     */
    private val attestationCertPems = listOf(
        // Roots

        """
        -----BEGIN CERTIFICATE-----
        MIIFHDCCAwSgAwIBAgIJAPHBcqaZ6vUdMA0GCSqGSIb3DQEBCwUAMBsxGTAXBgNV
        BAUTEGY5MjAwOWU4NTNiNmIwNDUwHhcNMjIwMzIwMTgwNzQ4WhcNNDIwMzE1MTgw
        NzQ4WjAbMRkwFwYDVQQFExBmOTIwMDllODUzYjZiMDQ1MIICIjANBgkqhkiG9w0B
        AQEFAAOCAg8AMIICCgKCAgEAr7bHgiuxpwHsK7Qui8xUFmOr75gvMsd/dTEDDJdS
        Sxtf6An7xyqpRR90PL2abxM1dEqlXnf2tqw1Ne4Xwl5jlRfdnJLmN0pTy/4lj4/7
        tv0Sk3iiKkypnEUtR6WfMgH0QZfKHM1+di+y9TFRtv6y//0rb+T+W8a9nsNL/ggj
        nar86461qO0rOs2cXjp3kOG1FEJ5MVmFmBGtnrKpa73XpXyTqRxB/M0n1n/W9nGq
        C4FSYa04T6N5RIZGBN2z2MT5IKGbFlbC8UrW0DxW7AYImQQcHtGl/m00QLVWutHQ
        oVJYnFPlXTcHYvASLu+RhhsbDmxMgJJ0mcDpvsC4PjvB+TxywElgS70vE0XmLD+O
        JtvsBslHZvPBKCOdT0MS+tgSOIfga+z1Z1g7+DVagf7quvmag8jfPioyKvxnK/Eg
        sTUVi2ghzq8wm27ud/mIM7AY2qEORR8Go3TVB4HzWQgpZrt3i5MIlCaY504LzSRi
        igHCzAPlHws+W0rB5N+er5/2pJKnfBSDiCiFAVtCLOZ7gLiMm0jhO2B6tUXHI/+M
        RPjy02i59lINMRRev56GKtcd9qO/0kUJWdZTdA2XoS82ixPvZtXQpUpuL12ab+9E
        aDK8Z4RHJYYfCT3Q5vNAXaiWQ+8PTWm2QgBR/bkwSWc+NpUFgNPN9PvQi8WEg5Um
        AGMCAwEAAaNjMGEwHQYDVR0OBBYEFDZh4QB8iAUJUYtEbEf/GkzJ6k8SMB8GA1Ud
        IwQYMBaAFDZh4QB8iAUJUYtEbEf/GkzJ6k8SMA8GA1UdEwEB/wQFMAMBAf8wDgYD
        VR0PAQH/BAQDAgIEMA0GCSqGSIb3DQEBCwUAA4ICAQB8cMqTllHc8U+qCrOlg3H7
        174lmaCsbo/bJ0C17JEgMLb4kvrqsXZs01U3mB/qABg/1t5Pd5AORHARs1hhqGIC
        W/nKMav574f9rZN4PC2ZlufGXb7sIdJpGiO9ctRhiLuYuly10JccUZGEHpHSYM2G
        tkgYbZba6lsCPYAAP83cyDV+1aOkTf1RCp/lM0PKvmxYN10RYsK631jrleGdcdkx
        oSK//mSQbgcWnmAEZrzHoF1/0gso1HZgIn0YLzVhLSA/iXCX4QT2h3J5z3znluKG
        1nv8NQdxei2DIIhASWfu804CA96cQKTTlaae2fweqXjdN1/v2nqXhpS1z4HzGZ8k
        t/FUN+GiaFp0n8FSEF/S5GsfD5tmJqUBLo/0c9u8/WktJBvvrUkU/yKZvZsU3Jv0
        iUxMl6g3i/qE3DRESj6x4H+5F0sLDqXLRU9VY6xMj1P2rVGSHsKApJAXR/U5q3tO
        +d7sbdPLNExHOvlnOh6yZ5g9KJ5Hg5mbfJJBAipZ8TxNcdGZXSjNUmhlAXXWpyRy
        pZzWYbMlI3IUdgAxCKs8DLXJ0HgtXDy3bqRgbQiLbDJRVl+Y23SRfAR+Cz9E62Fs
        C4d1zSvWkRkEyET/YH+cP8X2xLPOYkj3EwSAXn26T6jCj/Hf0Bkl+fpIxexl4M8j
        MWJfYshzf9RbXQ7vLKHH1A==
        -----END CERTIFICATE-----
        """.trimIndent(),

        """
        -----BEGIN CERTIFICATE-----
        MIICIjCCAaigAwIBAgIRAISp0Cl7DrWK5/8OgN52BgUwCgYIKoZIzj0EAwMwUjEc
        MBoGA1UEAwwTS2V5IEF0dGVzdGF0aW9uIENBMTEQMA4GA1UECwwHQW5kcm9pZDET
        MBEGA1UECgwKR29vZ2xlIExMQzELMAkGA1UEBhMCVVMwHhcNMjUwNzE3MjIzMjE4
        WhcNMzUwNzE1MjIzMjE4WjBSMRwwGgYDVQQDDBNLZXkgQXR0ZXN0YXRpb24gQ0Ex
        MRAwDgYDVQQLDAdBbmRyb2lkMRMwEQYDVQQKDApHb29nbGUgTExDMQswCQYDVQQG
        EwJVUzB2MBAGByqGSM49AgEGBSuBBAAiA2IABCPaI3FO3z5bBQo8cuiEas4HjqCt
        G/mLFfRT0MsIssPBEEU5Cfbt6sH5yOAxqEi5QagpU1yX4HwnGb7OtBYpDTB57uH5
        Eczm34A5FNijV3s0/f0UPl7zbJcTx6xwqMIRq6NCMEAwDwYDVR0TAQH/BAUwAwEB
        /zAOBgNVHQ8BAf8EBAMCAQYwHQYDVR0OBBYEFFIyuyz7RkOb3NaBqQ5lZuA0QepA
        MAoGCCqGSM49BAMDA2gAMGUCMETfjPO/HwqReR2CS7p0ZWoD/LHs6hDi422opifH
        EUaYLxwGlT9SLdjkVpz0UUOR5wIxAIoGyxGKRHVTpqpGRFiJtQEOOTp/+s1GcxeY
        uR2zh/80lQyu9vAFCj6E4AXc+osmRg==
        -----END CERTIFICATE-----
        """.trimIndent(),

        """
        -----BEGIN CERTIFICATE-----
        MIIFHDCCAwSgAwIBAgIJANUP8luj8tazMA0GCSqGSIb3DQEBCwUAMBsxGTAXBgNV
        BAUTEGY5MjAwOWU4NTNiNmIwNDUwHhcNMTkxMTIyMjAzNzU4WhcNMzQxMTE4MjAz
        NzU4WjAbMRkwFwYDVQQFExBmOTIwMDllODUzYjZiMDQ1MIICIjANBgkqhkiG9w0B
        AQEFAAOCAg8AMIICCgKCAgEAr7bHgiuxpwHsK7Qui8xUFmOr75gvMsd/dTEDDJdS
        Sxtf6An7xyqpRR90PL2abxM1dEqlXnf2tqw1Ne4Xwl5jlRfdnJLmN0pTy/4lj4/7
        tv0Sk3iiKkypnEUtR6WfMgH0QZfKHM1+di+y9TFRtv6y//0rb+T+W8a9nsNL/ggj
        nar86461qO0rOs2cXjp3kOG1FEJ5MVmFmBGtnrKpa73XpXyTqRxB/M0n1n/W9nGq
        C4FSYa04T6N5RIZGBN2z2MT5IKGbFlbC8UrW0DxW7AYImQQcHtGl/m00QLVWutHQ
        oVJYnFPlXTcHYvASLu+RhhsbDmxMgJJ0mcDpvsC4PjvB+TxywElgS70vE0XmLD+O
        JtvsBslHZvPBKCOdT0MS+tgSOIfga+z1Z1g7+DVagf7quvmag8jfPioyKvxnK/Eg
        sTUVi2ghzq8wm27ud/mIM7AY2qEORR8Go3TVB4HzWQgpZrt3i5MIlCaY504LzSRi
        igHCzAPlHws+W0rB5N+er5/2pJKnfBSDiCiFAVtCLOZ7gLiMm0jhO2B6tUXHI/+M
        RPjy02i59lINMRRev56GKtcd9qO/0kUJWdZTdA2XoS82ixPvZtXQpUpuL12ab+9E
        aDK8Z4RHJYYfCT3Q5vNAXaiWQ+8PTWm2QgBR/bkwSWc+NpUFgNPN9PvQi8WEg5Um
        AGMCAwEAAaNjMGEwHQYDVR0OBBYEFDZh4QB8iAUJUYtEbEf/GkzJ6k8SMA8GA1Ud
        EwEB/wQFMAMBAf8wHwYDVR0jBBgwFoAUNmHhAHyIBQlRi0RsR/8aTMnqTxIwDgYD
        VR0PAQH/BAQDAgIEMA0GCSqGSIb3DQEBCwUAA4ICAQCFEmxuRrFz1uPkzJUhctNt
        N9sD7+6z2A3pGhMx5Qab1Y1mMW3pYLbnB8tYqijKsC8I5jR0s1wu0H0ama95b6LG
        mMjYm+C30u/I8bSplmLpKPdbYjnXbupNZSsMy10IhJ+hB8j2hCCTSPGckc3nflFL
        m+S3MoXGS7GU6dVHPqmdZLUp2J8YCW4PtyAN4Jmo4BSqsEspqiVHl8WVIl8JzBN1
        t8t4uxWHLNx3wEJl3fbJlnJk7O0IURE3kgYr2zZz4DIA0gdMy2ni0E30BVsqPLQ0
        iOv0cUffmikX7EyE4cPKdOPkhF9IbhrYTzQH0I87F3bIkKvd2WJsEC/IKlfY8HxU
        sYVoRyFf9IWw8bo+mKJYM2BQwqdYvSK8gmxDac7ILVBFI94ai5Hc0LFSRpit5o8x
        QHIksgYWb6E5lok3DSMWkNhbzSIl+sXmyuPIiX16A3CB+2tvY8JVc2YHi6aVP5L6
        7h0PHVPdecb9GJCYQvVmyjYLbeHUai2S0OtKI/fFHwLxy9v3rkALhKUfU2JMd11L
        5aOA04PDnqievsV9z4wAvS1FTosPqpL5A6j/v8ZXPQL5aaLm3gs6MwMHvSomX4t+
        cY8kIUFJ5VcCawD9BHy1R9R0DPZINF8xtYRC8xDfswF5s84bK4NOkxo8WSNFFYVA
        MjO5+X4tnhP1YT+eybt8Dw==
        -----END CERTIFICATE-----
        """.trimIndent(),

        """
        -----BEGIN CERTIFICATE-----
        MIIFHDCCAwSgAwIBAgIJAMNrfES5rhgxMA0GCSqGSIb3DQEBCwUAMBsxGTAXBgNV
        BAUTEGY5MjAwOWU4NTNiNmIwNDUwHhcNMTYwNTI2MTYyODUyWhcNMjYwNTI0MTYy
        ODUyWjAbMRkwFwYDVQQFExBmOTIwMDllODUzYjZiMDQ1MIICIjANBgkqhkiG9w0B
        AQEFAAOCAg8AMIICCgKCAgEAr7bHgiuxpwHsK7Qui8xUFmOr75gvMsd/dTEDDJdS
        Sxtf6An7xyqpRR90PL2abxM1dEqlXnf2tqw1Ne4Xwl5jlRfdnJLmN0pTy/4lj4/7
        tv0Sk3iiKkypnEUtR6WfMgH0QZfKHM1+di+y9TFRtv6y//0rb+T+W8a9nsNL/ggj
        nar86461qO0rOs2cXjp3kOG1FEJ5MVmFmBGtnrKpa73XpXyTqRxB/M0n1n/W9nGq
        C4FSYa04T6N5RIZGBN2z2MT5IKGbFlbC8UrW0DxW7AYImQQcHtGl/m00QLVWutHQ
        oVJYnFPlXTcHYvASLu+RhhsbDmxMgJJ0mcDpvsC4PjvB+TxywElgS70vE0XmLD+O
        JtvsBslHZvPBKCOdT0MS+tgSOIfga+z1Z1g7+DVagf7quvmag8jfPioyKvxnK/Eg
        sTUVi2ghzq8wm27ud/mIM7AY2qEORR8Go3TVB4HzWQgpZrt3i5MIlCaY504LzSRi
        igHCzAPlHws+W0rB5N+er5/2pJKnfBSDiCiFAVtCLOZ7gLiMm0jhO2B6tUXHI/+M
        RPjy02i59lINMRRev56GKtcd9qO/0kUJWdZTdA2XoS82ixPvZtXQpUpuL12ab+9E
        aDK8Z4RHJYYfCT3Q5vNAXaiWQ+8PTWm2QgBR/bkwSWc+NpUFgNPN9PvQi8WEg5Um
        AGMCAwEAAaNjMGEwHQYDVR0OBBYEFDZh4QB8iAUJUYtEbEf/GkzJ6k8SMA8GA1Ud
        EwEB/wQFMAMBAf8wHwYDVR0jBBgwFoAUNmHhAHyIBQlRi0RsR/8aTMnqTxIwDgYD
        VR0PAQH/BAQDAgIEMA0GCSqGSIb3DQEBCwUAA4ICAQBfNqz7+fZyWhS38Jtmu5H6
        56E8ArTu53mD26mJJaBRvs4V/tnXYZwxmPXYrEgt9T/AOdIz1ElXJiPf/a0s8O3i
        fZO8bv/+f3K8Wgf5xtKUo1+Hmvk6JS2BUh1J7dZE7VThLJxOlrGB8QLRB3DFE6gO
        L0j/4K5N7bEFPT26Vvqsd0MFdZ/kMvgB8y6O9c9NFRvGVu9e0VK4v4U4u0xZMU7m
        6H5PYBJ0Vx4yEuG6s2/HhdYAZJrJssfHB/wfr0oC5LPh5f8kqv97i79y+B0wrTe9
        l+N8t2+YvvPt8HnXsq8LD1NF5DhSN5+RTMNkYMFqT8zZlXFbX8kZoyxPGDB0IN+f
        Qrl8L+5P5fSxKpIwP/ck8N+H1F4iJk/0lJjy11W9yBVNDwrpUP6pMDPWlhXu7F+O
        QQO2Mp3GDylUB2fScMM/fh7n/AOpTFoQ0VoIKxqtAqUjJg7cEnCRy0xyWN3WxyB3
        WrPwMP8gRz7gQx2KwxLLchGwkJt7aI7wWwZmN7OhSyL7xLCJz6nGLyY7TzOyLry2
        VNqF8j3FLDVJZdHfT7PDb/lfH+42MeDWnQJ10S38sp/a11iqcY3W/HXin2Fqw9t/
        3M5TQJMx0crLb4OPaGnGkvcbO53GYGqgzlvr5oR+6Q7pb8U7u4Z4RD3S8W2A9rM7
        cToC0YNT+f2dvPyC0VKhoA==
        -----END CERTIFICATE-----
        """.trimIndent(),

    )

    /**
     * Lowercase hex SHA-256, always 64 characters. Formatter treats a negative byte as unsigned,
     * so a byte of -1 becomes "ff" rather than a signed value.
     */
    fun fingerprint(encoded: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(encoded)
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Returns true when any certificate's issuer or subject name contains one of
     * aospIssuerNames, ignoring case. An empty chain gives false.
     */
    fun isRevoked(chain: List<X509Certificate>): Boolean {
        // An empty chain is ruled out explicitly, although any on an empty list would also give
        // false.
        if (chain.isEmpty()) return false

        return chain.any { cert ->
            val issuer = cert.issuerX500Principal.name
            val subject = cert.subjectX500Principal.name
            aospIssuerNames.any { name ->
                issuer.contains(name, ignoreCase = true) ||
                        subject.contains(name, ignoreCase = true)
            }
        }
    }

    private fun Map<String, CachedStatus>.serialize(): String {
        val obj = JSONObject()
        for ((serial, entry) in this) {
            val item = JSONObject()
            item.put("status", entry.status)
            entry.reason?.let { item.put("reason", it) }
            obj.put(serial, item)
        }
        return obj.toString()
    }

    /**
     * Writes the in-memory cache through PreferencesSync. It returns without doing anything when
     * the Context is gone or no cache exists.
     */
    fun refreshCache() {
        val ctx = contextRef?.get() ?: return
        // Takes the map and its timestamp under lock, then serializes outside the lock so JSON
        // building does not block other cache readers.
        val (map, timestamp) = synchronized(lock) {
            val map = attestationCache ?: return
            map to cacheTimestamp
        }

        // Any exception from serialization, the preference writes or the launches is swallowed, so
        // a failed write leaves the in-memory cache unchanged.
        try {
            val json = map.serialize()
            PreferencesSync.crlLastFetched.set(timestamp)
            TaskLauncher.launch(PreferencesSync.taskScheduler, null, StateSyncCoroutine(ctx, null, 0), 3)
            PreferencesSync.crlData.set(json)
            TaskLauncher.launch(PreferencesSync.taskScheduler, null, StateSyncCoroutine(ctx, null, 0), 3)
        } catch (e: Exception) {
            // Persisting the cache is best effort
        }
    }

    /**
     * Uses the same 24-hour rule as fetchAttestation. A null cache is never fresh, whatever the
     * timestamp.
     */
    fun isCacheFresh(): Boolean {
        val (map, timestamp) = synchronized(lock) {
            attestationCache to cacheTimestamp
        }
        return map != null &&
                System.currentTimeMillis() - timestamp < ExpiryItem.STALE_MS
    }

    /**
     * Reverses serialize. A missing status becomes "UNKNOWN", and a missing reason becomes null.
     * Malformed JSON, or any other exception, returns null rather than an empty map.
     */
    fun parseCache(json: String): LinkedHashMap<String, CachedStatus>? = try {
        val obj = JSONObject(json)
        val map = LinkedHashMap<String, CachedStatus>()
        val keys = obj.keys()
        while (keys.hasNext()) {
            // Stops once 50,000 entries are loaded. Any later keys are ignored, not reported as
            // errors.
            if (map.size >= ExpiryItem.MAX_ENTRIES) break
            val serial = keys.next()
            // Values that are not JSON objects are skipped and do not count toward MAX_ENTRIES.
            val entry = obj.optJSONObject(serial) ?: continue

            map[serial] = CachedStatus(
                entry.optString("status", "UNKNOWN"),
                if (entry.has("reason")) entry.optString("reason") else null
            )
        }
        map
    } catch (e: Exception) { null }

    // ---------------- Verification ----------------

    private suspend fun loadNetworkStatus(): Triple<NetworkCheckStatus, String?, Map<String, CachedStatus>?> {
        // When disabled, returns the current cache, which may be stale or null, and does not check
        // its age.
        if (!networkEnabled) {
            return Triple(NetworkCheckStatus.NOT_CHECKED, "Network disabled", attestationCache)
        }
        // The fetch runs on the IO dispatcher, so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            AttestationFetcher(2, null, 1).fetchAttestationStatus()
        }
    }

    /**
     * Re-parses every PEM on each call and returns a new list. isTrustedRoot therefore pays this
     * cost each time its first check misses.
     */
    fun loadCertificates(): List<X509Certificate> {
        val factory = CertificateFactory.getInstance("X.509")
        return attestationCertPems.mapNotNull { pem ->
            try {
                // The basic Base64 decoder rejects line breaks, so the armor lines and every
                // newline are removed before decoding.
                val clean = pem
                    .replace("-----BEGIN CERTIFICATE-----", "")
                    .replace("-----END CERTIFICATE-----", "")
                    .replace("\n", "").replace("\r", "")
                val bytes = Base64.getDecoder().decode(clean)
                factory.generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
            } catch (e: Exception) {
                // An unparseable entry is dropped rather than failing the whole list.
                null
            }
        }
    }

    /**
     * Tries three checks in order and returns true on the first match: the root's key hash is in
     * rootKeyHashes, its encoded key equals a bundled root's key byte for byte, or it is a
     * self-issued certificate with a bundled root's subject and an identical full encoding.
     */
    fun isTrustedRoot(cert: X509Certificate): Boolean {
        // Known public key hash
        val keyHash = fingerprint(cert.publicKey.encoded)
        // rootKeyHashes holds the SHA-256 of each bundled root's public key, so a hit here
        // means the key belongs to a bundled root.
        if (keyHash in rootKeyHashes) return true

        // Same public key as a bundled root
        val trustedRoots = loadCertificates()
        for (stored in trustedRoots) {
            if (Arrays.equals(cert.publicKey.encoded, stored.publicKey.encoded)) {
                return true
            }
        }

        // Self-signed certificate identical to a bundled root
        for (stored in trustedRoots) {
            // The certificate is considered only when it is self-issued and its subject equals
            // this bundled root's subject. It must then pass its own signature check before the
            // full encodings are compared.
            if (cert.subjectX500Principal.name == stored.subjectX500Principal.name &&
                cert.subjectX500Principal == cert.issuerX500Principal) {
                // A verify failure only skips this bundled root; the loop goes on to the next one.
                try {
                    cert.verify(cert.publicKey)
                    if (fingerprint(cert.encoded) == fingerprint(stored.encoded)) return true
                } catch (e: Exception) {}
            }
        }

        return false
    }

    /**
     * Expects the leaf first and the root last. Signatures are checked before any network call, so
     * a broken chain returns early without fetching status.
     */
    suspend fun verifyChain(chain: List<X509Certificate>): ValidationResult {
        if (chain.isEmpty()) return ValidationResult("Empty certificate chain")

        val signaturesValid = try {
            // Verify chain signatures
            for (i in 0 until chain.size - 1) {
                // Each certificate must be signed by the next one's key. With three certificates:
                // 0 is verified with 1's key, 1 with 2's key, and then 2 is verified with its own
                // key.
                chain[i].verify(chain[i + 1].publicKey)
            }

            // Check root
            val root = chain.last()
            // The last certificate must be self-signed. A one-certificate chain runs only this
            // check.
            root.verify(root.publicKey)
            true
        } catch (e: Exception) {
            false
        }

        if (!signaturesValid) {
            return ValidationResult("Certificate chain signature verification failed")
        }

        val googleSigned = isTrustedRoot(chain.last())
        // The issuer-name test runs only when the root is not trusted, so a trusted chain always
        // reports aospTest as false.
        val aospTest = if (!googleSigned) isRevoked(chain) else false

        // Without a status map, for example when the network is disabled and nothing is cached,
        // the revocation check below finds nothing.
        val (networkStatus, networkMessage, statusMap) = fetchAttestation()

        // Check revocation
        val (revoked, revokedSerials, revokedReasons) = if (statusMap != null) {
            val serials = ArrayList<String>()
            val reasons = ArrayList<String>()
            for (cert in chain) {
                // Serials are looked up in hex first, then in decimal. For serial 255 the keys
                // tried are "ff" and then "255", and a match is recorded under "ff".
                val hexSerial = cert.serialNumber.toString(16).lowercase(Locale.ROOT)
                val decimalSerial = cert.serialNumber.toString()
                val entry = statusMap[hexSerial] ?: statusMap[decimalSerial]
                if (entry != null && (entry.status == "REVOKED" || entry.status == "SUSPENDED")) {
                    serials.add(hexSerial)
                    // When the entry has no reason, its status is used in its place, so both lists
                    // stay the same length.
                    reasons.add(entry.reason ?: entry.status)
                }
            }
            Triple(serials.isNotEmpty(), serials, reasons)
        } else {
            Triple(false, emptyList<String>(), emptyList<String>())
        }

        // A chain is valid only if its signatures pass, its root is trusted and no serial is
        // revoked or suspended. aospTest does not affect validity.
        val valid = signaturesValid && !revoked && googleSigned
        return ValidationResult(
            valid,
            googleSigned,
            aospTest,
            revoked,
            revokedSerials,
            revokedReasons,
            signaturesValid,
            googleSigned,
            networkStatus,
            networkMessage,
            when {
                // Messages are chosen by priority: revocation first, then the AOSP issuer name,
                // then an untrusted root. A valid chain gets null.
                revoked -> "Certificate(s) revoked: " + revokedSerials.joinToString() +
                        " (" + revokedReasons.joinToString() + ")"
                aospTest -> "AOSP test certificate (emulator/custom ROM)"
                !googleSigned -> "Root certificate is not Google-signed"
                else -> null
            }
        )
    }

    /**
     * Returns a triple of status, message and map.
     */
    suspend fun fetchAttestation(): Triple<NetworkCheckStatus, String?, Map<String, CachedStatus>?> {
        if (!networkEnabled) {
            lastFetchSucceeded = null
            networkError = "Network disabled by user"
            return Triple(NetworkCheckStatus.NOT_CHECKED, "Network disabled", attestationCache)
        }

        val now = System.currentTimeMillis()
        val (cached, timestamp) = synchronized(lock) {
            attestationCache to cacheTimestamp
        }
        // A fresh cache is returned as SUCCESS without a network call. With timestamp 1,000 and
        // now 86,401,000, the difference equals STALE_MS, so the cache counts as stale.
        if (cached != null && now - timestamp < ExpiryItem.STALE_MS) {
            return Triple(NetworkCheckStatus.SUCCESS, null, cached)
        }

        val (status, message, map) = loadNetworkStatus()
        // When the fetch fails but an older cache exists, that cache is still returned, with
        // FAILED status and the fetch message prefixed.
        if (status == NetworkCheckStatus.FAILED && cached != null) {
            return Triple(NetworkCheckStatus.FAILED, "Using expired cache: $message", cached)
        }
        return Triple(status, message, map)
    }

    /**
     * Clears the in-memory and persisted cache before a network load, so a disabled network or a
     * failed fetch leaves no cache at all. Returns true only when the load reports SUCCESS.
     */
    suspend fun checkCached(): Boolean {
        synchronized(lock) {
            attestationCache = null
            cacheTimestamp = 0L
        }
        contextRef?.get()?.let { ctx ->
            PreferencesSync.crlLastFetched.set(0L)
            PreferencesSync.crlData.set(null)
            TaskLauncher.launch(PreferencesSync.taskScheduler, null, StateSyncCoroutine(ctx, null, 0), 3)
        }
        // The map from this load is not stored in attestationCache here; only the status is
        // checked.
        return loadNetworkStatus().first == NetworkCheckStatus.SUCCESS
    }
}
