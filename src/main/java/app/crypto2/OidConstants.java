/*
 * Holds interned ObjectIdentifier constants used as map keys elsewhere, such as in KeySizes. Field
 * initializers and the static block run in textual order. The static block assigns the remaining
 * fields and calls intern() on many more cipher, key-wrap, key-agreement KDF and digest OIDs
 * without storing them. Because class initialization finishes only after that whole block, the
 * first read of any field here waits for every one of those calls.
 */
package app.crypto2;

import agreement.AgreementOids;
import asn1.ObjectIdentifier;
import cryptopro.CryptoProOids;
import kisa.KisaOids;
import nist.NistOids;
import ntt.NttOids;
import oiw.OiwOids;
import pkcs.PkcsOids;
import sec.SecOids;
import tc26.Tc26Oids;
import teletrust.TeleTrustOids;
import x9.X9Oids;

public abstract class OidConstants {
    /**
     * The first three constants are set before the static block runs. They hold the interned
     * OiwOids DES CBC, PkcsOids triple-DES CBC and RC2 CBC identifiers.
     */
    public static final ObjectIdentifier oidOne = OiwOids.desCbc.intern();
    public static final ObjectIdentifier oidTwo = PkcsOids.desEde3Cbc.intern();
    public static final ObjectIdentifier oidThree = PkcsOids.rc2Cbc.intern();
    public static final ObjectIdentifier certificateOid;
    public static final ObjectIdentifier hashOidSha1;
    public static final ObjectIdentifier hashOidSha256;
    public static final ObjectIdentifier hashOidSha512;
    public static final ObjectIdentifier pssOid;
    public static final ObjectIdentifier sigOidEcdsa;
    public static final ObjectIdentifier keyOidEc;
    public static final ObjectIdentifier signatureOidRsa;

    static {
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2").intern();
        certificateOid = new ObjectIdentifier("1.2.840.113533.7.66.10").intern();
        // hashOidSha1, hashOidSha256 and hashOidSha512 hold the interned NistOids AES-128, AES-192
        // and AES-256 CBC identifiers; KeySizes keys its size maps on them.
        hashOidSha1 = NistOids.aes128Cbc.intern();
        hashOidSha256 = NistOids.aes192Cbc.intern();
        hashOidSha512 = NistOids.aes256Cbc.intern();
        NistOids.aes128Ccm.intern();
        NistOids.aes192Ccm.intern();
        NistOids.aes256Ccm.intern();
        NistOids.aes128Gcm.intern();
        NistOids.aes192Gcm.intern();
        NistOids.aes256Gcm.intern();
        // pssOid, sigOidEcdsa and keyOidEc hold the interned NttOids Camellia 128, 192 and 256 CBC
        // identifiers.
        pssOid = NttOids.camellia128Cbc.intern();
        sigOidEcdsa = NttOids.camellia192Cbc.intern();
        keyOidEc = NttOids.camellia256Cbc.intern();
        CryptoProOids.gost28147Gcfb.intern();
        // signatureOidRsa holds the interned KisaOids SEED CBC identifier.
        signatureOidRsa = KisaOids.seedCbc.intern();
        PkcsOids.des3Wrap.intern();
        NistOids.aes128Wrap.intern();
        NistOids.aes192Wrap.intern();
        NistOids.aes256Wrap.intern();
        NttOids.camellia128Wrap.intern();
        NttOids.camellia192Wrap.intern();
        NttOids.camellia256Wrap.intern();
        KisaOids.seedWrap.intern();
        CryptoProOids.gost28147NoneKeyWrap.intern();
        CryptoProOids.gost28147CryptoProKeyWrap.intern();
        X9Oids.stdDhSha1Kdf.intern();
        X9Oids.cofactorDhSha1Kdf.intern();
        X9Oids.mqvSha1Kdf.intern();
        SecOids.stdDhSha224Kdf.intern();
        SecOids.cofactorDhSha224Kdf.intern();
        SecOids.mqvSha224Kdf.intern();
        SecOids.stdDhSha256Kdf.intern();
        SecOids.cofactorDhSha256Kdf.intern();
        SecOids.mqvSha256Kdf.intern();
        SecOids.stdDhSha384Kdf.intern();
        SecOids.cofactorDhSha384Kdf.intern();
        SecOids.mqvSha384Kdf.intern();
        SecOids.stdDhSha512Kdf.intern();
        SecOids.cofactorDhSha512Kdf.intern();
        SecOids.mqvSha512Kdf.intern();
        CryptoProOids.gost3410.intern();
        Tc26Oids.agreement256.intern();
        Tc26Oids.agreement512.intern();
        // Reading these static fields makes AgreementOids and PkcsOids initialize if they have not
        // been initialized already.
        ObjectIdentifier firstAgreementAlias = AgreementOids.keyAgreement;
        ObjectIdentifier secondAgreementAlias = AgreementOids.keyAgreement;
        ObjectIdentifier thirdAgreementAlias = AgreementOids.keyAgreement;
        ObjectIdentifier fourthAgreementAlias = AgreementOids.keyAgreement;
        ObjectIdentifier firstPkcsAgreementAlias = PkcsOids.keyAgreement;
        ObjectIdentifier secondPkcsAgreementAlias = PkcsOids.keyAgreement;
        ObjectIdentifier thirdPkcsAgreementAlias = PkcsOids.keyAgreement;
        OiwOids.sha1.intern();
        NistOids.sha224.intern();
        NistOids.sha256.intern();
        NistOids.sha384.intern();
        NistOids.sha512.intern();
        PkcsOids.md5.intern();
        CryptoProOids.gost3411.intern();
        Tc26Oids.digest256.intern();
        Tc26Oids.digest512.intern();
        TeleTrustOids.ripemd128.intern();
        TeleTrustOids.ripemd160.intern();
        TeleTrustOids.ripemd256.intern();
    }
}
