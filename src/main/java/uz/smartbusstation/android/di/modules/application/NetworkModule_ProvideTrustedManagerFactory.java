/*
 * Supplies the TrustManager array from the held NetworkModule, which needs no other inputs; get
 * goes through proxyProvideTrustedManager, which throws NullPointerException when the module
 * returns null.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.TrustManager;

public final class NetworkModule_ProvideTrustedManagerFactory implements Factory<TrustManager[]> {

    private final NetworkModule module;

    public NetworkModule_ProvideTrustedManagerFactory(final NetworkModule module) {
        this.module = module;
    }

    @Override
    public TrustManager[] get() {
        return proxyProvideTrustedManager(module);
    }


    public static NetworkModule_ProvideTrustedManagerFactory create(final NetworkModule module) {
        return new NetworkModule_ProvideTrustedManagerFactory(module);
    }

    public static TrustManager[] proxyProvideTrustedManager(final NetworkModule module) {
        // Only a null array is rejected; an empty array or one holding null entries passes
        // unchecked.
        return Preconditions.checkNotNull(module.provideTrustedManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
