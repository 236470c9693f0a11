/*
 * Supplies SharedPreferenceHelper instances for Dagger. Each get() takes a Context from the
 * injected provider and builds a new helper, so nothing is cached here.
 */
package uz.smartbusstation.android.di.modules.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceHelper_Factory implements Factory<SharedPreferenceHelper> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceHelper get() {
    return new SharedPreferenceHelper(contextProvider.get());
  }

  public static SharedPreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceHelper_Factory(contextProvider);
  }

  /**
   * Static route for callers that already hold a Context; it skips the provider entirely.
   */
  public static SharedPreferenceHelper newSharedPreferenceHelper(Context context) {
    return new SharedPreferenceHelper(context);
  }
}
