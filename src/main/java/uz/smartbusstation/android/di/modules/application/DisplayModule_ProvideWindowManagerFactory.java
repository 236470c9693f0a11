/*
 * Supplies a WindowManager to Dagger by taking a Context from its provider and asking the held
 * DisplayModule's provideWindowManager for it, through a static proxy that rejects a null result.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayModule_ProvideWindowManagerFactory implements Factory<WindowManager> {

    private final DisplayModule module;
    private final Provider<Context> contextProvider;

    public DisplayModule_ProvideWindowManagerFactory(final DisplayModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WindowManager get() {
        // The Context is fetched from the provider on each get, before the module is called, and
        // no WindowManager is kept between calls.
        return proxyProvideWindowManager(module, contextProvider.get());
    }


    public static DisplayModule_ProvideWindowManagerFactory create(final DisplayModule module, final Provider<Context> contextProvider) {
        return new DisplayModule_ProvideWindowManagerFactory(module, contextProvider);
    }

    public static WindowManager proxyProvideWindowManager(final DisplayModule module, final Context context) {
        // checkNotNull throws NullPointerException with the given message if the module returns
        // null, so callers of get receive either a WindowManager or that exception.
        return Preconditions.checkNotNull(module.provideWindowManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
