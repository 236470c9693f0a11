/*
 * Supplies a device ID String from the held PackageModule, given a Context taken from its
 * provider; the static proxy rejects a null result.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageModule_ProvideDeviceIdFactory implements Factory<String> {

    private final PackageModule module;
    private final Provider<Context> contextProvider;

    public PackageModule_ProvideDeviceIdFactory(final PackageModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return proxyProvideDeviceId(module, contextProvider.get());
    }


    public static PackageModule_ProvideDeviceIdFactory create(final PackageModule module, final Provider<Context> contextProvider) {
        return new PackageModule_ProvideDeviceIdFactory(module, contextProvider);
    }

    public static String proxyProvideDeviceId(final PackageModule module, final Context context) {
        // Unlike the app version and version name factories, this one refuses null: checkNotNull
        // throws NullPointerException with this message, so a module that produces no ID makes get
        // fail instead of yielding null.
        return Preconditions.checkNotNull(module.provideDeviceId(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
