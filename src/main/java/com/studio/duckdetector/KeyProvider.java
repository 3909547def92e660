/*
 * Supplies one value on demand, picked by an integer type fixed at construction, through the
 * Kotlin no-argument function interface so callers can defer the work until invoke() runs. Each
 * call evaluates its branch afresh: some branches build new objects, some hand back static values
 * or constants, some throw, and one reads certificates from AttestationChecker and reduces them to
 * public-key fingerprints.
 */
package com.studio.duckdetector;

import android.util.Base64;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Each instance serves one fixed branch of invoke(), chosen by the final type set in the
 * constructor.
 */
public final class KeyProvider implements Function0 {
    public final int type;

    @Override
    public final Object invoke() {
        // Types 3, 7, 14 and 28 return null, 6, 9 and 15 return true, and 22 returns false, so
        // callers receive a plain Object and must know which type they asked for before casting.
        switch (this.type) {
            case 0:
                // The bound and offset give a range from 65536 up to 2147483647: for example, 0
                // maps to 65536 and the largest draw, 2147418111, maps to Integer.MAX_VALUE, so
                // the sum never overflows.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 1:
                return BufferDefaults.INSTANCE;
            case 2:
                return new SolidFill(Colors.of(1308617531));
            case 3:
                return null;
            case 4:
                AttestationChecker checker = AttestationChecker.INSTANCE;
                // Certificates are reloaded on every invoke of this branch, so any change in what
                // loadCertificates returns is seen on the next call.
                List certificates = checker.loadCertificates();
                // The result holds the SHA-256 fingerprint of each certificate's public key, taken
                // in list order into a set.
                ArrayList fingerprints = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificates, 10));
                // The size is read once before the loop, so the loop relies on the list not
                // changing while it runs.
                int size = certificates.size();
                int i = 0;
                while (i < size) {
                    Object certificate = certificates.get(i);
                    i++;
                    // Each element is cast to X509Certificate, so an element of any other type
                    // throws ClassCastException and aborts the whole result.
                    fingerprints.add(checker.fingerprint(((X509Certificate) certificate).getPublicKey().getEncoded()));
                }
                return CollectionsKt.toSet(fingerprints);
            case 5:
                return ColorSchemes.lightColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 6:
                return true;
            case 7:
                return null;
            case 8:
                // The throw guarantees this branch never returns normally, even if illegalState returns.
                Preconditions.illegalState("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 9:
                return true;
            // Embedded public keys; whitespace is stripped before decoding
            case 10:
                // Flag 0 selects the default Base64 alphabet; decoding runs on every call and
                // returns a new array each time, and malformed input would raise
                // IllegalArgumentException here rather than at construction.
                return Base64.decode(Pattern.compile("\\s").matcher("\n        MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAr7bHgiuxpwHsK7Qui8xU\n        FmOr75gvMsd/dTEDDJdSSxtf6An7xyqpRR90PL2abxM1dEqlXnf2tqw1Ne4Xwl5j\n        lRfdnJLmN0pTy/4lj4/7tv0Sk3iiKkypnEUtR6WfMgH0QZfKHM1+di+y9TFRtv6y\n        //0rb+T+W8a9nsNL/ggjnar86461qO0rOs2cXjp3kOG1FEJ5MVmFmBGtnrKpa73X\n        pXyTqRxB/M0n1n/W9nGqC4FSYa04T6N5RIZGBN2z2MT5IKGbFlbC8UrW0DxW7AYI\n        mQQcHtGl/m00QLVWutHQoVJYnFPlXTcHYvASLu+RhhsbDmxMgJJ0mcDpvsC4PjvB\n        +TxywElgS70vE0XmLD+OJtvsBslHZvPBKCOdT0MS+tgSOIfga+z1Z1g7+DVagf7q\n        uvmag8jfPioyKvxnK/EgsTUVi2ghzq8wm27ud/mIM7AY2qEORR8Go3TVB4HzWQgp\n        Zrt3i5MIlCaY504LzSRiigHCzAPlHws+W0rB5N+er5/2pJKnfBSDiCiFAVtCLOZ7\n        gLiMm0jhO2B6tUXHI/+MRPjy02i59lINMRRev56GKtcd9qO/0kUJWdZTdA2XoS82\n        ixPvZtXQpUpuL12ab+9EaDK8Z4RHJYYfCT3Q5vNAXaiWQ+8PTWm2QgBR/bkwSWc+\n        NpUFgNPN9PvQi8WEg5UmAGMCAwEAAQ==").replaceAll(""), 0);
            case 11:
                return Base64.decode(Pattern.compile("\\s").matcher("\n        MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE7l1ex+HA220Dpn7mthvsTWpdamgu\n        D/9/SQ59dx9EIm29sa/6FsvHrcV30lacqrewLVQBXT5DKyqO107sSHVBpA==").replaceAll(""), 0);
            case 12:
                return Base64.decode(Pattern.compile("\\s").matcher("\n        MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCia63rbi5EYe/VDoLmt5TRdSMf\n        d5tjkWP/96r/C3JHTsAsQ+wzfNes7UA+jCigZtX3hwszl94OuE4TQKuvpSe/lWmg\n        MdsGUmX4RFlXYfC78hdLt0GAZMAoDo9Sd47b0ke2RekZyOmLw9vCkT/X11DEHTVm\n        +Vfkl5YLCazOkjWFmwIDAQAB").replaceAll(""), 0);
            case 13:
                return ComposeLocals.value13;
            case 14:
                return null;
            case 15:
                return true;
            case 16:
                return new ByteBufferFactory(48);
            case 17:
                return ComposeLocals.value17;
            case 18:
                return new ByteValue(0, 0);
            case 19:
                // Throwing instead of returning a fallback makes a read with no provided value
                // fail at once with a message naming the missing local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                return ComposeLocals.value20;
            case 21:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 22:
                return false;
            case 23:
                return ComposeLocals.value23;
            case 24:
                return new ObjectHolder();
            case 25:
                return ComposeLocals.value25;
            case 26:
                return new ObjectSource();
            case 27:
                return new MapWrapper(new LinkedHashMap());
            case 28:
                return null;
            default:
                // Any type outside 0 to 28, negatives included, lands here and gets a new
                // FallbackProvider(0) instead of an error.
                return new FallbackProvider(0);
        }
    }

    /**
     * The type is not range-checked, so an unknown value only shows its effect when invoke()
     * reaches the default branch.
     */
    public KeyProvider(int type) {
        this.type = type;
    }
}
