/*
 * Publishes the id strings of PkcsOids.desEde3Cbc and the NistOids AES-128, AES-192 and AES-256
 * CBC constants as public string constants. When the class loads, it also touches a further list
 * of cipher, key-wrap and key-agreement OID constants.
 */
package app.crypto2;

import kisa.KisaOids;
import nist.NistOids;
import ntt.NttOids;
import pkcs.PkcsOids;
import x9.X9Oids;

public abstract class AlgorithmNames {
    public static final String nameOne = PkcsOids.desEde3Cbc.id;
    public static final String nameTwo = NistOids.aes128Cbc.id;
    public static final String nameThree = NistOids.aes192Cbc.id;
    public static final String signatureAlgorithmName = NistOids.aes256Cbc.id;

    static {
        // Each getClass() call reads a static field of another class, so the JVM initializes that
        // holder class now. The call throws NullPointerException if the field is still null, and
        // its result is discarded.
        PkcsOids.rc2Cbc.getClass();
        NttOids.camellia128Cbc.getClass();
        NttOids.camellia192Cbc.getClass();
        NttOids.camellia256Cbc.getClass();
        KisaOids.seedCbc.getClass();
        PkcsOids.des3Wrap.getClass();
        NistOids.aes128Wrap.getClass();
        NistOids.aes192Wrap.getClass();
        NistOids.aes256Wrap.getClass();
        NttOids.camellia128Wrap.getClass();
        NttOids.camellia192Wrap.getClass();
        NttOids.camellia256Wrap.getClass();
        KisaOids.seedWrap.getClass();
        X9Oids.stdDhSha1Kdf.getClass();
        X9Oids.mqvSha1Kdf.getClass();
    }
}
