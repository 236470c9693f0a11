/*
 * Supplies the RetrofitRestApi by taking a Retrofit from its provider and passing it, with the
 * held RetrofitModule, to provideRetrofitRestApi, completing the type chain OkHttpClient,
 * Retrofit, RetrofitRestApi, ApiManager across this package's factories.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.smartbusstation.android.connection.RetrofitRestApi;

public final class RetrofitModule_ProvideRetrofitRestApiFactory implements Factory<RetrofitRestApi> {

    private final RetrofitModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideRetrofitRestApiFactory(final RetrofitModule module, final Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetrofitRestApi get() {
        return proxyProvideRetrofitRestApi(module, retrofitProvider.get());
    }


    public static RetrofitModule_ProvideRetrofitRestApiFactory create(final RetrofitModule module, final Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideRetrofitRestApiFactory(module, retrofitProvider);
    }

    public static RetrofitRestApi proxyProvideRetrofitRestApi(final RetrofitModule module, final Retrofit retrofit) {
        // A null API object from the module raises NullPointerException with this message, so
        // ApiManager never receives null from this factory.
        return Preconditions.checkNotNull(module.provideRetrofitRestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

}
