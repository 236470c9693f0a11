/*
 * Empty Dagger module: ApplicationModule includes it, but it supplies no bindings.
 */
package uz.smartbusstation.android.di.modules.application

import dagger.Module

@Module
class DBModule
