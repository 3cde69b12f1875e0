/*
 * Dagger factory that builds a CryptoUtils from a PrivateKeyProvider supplied lazily: the Provider
 * is stored at construction and only asked for its value inside get(), so each get() yields a new
 * CryptoUtils.
 */
package mx.selvira.durango.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.providers.PrivateKeyProvider;

public final class CryptoUtils_Factory implements Factory {
    private final Provider privateKeyProvider;

    public CryptoUtils_Factory(Provider provider) {
        this.privateKeyProvider = provider;
    }

    public static CryptoUtils_Factory create(Provider provider) {
        CryptoUtils_Factory cryptoUtils_Factory = new CryptoUtils_Factory(provider);
        return cryptoUtils_Factory;
    }

    public static CryptoUtils newInstance(PrivateKeyProvider privateKeyProvider) {
        CryptoUtils cryptoUtils = new CryptoUtils(privateKeyProvider);
        return cryptoUtils;
    }

    @Override
    public CryptoUtils get() {
        // The Provider is raw, so this cast throws ClassCastException if it yields anything but a
        // PrivateKeyProvider.
        return CryptoUtils_Factory.newInstance((PrivateKeyProvider) this.privateKeyProvider.get());
    }
}
