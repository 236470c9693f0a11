/*
 * Builds the HTTP client from a chain of singleton providers: a logging interceptor, a one-element
 * trust manager array, an SSLContext initialised with that array, and the context's socket
 * factory. provideOkHttpClient always adds the interceptor. It installs the socket factory, with
 * the array's first element cast to X509TrustManager, only when that factory is not null. Because
 * every provider is a singleton, the graph shares one client.
 */
package uz.smartbusstation.android.di.modules.application

import android.annotation.SuppressLint
import dagger.Module
import dagger.Provides
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the HTTP client: request logging, and TLS through a trust manager that accepts every
 * certificate.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    @Provides
    @Singleton
    fun provideTrustedManager(): Array<TrustManager> {
        return arrayOf(@SuppressLint("TrustAllX509TrustManager") object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        })
    }

    @Provides
    @Singleton
    fun provideSslContext(trustAllCerts: Array<TrustManager>): SSLContext? {
        // If getInstance or init throws, the stack trace is printed and null is returned. The
        // socket factory provider then also yields null, and provideOkHttpClient skips
        // sslSocketFactory, so the client keeps OkHttp's default TLS setup.
        var sslContext: SSLContext? = null
        try {
            sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sslContext
    }

    @Provides
    @Singleton
    fun provideSslSocketFactory(sslContext: SSLContext?): SSLSocketFactory? {
        return sslContext?.socketFactory
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, trustAllCerts: Array<TrustManager>, sslSocketFactory: SSLSocketFactory?): OkHttpClient {
        val builder = OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        }
        return builder.build()
    }
}
