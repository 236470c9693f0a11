/*
 * Sets up the Application singleton at process start. It first records itself in a static field,
 * then starts Crashlytics and builds the Dagger component, which injects the Navigator and the
 * SharedPreferenceHelper. Screens then reach those helpers through App.mApp, so the getters in the
 * companion, and any caller of them, work only after onCreate has finished.
 */
package uz.smartbusstation.android

import android.app.Application
import android.support.v7.app.AppCompatDelegate
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import uz.smartbusstation.android.di.components.ApplicationComponent
import uz.smartbusstation.android.di.components.DaggerApplicationComponent
import uz.smartbusstation.android.di.modules.application.ApplicationModule
import uz.smartbusstation.android.di.modules.application.Navigator
import uz.smartbusstation.android.di.modules.application.SharedPreferenceHelper

class App : Application() {

    companion object {
        @JvmStatic
        lateinit var mApp: App

        lateinit var mApplicationComponent: ApplicationComponent

        /**
         * Prepends BEARER to a stored token, so a stored "abc" becomes "Bearer abc". With no
         * stored token it returns ACCESS_TOKEN_NONE, and that value gets no prefix.
         */
        val accessToken: String
            get() = if (null != mApp.mSharedPreferenceHelper.getString(Constants.ACCESS_TOKEN)) Constants.BEARER + mApp.mSharedPreferenceHelper.getString(Constants.ACCESS_TOKEN)!! else Constants.ACCESS_TOKEN_NONE

        /**
         * Always returns DEFAULT_APP_LANGUAGE and never reads the APP_LANGUAGE preference.
         */
        val languageKey: String
            get() = Constants.DEFAULT_APP_LANGUAGE
    }

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var mSharedPreferenceHelper: SharedPreferenceHelper

    override fun onCreate() {
        super.onCreate()
        // Must come before initDI, because the injected helpers are reached through mApp.
        mApp = this
        // Crashlytics is started before initDI, so it is already active while the Dagger component
        // is built.
        initFabric()
        initDI()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initFabric() {
        Fabric.with(this, Crashlytics())
    }

    private fun initDI() {
        mApplicationComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(ApplicationModule(this))
                .build()

        // Fills the two @Inject fields below. Before this call, any access to them throws an
        // uninitialized-lateinit error.
        mApplicationComponent.inject(this)
    }
}
