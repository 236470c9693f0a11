/*
 * Supplies the app version code as a boxed Integer by passing a PackageInfo from its provider,
 * with the held PackageModule, to provideVersionCode through the static proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageModule_ProvideVersionCodeFactory implements Factory<Integer> {

    private final PackageModule module;
    private final Provider<PackageInfo> packageInfoProvider;

    public PackageModule_ProvideVersionCodeFactory(final PackageModule module, final Provider<PackageInfo> packageInfoProvider) {
        this.module = module;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public Integer get() {
        // The PackageInfo may be null when it comes from the @Nullable PackageInfo factory, and it
        // is forwarded as received; the int result is autoboxed and so is never null.
        return proxyProvideVersionCode(module, packageInfoProvider.get());
    }


    public static PackageModule_ProvideVersionCodeFactory create(final PackageModule module, final Provider<PackageInfo> packageInfoProvider) {
        return new PackageModule_ProvideVersionCodeFactory(module, packageInfoProvider);
    }

    public static int proxyProvideVersionCode(final PackageModule module, final PackageInfo packageInfo) {
        return module.provideVersionCode(packageInfo);
    }

}
