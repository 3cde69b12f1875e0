/*
 * RecipientEntry subclass whose getOperator always throws ClassCastException. Its static block
 * fills two local maps keyed by OidConstants identifiers, one with block sizes and one with key
 * sizes.
 */
package app.crypto2;

import algid.AlgorithmId;
import operator.ContentOperator;
import recipient.KeyRecipient;

import java.util.HashMap;

public final class KeySizes extends RecipientEntry {
    static {
        HashMap keySizes = new HashMap();
        HashMap blockSizes = new HashMap();
        // Worked values: oidTwo, the interned PkcsOids.desEde3Cbc, gets block 8 and key 192. The
        // three hashOid constants hold interned NistOids AES CBC identifiers and get block 16 with
        // keys 128, 192 and 256.
        blockSizes.put(OidConstants.oidTwo, 8);
        blockSizes.put(OidConstants.hashOidSha1, 16);
        blockSizes.put(OidConstants.hashOidSha256, 16);
        blockSizes.put(OidConstants.hashOidSha512, 16);
        keySizes.put(OidConstants.oidTwo, 192);
        keySizes.put(OidConstants.hashOidSha1, 128);
        keySizes.put(OidConstants.hashOidSha256, 192);
        keySizes.put(OidConstants.hashOidSha512, 256);
    }

    public KeySizes(AlgorithmId oidA, AlgorithmId oidB, com.google.android.gms.auth.api.signin.internal.e_2 source) {
        super(oidA, oidB, source);
    }

    @Override  // crypto.RecipientEntry
    public final ContentOperator getOperator(KeyRecipient recipient) {
        throw new ClassCastException();
    }
}
