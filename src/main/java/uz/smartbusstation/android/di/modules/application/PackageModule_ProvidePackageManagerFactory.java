/*
 * Supplies a PackageManager by taking a Context from its provider and asking the held
 * PackageModule's providePackageManager for it, through a static proxy that rejects a null result.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageModule_ProvidePackageManagerFactory implements Factory<PackageManager> {

    private final PackageModule module;
    private final Provider<Context> contextProvider;

    public PackageModule_ProvidePackageManagerFactory(final PackageModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        // A fresh Context is requested and the module called on every get; nothing is cached.
        return proxyProvidePackageManager(module, contextProvider.get());
    }


    public static PackageModule_ProvidePackageManagerFactory create(final PackageModule module, final Provider<Context> contextProvider) {
        return new PackageModule_ProvidePackageManagerFactory(module, contextProvider);
    }

    public static PackageManager proxyProvidePackageManager(final PackageModule module, final Context context) {
        // A null PackageManager raises NullPointerException with this message, so the PackageInfo
        // factory never receives null for this input from here.
        return Preconditions.checkNotNull(module.providePackageManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
