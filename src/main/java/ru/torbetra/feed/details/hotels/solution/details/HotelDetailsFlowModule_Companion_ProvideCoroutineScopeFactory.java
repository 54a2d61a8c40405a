/*
 * Supplies the CoroutineScope declared on HotelDetailsFlowModule.Companion. Every get() calls the
 * module method again, so whether the scope is shared depends on that method, not on this factory.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class HotelDetailsFlowModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static HotelDetailsFlowModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches the classes that inject the scope.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideCoroutineScopeFactory();
  }
}
