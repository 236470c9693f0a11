/*
 * Root of the Dagger module graph: it pulls in the package, network, database and display modules,
 * and binds the App instance it is constructed with as the application Context.
 */
package uz.smartbusstation.android.di.modules.application

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.smartbusstation.android.App
import uz.smartbusstation.android.di.qualifiers.ApplicationContext

@Module(includes = [PackageModule::class, RetrofitModule::class, DBModule::class, DisplayModule::class])
class ApplicationModule(private val mApp: App)  {

    @Provides
    @Singleton
    @ApplicationContext
    fun provideApplicationContext() : Context {
        return mApp
    }
}
