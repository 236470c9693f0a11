/*
 * Supplies the version name String, possibly null, by taking a PackageInfo from its provider and
 * passing it, with the held PackageModule, to provideVersionName through the static proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class PackageModule_ProvideVersionNameFactory implements Factory<String> {

    private final PackageModule module;
    private final Provider<PackageInfo> packageInfoProvider;

    public PackageModule_ProvideVersionNameFactory(final PackageModule module, final Provider<PackageInfo> packageInfoProvider) {
        this.module = module;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Nullable
    @Override
    public String get() {
        return proxyProvideVersionName(module, packageInfoProvider.get());
    }


    public static PackageModule_ProvideVersionNameFactory create(final PackageModule module, final Provider<PackageInfo> packageInfoProvider) {
        return new PackageModule_ProvideVersionNameFactory(module, packageInfoProvider);
    }

    @Nullable
    public static String proxyProvideVersionName(final PackageModule module, final PackageInfo packageInfo) {
        return module.provideVersionName(packageInfo);
    }

}
