/*
 * Builds the single Retrofit instance on the shared OkHttpClient. It adds Gson and scalar body
 * converters and an RxJava2 adapter so the API interface can return Observables, then creates the
 * RetrofitRestApi implementation from it.
 */
package uz.smartbusstation.android.di.modules.application

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import uz.smartbusstation.android.Constants
import uz.smartbusstation.android.connection.RetrofitRestApi

/**
 * NetworkModule supplies the OkHttpClient used below. The base address is Constants.BASE_URL
 * unless the system property BASE_URL_PROPERTY names another.
 */
@Module(includes = [(NetworkModule::class)])
class RetrofitModule {

    companion object {
        /**
         * Setting this JVM system property before the graph is built redirects all requests, for
         * example to a test server.
         */
        const val BASE_URL_PROPERTY = "api.base.url"
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {

        return Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Singleton
    fun provideRetrofitRestApi(retrofit: Retrofit): RetrofitRestApi {
        return retrofit.create(RetrofitRestApi::class.java)
    }
}
