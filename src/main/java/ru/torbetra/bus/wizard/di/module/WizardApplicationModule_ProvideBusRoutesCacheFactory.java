/*
 * Supplies the BusRoutesCache by calling the module's no-argument provideBusRoutesCache and
 * rejecting a null result. No provider fields are needed because the module method takes no
 * dependencies.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bus_core.data.busroute.cache.BusRoutesCache;

public final class WizardApplicationModule_ProvideBusRoutesCacheFactory implements Factory<BusRoutesCache> {
  private final WizardApplicationModule module;

  public WizardApplicationModule_ProvideBusRoutesCacheFactory(WizardApplicationModule module) {
    this.module = module;
  }

  @Override
  public BusRoutesCache get() {
    // Each call reaches the module method, which constructs a new cache. A single shared cache
    // therefore depends on the result being held or scoped by whoever calls this factory.
    return provideBusRoutesCache(module);
  }

  public static WizardApplicationModule_ProvideBusRoutesCacheFactory create(
      WizardApplicationModule module) {
    return new WizardApplicationModule_ProvideBusRoutesCacheFactory(module);
  }

  public static BusRoutesCache provideBusRoutesCache(WizardApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBusRoutesCache());
  }
}
