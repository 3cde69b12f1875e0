/*
 * Holds one AlgorithmId and predefines five instances. They pair the PkcsOids HMAC SHA-1, SHA-224,
 * SHA-256, SHA-384 and SHA-512 identifiers with an ASN.1 NULL parameter.
 */
package app.crypto2;

import algid.AlgorithmId;
import asn1.AsnNull;
import pkcs.PkcsOids;

public final class KeyProfiles {
    public final AlgorithmId oid;
    /**
     * All five presets pass AsnNull.INSTANCE as their parameters, so they share one NULL object.
     */
    public static final KeyProfiles PROFILE_ONE = new KeyProfiles(new AlgorithmId(PkcsOids.hmacSha1, AsnNull.INSTANCE));
    public static final KeyProfiles PROFILE_TWO = new KeyProfiles(new AlgorithmId(PkcsOids.hmacSha224, AsnNull.INSTANCE));
    public static final KeyProfiles PROFILE_THREE = new KeyProfiles(new AlgorithmId(PkcsOids.hmacSha256, AsnNull.INSTANCE));
    public static final KeyProfiles PROFILE_FOUR = new KeyProfiles(new AlgorithmId(PkcsOids.hmacSha384, AsnNull.INSTANCE));
    public static final KeyProfiles PROFILE_FIVE = new KeyProfiles(new AlgorithmId(PkcsOids.hmacSha512, AsnNull.INSTANCE));

    public KeyProfiles(AlgorithmId oidA) {
        this.oid = oidA;
    }
}
