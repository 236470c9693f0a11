/*
 * Supplies a device name String from the held PackageModule with no injected inputs, calling
 * provideDeviceName on every get.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageModule_ProvideDeviceNameFactory implements Factory<String> {

    private final PackageModule module;

    public PackageModule_ProvideDeviceNameFactory(final PackageModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return proxyProvideDeviceName(module);
    }


    public static PackageModule_ProvideDeviceNameFactory create(final PackageModule module) {
        return new PackageModule_ProvideDeviceNameFactory(module);
    }

    public static String proxyProvideDeviceName(final PackageModule module) {
        // A null name from the module becomes a NullPointerException carrying this message instead
        // of a null injection.
        return Preconditions.checkNotNull(module.provideDeviceName(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
