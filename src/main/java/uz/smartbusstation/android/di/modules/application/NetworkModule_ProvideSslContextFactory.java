/*
 * Supplies an SSLContext, possibly null, to Dagger: get obtains the TrustManager array from its
 * provider and hands it, with the held NetworkModule, to provideSslContext through the static
 * proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.jetbrains.annotations.Nullable;

public final class NetworkModule_ProvideSslContextFactory implements Factory<SSLContext> {

    private final NetworkModule module;
    private final Provider<TrustManager[]> trustAllCertsProvider;

    public NetworkModule_ProvideSslContextFactory(final NetworkModule module, final Provider<TrustManager[]> trustAllCertsProvider) {
        this.module = module;
        this.trustAllCertsProvider = trustAllCertsProvider;
    }

    @Nullable
    @Override
    public SSLContext get() {
        return proxyProvideSslContext(module, trustAllCertsProvider.get());
    }


    public static NetworkModule_ProvideSslContextFactory create(final NetworkModule module, final Provider<TrustManager[]> trustAllCertsProvider) {
        return new NetworkModule_ProvideSslContextFactory(module, trustAllCertsProvider);
    }

    @Nullable
    public static SSLContext proxyProvideSslContext(final NetworkModule module, final TrustManager[] trustAllCerts) {
        return module.provideSslContext(trustAllCerts);
    }

}
