/*
 * Supplies the display width as a boxed Integer by drawing a Display and a Point from their
 * providers and handing them, with the held DisplayModule, to provideDisplayWidth via the static
 * proxy.
 */
package uz.smartbusstation.android.di.modules.application;

import android.graphics.Point;
import android.view.Display;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayModule_ProvideDisplayWidthFactory implements Factory<Integer> {

    private final DisplayModule module;
    private final Provider<Display> displayProvider;
    private final Provider<Point> pointProvider;

    public DisplayModule_ProvideDisplayWidthFactory(final DisplayModule module, final Provider<Display> displayProvider, final Provider<Point> pointProvider) {
        this.module = module;
        this.displayProvider = displayProvider;
        this.pointProvider = pointProvider;
    }

    @Override
    public Integer get() {
        // The Display is requested before the Point because arguments evaluate left to right; each
        // get repeats both requests and the module call, and the int is autoboxed without a null
        // check.
        return proxyProvideDisplayWidth(module, displayProvider.get(), pointProvider.get());
    }


    public static DisplayModule_ProvideDisplayWidthFactory create(final DisplayModule module, final Provider<Display> displayProvider, final Provider<Point> pointProvider) {
        return new DisplayModule_ProvideDisplayWidthFactory(module, displayProvider, pointProvider);
    }

    public static int proxyProvideDisplayWidth(final DisplayModule module, final Display display, final Point point) {
        return module.provideDisplayWidth(display, point);
    }

}
