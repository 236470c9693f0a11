/*
 * Gives a MissingPassengersFragmentPresenter its ApiManager after construction. create wraps a
 * Provider in a new injector, and injectMembers reads one ApiManager from that provider and hands
 * it to injectMApiManager for assignment.
 */
package uz.smartbusstation.android.mvp.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.smartbusstation.android.di.modules.application.ApiManager;

public final class MissingPassengersFragmentPresenter_MembersInjector implements MembersInjector<MissingPassengersFragmentPresenter> {
  /**
   * The field is final, so one injector always draws from the same provider for every presenter it
   * injects.
   */
  private final Provider<ApiManager> mApiManagerProvider;

  public MissingPassengersFragmentPresenter_MembersInjector(Provider<ApiManager> mApiManagerProvider
      ) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  public static MembersInjector<MissingPassengersFragmentPresenter> create(
      Provider<ApiManager> mApiManagerProvider) {
    return new MissingPassengersFragmentPresenter_MembersInjector(mApiManagerProvider);
  }

  @Override
  public void injectMembers(MissingPassengersFragmentPresenter instance) {
    injectMApiManager(instance, mApiManagerProvider.get());
  }

  public static void injectMApiManager(MissingPassengersFragmentPresenter instance,
      ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }
}
