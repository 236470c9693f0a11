/*
 * Supplies an android.graphics.Point from the held DisplayModule with no other inputs; get
 * delegates to proxyProvidePoint, which throws NullPointerException if providePoint returns null.
 */
package uz.smartbusstation.android.di.modules.application;

import android.graphics.Point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisplayModule_ProvidePointFactory implements Factory<Point> {

    private final DisplayModule module;

    public DisplayModule_ProvidePointFactory(final DisplayModule module) {
        this.module = module;
    }

    @Override
    public Point get() {
        // providePoint runs again on every get; nothing is cached here.
        return proxyProvidePoint(module);
    }


    public static DisplayModule_ProvidePointFactory create(final DisplayModule module) {
        return new DisplayModule_ProvidePointFactory(module);
    }

    public static Point proxyProvidePoint(final DisplayModule module) {
        return Preconditions.checkNotNull(module.providePoint(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
