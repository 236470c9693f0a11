/*
 * Sets an App's navigator and shared-preference helper fields. injectMembers takes one value from
 * each stored provider and passes it to the static setters, which the component can also call
 * directly with its own instances.
 */
package uz.smartbusstation.android;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.smartbusstation.android.di.modules.application.Navigator;
import uz.smartbusstation.android.di.modules.application.SharedPreferenceHelper;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider;

  public App_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider) {    this.mNavigatorProvider = mNavigatorProvider;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider) {    return new App_MembersInjector(mNavigatorProvider, mSharedPreferenceHelperProvider);
  }

  /**
   * Both providers are asked again on every call, so whether an App gets a shared or a fresh
   * object depends on the providers supplied. The navigator is always set before the preference
   * helper.
   */
  @Override
  public void injectMembers(App instance) {    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSharedPreferenceHelper(instance, mSharedPreferenceHelperProvider.get());
  }

  /**
   * Assigns the field directly, so App's field cannot be private; a null argument is stored as
   * given.
   */
  public static void injectMNavigator(App instance, Navigator mNavigator) {    instance.mNavigator = mNavigator;
  }

  public static void injectMSharedPreferenceHelper(App instance,
      SharedPreferenceHelper mSharedPreferenceHelper) {    instance.mSharedPreferenceHelper = mSharedPreferenceHelper;
  }
}
