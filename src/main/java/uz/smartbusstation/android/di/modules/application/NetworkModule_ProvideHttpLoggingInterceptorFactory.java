/*
 * Lets Dagger obtain the logging interceptor from NetworkModule. get() delegates to the static
 * proxy, which calls module.provideHttpLoggingInterceptor() and rejects a null result through
 * Preconditions.checkNotNull with the stated message.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    private final NetworkModule module;

    public NetworkModule_ProvideHttpLoggingInterceptorFactory(final NetworkModule module) {
        this.module = module;
    }

    /**
     * This factory keeps no cache, so every get() calls the provider method again and builds a new
     * interceptor.
     */
    @Override
    public HttpLoggingInterceptor get() {
        return proxyProvideHttpLoggingInterceptor(module);
    }


    public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(final NetworkModule module) {
        return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(final NetworkModule module) {
        return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
