/*
 * Produces VoyagersInitialWarningsProvider objects, which take no constructor arguments. create()
 * always returns the same factory instance, while get() and newInstance() build a new provider
 * object on every call.
 */
package ru.torbetra.checkout.domain.voyagers;

import dagger.internal.Factory;

public final class VoyagersInitialWarningsProvider_Factory implements Factory<VoyagersInitialWarningsProvider> {
  @Override
  public VoyagersInitialWarningsProvider get() {
    return newInstance();
  }

  public static VoyagersInitialWarningsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersInitialWarningsProvider newInstance() {
    return new VoyagersInitialWarningsProvider();
  }

  /**
   * Class initialization of this holder happens on first use of INSTANCE, giving one lazily built
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VoyagersInitialWarningsProvider_Factory INSTANCE = new VoyagersInitialWarningsProvider_Factory();
  }
}
