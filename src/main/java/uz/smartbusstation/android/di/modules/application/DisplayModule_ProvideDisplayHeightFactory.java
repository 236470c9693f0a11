/*
 * Supplies the display height as a boxed Integer: get pulls a Display and a Point from their
 * providers and passes both, with the held DisplayModule, to provideDisplayHeight through the
 * static proxy, which callers may also use directly.
 */
package uz.smartbusstation.android.di.modules.application;

import android.graphics.Point;
import android.view.Display;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayModule_ProvideDisplayHeightFactory implements Factory<Integer> {

    private final DisplayModule module;
    private final Provider<Display> displayProvider;
    private final Provider<Point> pointProvider;

    public DisplayModule_ProvideDisplayHeightFactory(final DisplayModule module, final Provider<Display> displayProvider, final Provider<Point> pointProvider) {
        this.module = module;
        this.displayProvider = displayProvider;
        this.pointProvider = pointProvider;
    }

    @Override
    public Integer get() {
        // Java evaluates arguments left to right, so the Display provider is called before the
        // Point provider on every get; the int result is autoboxed and not null-checked, and
        // nothing is cached between calls.
        return proxyProvideDisplayHeight(module, displayProvider.get(), pointProvider.get());
    }


    public static DisplayModule_ProvideDisplayHeightFactory create(final DisplayModule module, final Provider<Display> displayProvider, final Provider<Point> pointProvider) {
        return new DisplayModule_ProvideDisplayHeightFactory(module, displayProvider, pointProvider);
    }

    public static int proxyProvideDisplayHeight(final DisplayModule module, final Display display, final Point point) {
        return module.provideDisplayHeight(display, point);
    }

}
