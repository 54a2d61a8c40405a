/*
 * Supplies the CoroutineScope from the module's provideCoroutineScope. Each get calls the module
 * again, so sharing one scope depends on the caller caching this factory, as the component does.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class HotelDetailsMapFlowModule_ProvideCoroutineScopeFactory implements
    Factory<CoroutineScope> {

  private final HotelDetailsMapFlowModule module;

  public HotelDetailsMapFlowModule_ProvideCoroutineScopeFactory(
      final HotelDetailsMapFlowModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static HotelDetailsMapFlowModule_ProvideCoroutineScopeFactory create(
      final HotelDetailsMapFlowModule module) {
    return new HotelDetailsMapFlowModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(final HotelDetailsMapFlowModule instance) {
    // A null from the module throws a NullPointerException here instead of reaching the
    // coordinator delegates.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
