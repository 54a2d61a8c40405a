/*
 * Dagger factory of TutuIdCoreModule.Companion.provideCommandCoroutineScope: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Builds the coroutine scope for commands from the dispatchers supplier. The dispatchers are
 * fetched only when get() runs, and each get() returns whatever the module method returns at that
 * moment, so whether callers share one scope depends on how the component binds it.
 */
public final class TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCommandCoroutineScope(dispatchersProviderProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory create(javax.inject.Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory(dispatchersProviderProvider);
  }

  /**
   * Static so a component that already resolved the dispatchers supplier can pass it straight in;
   * a null scope from the module stops here with a NullPointerException instead of reaching a
   * caller.
   */
  public static CoroutineScope provideCommandCoroutineScope(DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideCommandCoroutineScope(dispatchersProvider));
  }
}
