/*
 * Supplies ApiManager objects to Dagger by taking a RetrofitRestApi from the held provider and
 * passing it to the ApiManager constructor through newApiManager.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.smartbusstation.android.connection.RetrofitRestApi;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<RetrofitRestApi> retrofitRestApiProvider;

  public ApiManager_Factory(Provider<RetrofitRestApi> retrofitRestApiProvider) {
    this.retrofitRestApiProvider = retrofitRestApiProvider;
  }

  @Override
  public ApiManager get() {
    // Every call fetches from the provider again and builds a new ApiManager; this factory caches
    // nothing.
    return newApiManager(retrofitRestApiProvider.get());
  }

  public static ApiManager_Factory create(Provider<RetrofitRestApi> retrofitRestApiProvider) {
    return new ApiManager_Factory(retrofitRestApiProvider);
  }

  public static ApiManager newApiManager(RetrofitRestApi retrofitRestApi) {
    return new ApiManager(retrofitRestApi);
  }
}
