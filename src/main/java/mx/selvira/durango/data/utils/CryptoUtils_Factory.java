package mx.selvira.durango.data.utils;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.providers.PrivateKeyProvider;

public final class CryptoUtils_Factory implements a_2 {
    /**
     * Kept as a provider rather than a PrivateKeyProvider, so the key provider is looked up only
     * when get() runs.
     */
    private final MyClassA privateKeyProvider;

    public CryptoUtils_Factory(MyClassA provider) {
        this.privateKeyProvider = provider;
    }

    public static CryptoUtils_Factory create(MyClassA provider) {
        CryptoUtils_Factory cryptoUtils_Factory = new CryptoUtils_Factory(provider);
        return cryptoUtils_Factory;
    }

    public static CryptoUtils newInstance(PrivateKeyProvider privateKeyProvider) {
        CryptoUtils cryptoUtils = new CryptoUtils(privateKeyProvider);
        return cryptoUtils;
    }

    @Override
    public CryptoUtils get() {
        // Resolves the provider on each call, so each get() builds a new CryptoUtils. The cast
        // throws if the provider yields another type.
        return CryptoUtils_Factory.newInstance((PrivateKeyProvider) this.privateKeyProvider.get());
    }
}
