/*
 * Supplies an SSLSocketFactory, possibly null, by taking an SSLContext from its provider and
 * passing it, with the held NetworkModule, to provideSslSocketFactory through the static proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.Nullable;

public final class NetworkModule_ProvideSslSocketFactoryFactory implements Factory<SSLSocketFactory> {

    private final NetworkModule module;
    private final Provider<SSLContext> sslContextProvider;

    public NetworkModule_ProvideSslSocketFactoryFactory(final NetworkModule module, final Provider<SSLContext> sslContextProvider) {
        this.module = module;
        this.sslContextProvider = sslContextProvider;
    }

    @Nullable
    @Override
    public SSLSocketFactory get() {
        // The SSLContext handed over may itself be null, since the SSLContext factory in this
        // package is @Nullable; it is forwarded to the module as received.
        return proxyProvideSslSocketFactory(module, sslContextProvider.get());
    }


    public static NetworkModule_ProvideSslSocketFactoryFactory create(final NetworkModule module, final Provider<SSLContext> sslContextProvider) {
        return new NetworkModule_ProvideSslSocketFactoryFactory(module, sslContextProvider);
    }

    /**
     * No null check here: whatever the module returns, null included, goes to consumers such as
     * the OkHttpClient factory.
     */
    @Nullable
    public static SSLSocketFactory proxyProvideSslSocketFactory(final NetworkModule module, final SSLContext sslContext) {
        return module.provideSslSocketFactory(sslContext);
    }

}
