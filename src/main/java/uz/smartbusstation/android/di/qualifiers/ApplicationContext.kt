/*
 * Defines a javax.inject qualifier, kept at runtime, that tells apart injection bindings of one
 * type.
 */
package uz.smartbusstation.android.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ApplicationContext
