/*
 * Exposes a non-constant ZERO whose read forces this class to load. On load, the static block
 * builds four local sets that group DES names and identifiers, MQV KDF OIDs, standard and cofactor
 * EC Diffie-Hellman KDF OIDs, and GOST key-agreement OIDs.
 */
package app.crypto2;

import java.util.HashSet;

import cryptopro.CryptoProOids;
import oiw.OiwOids;
import pkcs.PkcsOids;
import sec.SecOids;
import tc26.Tc26Oids;
import x9.X9Oids;

public abstract class AlgorithmSets {
    /**
     * ZERO is assigned inside the static block, not with a constant initializer, so it is not a
     * compile-time constant; any read of it from another class triggers this class's static
     * initialization.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        HashSet desAlgorithms = new HashSet();
        HashSet mqvAlgorithms = new HashSet();
        HashSet ecDhAlgorithms = new HashSet();
        HashSet gostAlgorithms = new HashSet();
        // The DES set mixes plain algorithm names with OID id strings, so it holds only Strings,
        // while the other three sets hold ObjectIdentifier objects.
        desAlgorithms.add("DES");
        desAlgorithms.add("DESEDE");
        desAlgorithms.add(OiwOids.desCbc.id);
        desAlgorithms.add(PkcsOids.desEde3Cbc.id);
        desAlgorithms.add(PkcsOids.des3Wrap.id);
        mqvAlgorithms.add(X9Oids.mqvSha1Kdf);
        mqvAlgorithms.add(SecOids.mqvSha224Kdf);
        mqvAlgorithms.add(SecOids.mqvSha256Kdf);
        mqvAlgorithms.add(SecOids.mqvSha384Kdf);
        mqvAlgorithms.add(SecOids.mqvSha512Kdf);
        ecDhAlgorithms.add(X9Oids.cofactorDhSha1Kdf);
        ecDhAlgorithms.add(X9Oids.stdDhSha1Kdf);
        ecDhAlgorithms.add(SecOids.cofactorDhSha224Kdf);
        ecDhAlgorithms.add(SecOids.stdDhSha224Kdf);
        ecDhAlgorithms.add(SecOids.cofactorDhSha256Kdf);
        ecDhAlgorithms.add(SecOids.stdDhSha256Kdf);
        ecDhAlgorithms.add(SecOids.cofactorDhSha384Kdf);
        ecDhAlgorithms.add(SecOids.stdDhSha384Kdf);
        ecDhAlgorithms.add(SecOids.cofactorDhSha512Kdf);
        ecDhAlgorithms.add(SecOids.stdDhSha512Kdf);
        gostAlgorithms.add(CryptoProOids.gost3410Esdh);
        gostAlgorithms.add(Tc26Oids.agreement256);
        gostAlgorithms.add(Tc26Oids.agreement512);
    }
}
