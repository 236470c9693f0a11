/*
 * Writes an ApiManager into the mApiManager field of an existing MainActivityPresenter. A Provider
 * kept from construction supplies the value each time injectMembers runs, and injectMApiManager
 * does the assignment.
 */
package uz.smartbusstation.android.mvp.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.smartbusstation.android.di.modules.application.ApiManager;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  private final Provider<ApiManager> mApiManagerProvider;

  public MainActivityPresenter_MembersInjector(Provider<ApiManager> mApiManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<ApiManager> mApiManagerProvider) {
    return new MainActivityPresenter_MembersInjector(mApiManagerProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    injectMApiManager(instance, mApiManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds an ApiManager can set the field without a Provider; the
   * direct assignment means the field cannot be private.
   */
  public static void injectMApiManager(MainActivityPresenter instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }
}
