/*
 * Builds the OkHttpClient for Dagger from three injected inputs: an HttpLoggingInterceptor, the
 * TrustManager array named trustAllCerts and an SSLSocketFactory. get draws one value from each
 * provider and passes them, with the held NetworkModule, to provideOkHttpClient through the static
 * proxy, which refuses a null client. The OkHttpClient is the input type that the Retrofit factory
 * in this package takes.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    /**
     * The factory for TrustManager[] in this package produces this type and rejects a null array.
     */
    private final Provider<TrustManager[]> trustAllCertsProvider;
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public NetworkModule_ProvideOkHttpClientFactory(final NetworkModule module, final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, final Provider<TrustManager[]> trustAllCertsProvider, final Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.trustAllCertsProvider = trustAllCertsProvider;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are queried in argument order: interceptor, trust managers, then socket
        // factory.
        return proxyProvideOkHttpClient(module, httpLoggingInterceptorProvider.get(), trustAllCertsProvider.get(), sslSocketFactoryProvider.get());
    }


    public static NetworkModule_ProvideOkHttpClientFactory create(final NetworkModule module, final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, final Provider<TrustManager[]> trustAllCertsProvider, final Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, trustAllCertsProvider, sslSocketFactoryProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(final NetworkModule module, final HttpLoggingInterceptor httpLoggingInterceptor, final TrustManager[] trustAllCerts, final SSLSocketFactory sslSocketFactory) {
        return Preconditions.checkNotNull(module.provideOkHttpClient(httpLoggingInterceptor, trustAllCerts, sslSocketFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
