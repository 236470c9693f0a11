/*
 * Injects an ApiManager into a MessageDialogFragmentPresenter. The Provider given to the
 * constructor or create is kept for the injector's lifetime, and each injectMembers call fetches
 * from it once and stores the result through injectMApiManager.
 */
package uz.smartbusstation.android.mvp.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.smartbusstation.android.di.modules.application.ApiManager;

public final class MessageDialogFragmentPresenter_MembersInjector implements MembersInjector<MessageDialogFragmentPresenter> {
  private final Provider<ApiManager> mApiManagerProvider;

  public MessageDialogFragmentPresenter_MembersInjector(Provider<ApiManager> mApiManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
  }

  public static MembersInjector<MessageDialogFragmentPresenter> create(
      Provider<ApiManager> mApiManagerProvider) {
    return new MessageDialogFragmentPresenter_MembersInjector(mApiManagerProvider);
  }

  @Override
  public void injectMembers(MessageDialogFragmentPresenter instance) {
    injectMApiManager(instance, mApiManagerProvider.get());
  }

  public static void injectMApiManager(MessageDialogFragmentPresenter instance,
      ApiManager mApiManager) {
    // Overwrites any value already in the field, so injecting the same presenter twice leaves the
    // second provider result in place.
    instance.mApiManager = mApiManager;
  }
}
