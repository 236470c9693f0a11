/*
 * Creates Navigator instances for Dagger. create() always returns the one shared factory, while
 * get() and newNavigator() each build a new Navigator that needs no dependencies.
 */
package uz.smartbusstation.android.di.modules.application;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Navigator_Factory create() {
    return INSTANCE;
  }

  public static Navigator newNavigator() {
    return new Navigator();
  }
}
