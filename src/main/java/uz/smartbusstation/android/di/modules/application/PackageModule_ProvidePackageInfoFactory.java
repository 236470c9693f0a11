/*
 * Supplies the PackageInfo, possibly null, that the version-code, version-name and app-version
 * factories in this package take as input. get pulls a Context and a PackageManager from their
 * providers and hands both, with the held PackageModule, to providePackageInfo through the static
 * proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class PackageModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {

    private final PackageModule module;
    private final Provider<Context> contextProvider;
    private final Provider<PackageManager> packageManagerProvider;

    public PackageModule_ProvidePackageInfoFactory(final PackageModule module, final Provider<Context> contextProvider, final Provider<PackageManager> packageManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Nullable
    @Override
    public PackageInfo get() {
        // The Context provider is called before the PackageManager provider because arguments
        // evaluate left to right.
        return proxyProvidePackageInfo(module, contextProvider.get(), packageManagerProvider.get());
    }


    public static PackageModule_ProvidePackageInfoFactory create(final PackageModule module, final Provider<Context> contextProvider, final Provider<PackageManager> packageManagerProvider) {
        return new PackageModule_ProvidePackageInfoFactory(module, contextProvider, packageManagerProvider);
    }

    /**
     * No checkNotNull here, so a null PackageInfo reaches dependents unchanged.
     */
    @Nullable
    public static PackageInfo proxyProvidePackageInfo(final PackageModule module, final Context context, final PackageManager packageManager) {
        return module.providePackageInfo(context, packageManager);
    }

}
