/*
 * Empty Dagger module with no bindings, and not among ApplicationModule's includes.
 */
package uz.smartbusstation.android.di.modules.application

import dagger.Module

@Module
class SocketIoModule
