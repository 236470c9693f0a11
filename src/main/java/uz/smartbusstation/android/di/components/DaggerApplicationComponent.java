/*
 * Builds the application-wide object graph. The builder collects module instances, initialize
 * wires providers from them, and the inject methods copy provided objects into the app's and
 * presenters' fields. Every provider is wrapped in DoubleCheck, so each object is created at most
 * once per component and then shared. Network objects chain from trust managers to the SSL
 * context, then the socket factory, the OkHttp client, Retrofit, the REST API and finally
 * ApiManager. Display values chain from the context to the window manager, then the display and
 * its width. Only the application module must be supplied; the others fall back to default
 * instances.
 */
package uz.smartbusstation.android.di.components;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uz.smartbusstation.android.App;
import uz.smartbusstation.android.App_MembersInjector;
import uz.smartbusstation.android.connection.RetrofitRestApi;
import uz.smartbusstation.android.di.modules.application.ApiManager;
import uz.smartbusstation.android.di.modules.application.ApiManager_Factory;
import uz.smartbusstation.android.di.modules.application.ApplicationModule;
import uz.smartbusstation.android.di.modules.application.ApplicationModule_ProvideApplicationContextFactory;
import uz.smartbusstation.android.di.modules.application.DBModule;
import uz.smartbusstation.android.di.modules.application.DisplayModule;
import uz.smartbusstation.android.di.modules.application.DisplayModule_ProvideDisplayDensityFactory;
import uz.smartbusstation.android.di.modules.application.DisplayModule_ProvideDisplayFactory;
import uz.smartbusstation.android.di.modules.application.DisplayModule_ProvideDisplayWidthFactory;
import uz.smartbusstation.android.di.modules.application.DisplayModule_ProvidePointFactory;
import uz.smartbusstation.android.di.modules.application.DisplayModule_ProvideWindowManagerFactory;
import uz.smartbusstation.android.di.modules.application.Navigator;
import uz.smartbusstation.android.di.modules.application.Navigator_Factory;
import uz.smartbusstation.android.di.modules.application.NetworkModule;
import uz.smartbusstation.android.di.modules.application.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import uz.smartbusstation.android.di.modules.application.NetworkModule_ProvideOkHttpClientFactory;
import uz.smartbusstation.android.di.modules.application.NetworkModule_ProvideSslContextFactory;
import uz.smartbusstation.android.di.modules.application.NetworkModule_ProvideSslSocketFactoryFactory;
import uz.smartbusstation.android.di.modules.application.NetworkModule_ProvideTrustedManagerFactory;
import uz.smartbusstation.android.di.modules.application.PackageModule;
import uz.smartbusstation.android.di.modules.application.RetrofitModule;
import uz.smartbusstation.android.di.modules.application.RetrofitModule_ProvideRetrofitFactory;
import uz.smartbusstation.android.di.modules.application.RetrofitModule_ProvideRetrofitRestApiFactory;
import uz.smartbusstation.android.di.modules.application.SharedPreferenceHelper;
import uz.smartbusstation.android.di.modules.application.SharedPreferenceHelper_Factory;
import uz.smartbusstation.android.mvp.presenters.LogonActivityPresenter;
import uz.smartbusstation.android.mvp.presenters.LogonActivityPresenter_MembersInjector;
import uz.smartbusstation.android.mvp.presenters.MainActivityPresenter;
import uz.smartbusstation.android.mvp.presenters.MainActivityPresenter_MembersInjector;
import uz.smartbusstation.android.mvp.presenters.MainFragmentPresenter;
import uz.smartbusstation.android.mvp.presenters.MainFragmentPresenter_MembersInjector;
import uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter;
import uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter_MembersInjector;
import uz.smartbusstation.android.mvp.presenters.MissingPassengersFragmentPresenter;
import uz.smartbusstation.android.mvp.presenters.MissingPassengersFragmentPresenter_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned once in initialize and only read afterwards; each lazily
   * creates its object on first get and caches it.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<TrustManager[]> provideTrustedManagerProvider;

  private Provider<SSLContext> provideSslContextProvider;

  private Provider<SSLSocketFactory> provideSslSocketFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitRestApi> provideRetrofitRestApiProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<WindowManager> provideWindowManagerProvider;

  private Provider<Display> provideDisplayProvider;

  private Provider<Point> providePointProvider;

  private Provider<Integer> provideDisplayWidthProvider;

  private Provider<Float> provideDisplayDensityProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is given at this moment. Moving a
   * line above a provider it depends on would pass a still-null field.
   */
  private void initialize(final Builder builder) {
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
    // The context comes from the caller's ApplicationModule, which build has already checked is
    // set.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.sharedPreferenceHelperProvider = DoubleCheck.provider(SharedPreferenceHelper_Factory.create(provideApplicationContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // This one trust-manager provider is handed both to the SSL context and to the OkHttp client,
    // so both receive the same cached array.
    this.provideTrustedManagerProvider = DoubleCheck.provider(NetworkModule_ProvideTrustedManagerFactory.create(builder.networkModule));
    this.provideSslContextProvider = DoubleCheck.provider(NetworkModule_ProvideSslContextFactory.create(builder.networkModule, provideTrustedManagerProvider));
    this.provideSslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(builder.networkModule, provideSslContextProvider));
    // The client is built on its first get, which in turn creates the logging interceptor, trust
    // managers and socket factory if they don't exist yet.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideHttpLoggingInterceptorProvider, provideTrustedManagerProvider, provideSslSocketFactoryProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, provideOkHttpClientProvider));
    this.provideRetrofitRestApiProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitRestApiFactory.create(builder.retrofitModule, provideRetrofitProvider));
    // All five presenters receive this same ApiManager, and through it the same Retrofit instance
    // and HTTP client.
    this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideRetrofitRestApiProvider));
    this.provideWindowManagerProvider = DoubleCheck.provider(DisplayModule_ProvideWindowManagerFactory.create(builder.displayModule, provideApplicationContextProvider));
    this.provideDisplayProvider = DoubleCheck.provider(DisplayModule_ProvideDisplayFactory.create(builder.displayModule, provideWindowManagerProvider));
    this.providePointProvider = DoubleCheck.provider(DisplayModule_ProvidePointFactory.create(builder.displayModule));
    // The width is computed once and cached. Later getDisplayWidth calls return that first value
    // even if the display's size changes, for example after rotation.
    this.provideDisplayWidthProvider = DoubleCheck.provider(DisplayModule_ProvideDisplayWidthFactory.create(builder.displayModule, provideDisplayProvider, providePointProvider));
    // The density depends only on the application context, not on the window manager and display
    // chain.
    this.provideDisplayDensityProvider = DoubleCheck.provider(DisplayModule_ProvideDisplayDensityFactory.create(builder.displayModule, provideApplicationContextProvider));
  }

  /**
   * Fills the App's navigator and preference helper; call this once the App exists and before
   * those fields are read.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(LogonActivityPresenter logonActivityPresenter) {
    injectLogonActivityPresenter(logonActivityPresenter);
  }

  @Override
  public void inject(MainActivityPresenter mainActivityPresenter) {
    injectMainActivityPresenter(mainActivityPresenter);
  }

  @Override
  public void inject(MainFragmentPresenter mainFragmentPresenter) {
    injectMainFragmentPresenter(mainFragmentPresenter);
  }

  @Override
  public void inject(MissingPassengersFragmentPresenter missingPassengersFragmentPresenter) {
    injectMissingPassengersFragmentPresenter(missingPassengersFragmentPresenter);
  }

  @Override
  public void inject(MessageDialogFragmentPresenter messageDialogFragmentPresenter) {
    injectMessageDialogFragmentPresenter(messageDialogFragmentPresenter);
  }

  /**
   * Unboxes the cached Integer; the first call triggers creation of the window manager, display
   * and point if none exist yet.
   */
  @Override
  public int getDisplayWidth() {
    return provideDisplayWidthProvider.get();
  }

  @Override
  public float getDisplayDensity() {
    return provideDisplayDensityProvider.get();
  }

  /**
   * Each get returns the component's single cached instance, so every injected App shares one
   * navigator and one helper.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    App_MembersInjector.injectMSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
    return instance;
  }

  /**
   * Presenters need only the ApiManager; the first presenter injected pays for building the whole
   * network chain.
   */
  private LogonActivityPresenter injectLogonActivityPresenter(LogonActivityPresenter instance) {
    LogonActivityPresenter_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
    MainActivityPresenter_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  private MainFragmentPresenter injectMainFragmentPresenter(MainFragmentPresenter instance) {
    MainFragmentPresenter_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  private MissingPassengersFragmentPresenter injectMissingPassengersFragmentPresenter(
      MissingPassengersFragmentPresenter instance) {
    MissingPassengersFragmentPresenter_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  private MessageDialogFragmentPresenter injectMessageDialogFragmentPresenter(
      MessageDialogFragmentPresenter instance) {
    MessageDialogFragmentPresenter_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  /**
   * Module instances are held until build; calling the same setter again replaces the earlier
   * module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RetrofitModule retrofitModule;

    private NetworkModule networkModule;

    private DisplayModule displayModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder packageModule(PackageModule packageModule) {
      // A null argument still throws here, even though the instance is then discarded.
      Preconditions.checkNotNull(packageModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder dBModule(DBModule dBModule) {
      Preconditions.checkNotNull(dBModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder displayModule(DisplayModule displayModule) {
      this.displayModule = Preconditions.checkNotNull(displayModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set, because the application
      // context has no default source.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Missing modules are created with their no-argument constructors, so callers set them only
      // to substitute their own instances.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (displayModule == null) {
        this.displayModule = new DisplayModule();
      }
      // The constructor reads this builder in initialize, so each build gives a new component with
      // its own singletons. Objects are never shared between components.
      return new DaggerApplicationComponent(this);
    }
  }
}
