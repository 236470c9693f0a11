/*
 * Supplies the android Display to Dagger: get obtains a WindowManager from its provider and asks
 * the held DisplayModule for a Display through proxyProvideDisplay, which turns a null result into
 * an exception instead of returning it.
 */
package uz.smartbusstation.android.di.modules.application;

import android.view.Display;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayModule_ProvideDisplayFactory implements Factory<Display> {

    private final DisplayModule module;
    private final Provider<WindowManager> windowManagerProvider;

    public DisplayModule_ProvideDisplayFactory(final DisplayModule module, final Provider<WindowManager> windowManagerProvider) {
        this.module = module;
        this.windowManagerProvider = windowManagerProvider;
    }

    @Override
    public Display get() {
        return proxyProvideDisplay(module, windowManagerProvider.get());
    }


    public static DisplayModule_ProvideDisplayFactory create(final DisplayModule module, final Provider<WindowManager> windowManagerProvider) {
        return new DisplayModule_ProvideDisplayFactory(module, windowManagerProvider);
    }

    public static Display proxyProvideDisplay(final DisplayModule module, final WindowManager windowManager) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // provideDisplay returns null, so get on this factory yields either a Display or that
        // exception, never null; the WindowManager is fetched afresh and the module called again
        // on each get.
        return Preconditions.checkNotNull(module.provideDisplay(windowManager), "Cannot return null from a non-@Nullable @Provides method");
    }

}
