/*
 * Provides app and device facts as singletons. The PackageManager yields this app's PackageInfo,
 * from which the version name and version code are derived. Build fields and the secure settings
 * give a device name and ID. Lookups that fail are logged and replaced by null, zero or an empty
 * string rather than failing the graph.
 */
package uz.smartbusstation.android.di.modules.application

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import uz.smartbusstation.android.Constants
import uz.smartbusstation.android.di.qualifiers.ApplicationContext

@Module
class PackageModule {

    @Provides
    @Singleton
    fun providePackageManager(@ApplicationContext context: Context): PackageManager {
        return context.packageManager
    }

    @Provides
    @Singleton
    fun providePackageInfo(@ApplicationContext context: Context, packageManager: PackageManager): PackageInfo? {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo
    }

    @Provides
    @Named(Constants.APP_VERSION_NAME)
    @Singleton
    fun provideVersionName(packageInfo: PackageInfo?): String? {
        return packageInfo?.versionName
    }

    @Provides
    @Named(Constants.APP_VERSION_CODE)
    @Singleton
    fun provideVersionCode(packageInfo: PackageInfo?): Int {
        return packageInfo?.versionCode ?: 0
    }

    @Provides
    @Named(Constants.APP_VERSION)
    @Singleton
    fun provideAppVersion(packageInfo: PackageInfo?): String? {
        return packageInfo?.versionName
    }

    @Provides
    @Named(Constants.DEVICE_NAME)
    @Singleton
    fun provideDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: MANUFACTURER "Maker" with MODEL "M1" gives "Maker M1", while
        // MODEL "Maker M1" is returned unchanged. The check is case-sensitive.
        return if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }

    @Provides
    @Named(Constants.DEVICE_ID)
    @Singleton
    @SuppressLint("HardwareIds")
    fun provideDeviceId(@ApplicationContext context: Context): String {
        var deviceId = ""
        try {
            // Any exception here leaves deviceId as the empty string it started with.
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return deviceId
    }
}
