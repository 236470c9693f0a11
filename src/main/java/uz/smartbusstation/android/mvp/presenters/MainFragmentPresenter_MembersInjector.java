/*
 * Gives a MainFragmentPresenter its ApiManager after the presenter is created. injectMembers pulls
 * one value from the stored Provider and routes it through injectMApiManager, which assigns the
 * field directly.
 */
package uz.smartbusstation.android.mvp.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.smartbusstation.android.di.modules.application.ApiManager;

public final class MainFragmentPresenter_MembersInjector implements MembersInjector<MainFragmentPresenter> {
  private final Provider<ApiManager> mApiManagerProvider;

  public MainFragmentPresenter_MembersInjector(Provider<ApiManager> mApiManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  public static MembersInjector<MainFragmentPresenter> create(
      Provider<ApiManager> mApiManagerProvider) {
    return new MainFragmentPresenter_MembersInjector(mApiManagerProvider);
  }

  @Override
  public void injectMembers(MainFragmentPresenter instance) {
    // Nothing here checks the fetched value, so a null from the provider is stored as it is.
    injectMApiManager(instance, mApiManagerProvider.get());
  }

  public static void injectMApiManager(MainFragmentPresenter instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }
}
