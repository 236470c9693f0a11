/*
 * Sets the ApiManager field of a LogonActivityPresenter that has already been built. The
 * constructor or create keeps a Provider, and injectMembers asks it for an ApiManager and passes
 * that to injectMApiManager, which writes the field.
 */
package uz.smartbusstation.android.mvp.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.smartbusstation.android.di.modules.application.ApiManager;

public final class LogonActivityPresenter_MembersInjector implements MembersInjector<LogonActivityPresenter> {
  private final Provider<ApiManager> mApiManagerProvider;

  public LogonActivityPresenter_MembersInjector(Provider<ApiManager> mApiManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  public static MembersInjector<LogonActivityPresenter> create(
      Provider<ApiManager> mApiManagerProvider) {
    return new LogonActivityPresenter_MembersInjector(mApiManagerProvider);
  }

  @Override
  public void injectMembers(LogonActivityPresenter instance) {
    // The provider is asked again on every call, so each injected presenter receives whatever the
    // provider returns at that moment.
    injectMApiManager(instance, mApiManagerProvider.get());
  }

  public static void injectMApiManager(LogonActivityPresenter instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }
}
