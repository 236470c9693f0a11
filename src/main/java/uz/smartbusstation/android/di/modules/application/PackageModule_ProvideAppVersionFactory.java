/*
 * Supplies an app version String, possibly null, by taking a PackageInfo from its provider and
 * passing it, with the held PackageModule, to provideAppVersion through the static proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class PackageModule_ProvideAppVersionFactory implements Factory<String> {

    private final PackageModule module;
    private final Provider<PackageInfo> packageInfoProvider;

    public PackageModule_ProvideAppVersionFactory(final PackageModule module, final Provider<PackageInfo> packageInfoProvider) {
        this.module = module;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Nullable
    @Override
    public String get() {
        // The PackageInfo may be null, as the PackageInfo factory in this package is @Nullable; it
        // is passed on as received, and a null String result is returned rather than rejected.
        return proxyProvideAppVersion(module, packageInfoProvider.get());
    }


    public static PackageModule_ProvideAppVersionFactory create(final PackageModule module, final Provider<PackageInfo> packageInfoProvider) {
        return new PackageModule_ProvideAppVersionFactory(module, packageInfoProvider);
    }

    @Nullable
    public static String proxyProvideAppVersion(final PackageModule module, final PackageInfo packageInfo) {
        return module.provideAppVersion(packageInfo);
    }

}
