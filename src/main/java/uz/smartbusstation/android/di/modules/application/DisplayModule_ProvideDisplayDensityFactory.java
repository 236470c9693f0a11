/*
 * Supplies the display density as a boxed Float: get takes a Context from its provider and hands
 * it, with the held DisplayModule, to provideDisplayDensity through the static proxy, which
 * callers may also invoke directly with their own module and Context.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayModule_ProvideDisplayDensityFactory implements Factory<Float> {

    private final DisplayModule module;
    private final Provider<Context> contextProvider;

    public DisplayModule_ProvideDisplayDensityFactory(final DisplayModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Float get() {
        // The primitive float from the proxy is autoboxed to Float here, with no null check, and
        // the module is called again on every get.
        return proxyProvideDisplayDensity(module, contextProvider.get());
    }


    public static DisplayModule_ProvideDisplayDensityFactory create(final DisplayModule module, final Provider<Context> contextProvider) {
        return new DisplayModule_ProvideDisplayDensityFactory(module, contextProvider);
    }

    public static float proxyProvideDisplayDensity(final DisplayModule module, final Context context) {
        return module.provideDisplayDensity(context);
    }

}
