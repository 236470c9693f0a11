/*
 * Supplies the Retrofit instance by taking an OkHttpClient from its provider and passing it, with
 * the held RetrofitModule, to provideRetrofit through a static proxy that rejects null; the result
 * is the input type of the RetrofitRestApi factory in this package.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    private final RetrofitModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvideRetrofitFactory(final RetrofitModule module, final Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return proxyProvideRetrofit(module, okHttpClientProvider.get());
    }


    public static RetrofitModule_ProvideRetrofitFactory create(final RetrofitModule module, final Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit proxyProvideRetrofit(final RetrofitModule module, final OkHttpClient okHttpClient) {
        // checkNotNull throws NullPointerException with this message if provideRetrofit returns
        // null.
        return Preconditions.checkNotNull(module.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }

}
