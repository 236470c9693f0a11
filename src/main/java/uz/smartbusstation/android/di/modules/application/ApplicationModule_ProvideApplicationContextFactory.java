/*
 * Hands Dagger the application Context from ApplicationModule. get() and the static proxy both
 * call module.provideApplicationContext() and pass the result through Preconditions.checkNotNull.
 * A null result therefore throws with the stated message instead of being injected.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationContextFactory(final ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return proxyProvideApplicationContext(module);
    }


    /**
     * Each call builds a new factory around the given module; the factory itself keeps no cached
     * Context.
     */
    public static ApplicationModule_ProvideApplicationContextFactory create(final ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationContextFactory(module);
    }

    public static Context proxyProvideApplicationContext(final ApplicationModule module) {
        return Preconditions.checkNotNull(module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
