/*
 * Declares a suspending way to obtain a PrivateKey. The Continuation parameter receives the key,
 * and the Object return is either that key or the coroutine suspension marker. The throws list
 * covers key store loading, key spec parsing, and cipher padding and block errors, all passed on
 * to the caller.
 */
package mx.selvira.durango.data.providers;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface PrivateKeyProvider {
        Object getPrivateKey(Continuation<? super PrivateKey> continuation) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
