/*
 * Dagger builds one app-wide object graph from ApplicationModule and the modules it includes. It
 * exposes the named display width and density for direct reads, and fills the @Inject fields of
 * the App and of each presenter passed to an inject call. Because the component is @Singleton,
 * each @Singleton binding is created once and shared by all these targets.
 */
package uz.smartbusstation.android.di.components

import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import uz.smartbusstation.android.App
import uz.smartbusstation.android.Constants
import uz.smartbusstation.android.di.modules.application.ApplicationModule
import uz.smartbusstation.android.mvp.presenters.LogonActivityPresenter
import uz.smartbusstation.android.mvp.presenters.MainActivityPresenter
import uz.smartbusstation.android.mvp.presenters.MainFragmentPresenter
import uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter
import uz.smartbusstation.android.mvp.presenters.MissingPassengersFragmentPresenter

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    /**
     * The qualifier goes on the getter so that Dagger matches this property to the provider that
     * carries the same name.
     */
    @get:Named(Constants.DISPLAY_WIDTH)
    val displayWidth: Int

    @get:Named(Constants.DISPLAY_DENSITY)
    val displayDensity: Float

    fun inject(app: App)

    fun inject(logonActivityPresenter: LogonActivityPresenter)

    fun inject(mainActivityPresenter: MainActivityPresenter)

    fun inject(mainFragmentPresenter: MainFragmentPresenter)

    fun inject(messageDialogFragmentPresenter: MessageDialogFragmentPresenter)

    fun inject(missingPassengersFragmentPresenter: MissingPassengersFragmentPresenter)
}
