/*
 * Static helpers that mostly build Bouncy Castle provider registration keys by appending strings
 * and OIDs to a StringBuilder, then register them on a ConfigurableProvider or
 * BouncyCastleProvider. Several helpers take the caller's builder, append to it, register its text
 * and return a new builder seeded with the next prefix, so chained calls produce one key after
 * another. The rest read ASN.1 octet strings, do EC field or int arithmetic, map ordinals to
 * names, or call other helpers in a fixed order.
 */
package com.studio.duckdetector;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.jcajce.provider.asymmetric.EC;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

public abstract class BcProviderUtil {
    /**
     * The key is the caller's prefix plus the OID; for example, a builder holding
     * "Alg.Alias.Signature." and OID 1.2.3 registers "Alg.Alias.Signature.1.2.3" to str. The
     * passed builder keeps the appended OID, and the returned builder starts with str2.
     */
    public static StringBuilder appendOidAlgorithmReturn(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider, String str, String str2) {
        sb.append(oid);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder(str2);
    }

    /**
     * The class name is str+str2, and this overload also ties algorithm to oid.
     */
    public static void addAlgorithmWithOid(ConfigurableProvider configurableProvider, String str, String str2, String algorithm, ASN1ObjectIdentifier oid) {
        configurableProvider.addAlgorithm(algorithm, oid, str + str2);
    }

    /**
     * The value is sb's existing text plus str and str2, and sb is left holding it, so reusing sb
     * without clearing carries that text into the next value.
     */
    public static void addAlgorithmFromParts(String str, String str2, String algorithm, StringBuilder sb, ConfigurableProvider configurableProvider) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(algorithm, sb.toString());
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Both algorithms share the single EC.generalEcAttributes map, which is returned so callers
     * can attach it to further registrations.
     */
    public static Map addEcAlgorithms(String algorithm1, String parameterSpec1, String algorithm2, String parameterSpec2, ConfigurableProvider configurableProvider) {
        configurableProvider.addAlgorithm(algorithm1, parameterSpec1, EC.generalEcAttributes);
        configurableProvider.addAlgorithm(algorithm2, parameterSpec2, EC.generalEcAttributes);
        return EC.generalEcAttributes;
    }

    // Maps an ordinal (1-based) to its state name.
    public static String crossingStateName(int state) {
        // Any value outside 1..3, including 0, yields the four-letter string "null", not a null
        // reference.
        switch (state) {
            case 1:
                return "CROSSED";
            case 2:
                return "NOT_CROSSED";
            case 3:
                return "COLLAPSED";
            default:
                return "null";
        }
    }

    /**
     * Same as appendOidAlgorithmReturn but returns nothing; sb keeps the OID appended.
     */
    public static void appendOidAndAdd(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider, String str) {
        sb.append(oid);
        configurableProvider.addAlgorithm(sb.toString(), str);
    }

    public static int hashCombine(float value, int offset, int multiplier) {
        // For example, 0.0f hashes to 0, so offset 3 and multiplier 31 give 93; large products
        // wrap silently in int arithmetic.
        return ((Float.hashCode(value) + offset) * multiplier);
    }

    public static String concatSpec(String spec, AlgorithmParameterSpec algorithmParameterSpec) {
        return new StringBuilder(spec).append(algorithmParameterSpec).toString();
    }

    public static ECFieldElement squareAndAdd(ECFieldElement value, ECFieldElement square, ECFieldElement add) {
        // Computes value² + square + add in the field; the parameter named square is added as is,
        // not squared.
        return value.square().add(square).add(add);
    }

    public static String appendStrings(StringBuilder sb, String out, String str) {
        sb.append(out);
        sb.append(str);
        return sb.toString();
    }

    public static String prepareSignature(Action init, int index, int intermediate, Action selector, boolean flag) {
        // The start is set before IndexSelector.select runs and the flag only after it; the
        // selected string is returned unchanged.
        init.setStart(index);
        String signature = IndexSelector.select(intermediate, selector);
        init.setFlag(flag);
        return signature;
    }

    public static void appendBoolsAndStrings(StringBuilder sb, boolean flag1, String str1, boolean flag2, String str2) {
        sb.append(flag1);
        sb.append(str1);
        sb.append(flag2);
        sb.append(str2);
    }

    public static int linearCombine(int cmpReady, int model, int timeoutMultiplier, int readOverhead) {
        // For example, 2, 3, 4, 5 gives 2*3+4+5 = 15.
        return ((cmpReady * model) + timeoutMultiplier + readOverhead);
    }

    // Maps an ordinal (1-based) to its overflow strategy name.
    public static String overflowStrategyName(int strategy) {
        // As with crossingStateName, 0 or 4 returns the string "null".
        switch (strategy) {
            case 1:
                return "SUSPEND";
            case 2:
                return "DROP_OLDEST";
            case 3:
                return "DROP_LATEST";
            default:
                return "null";
        }
    }

    public static String concatWithOid(String str, ASN1ObjectIdentifier oid, String str2) {
        return new StringBuilder(str).append(oid).append(str2).toString();
    }

    public static void registerSphincsPlusConverter(BouncyCastleProvider bouncyCastleProvider, ASN1ObjectIdentifier oid) {
        // Each call creates a fresh SPI instance as the key info converter for this OID.
        bouncyCastleProvider.addKeyInfoConverter(oid, new SPHINCSPlusKeyFactorySpi());
    }

    public static SignatureMatcher toSignatureMatcher(Action builder) {
        // Starts from an empty matcher that builder.readInto fills.
        SignatureMatcher signatureMatcher = new SignatureMatcher();
        builder.readInto(signatureMatcher);
        return signatureMatcher;
    }

    public static void registerSnovaKeyConverter(BouncyCastleProvider bouncyCastleProvider, ASN1ObjectIdentifier oid) {
        bouncyCastleProvider.addKeyInfoConverter(oid, new SnovaKeyFactorySpi());
    }

    public static String scaledSelect(ProbeBuilder buffer, float factor, Action predicate, int offset, Action selector) {
        // The scaled buffer is handed to AlgorithmSink.accept before the select runs, and only the
        // select's result is returned.
        AlgorithmSink.accept(predicate, Scaler.scale(buffer, factor));
        return IndexSelector.select(offset, selector);
    }

    public static String concatOid(String prefix, ASN1ObjectIdentifier oid) {
        return new StringBuilder(prefix).append(oid).toString();
    }

    public static StringBuilder addAlgorithmAndReset(String str, String str2, String algorithm, StringBuilder sb, ConfigurableProvider configurableProvider) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(algorithm, sb.toString());
        // Unlike addAlgorithmFromParts this hands back an empty builder, while the passed sb still
        // holds the registered text.
        return new StringBuilder();
    }

    public static byte[] getOctetStringAt(ASN1Sequence sequence, int i) {
        // Element i must convert to an ASN.1 octet string or getInstance throws
        // IllegalArgumentException; the raw content bytes are returned.
        return ASN1OctetString.getInstance(sequence.getObjectAt(i)).getOctets();
    }

    public static StringBuilder addAlgorithmReturnBuilder(ConfigurableProvider configurableProvider, String paramString, String publicKeyFormat, String appended) {
        configurableProvider.addAlgorithm(paramString, publicKeyFormat);
        return new StringBuilder(appended);
    }

    public static void forwardAlgorithm(int index, Action output, AlgorithmTarget target, Action selector, OidSink sink) {
        // The index is used only by the first call, and the target is registered before the sink.
        RegistryHelper.addWithIndex(output, index, target);
        RegistryHelper.addSink(selector, sink);
    }

    public static String appendExceptionText(Exception e, StringBuilder sb) {
        // e.toString() adds the class name and message after whatever sb already holds.
        sb.append(e.toString());
        return sb.toString();
    }
}
