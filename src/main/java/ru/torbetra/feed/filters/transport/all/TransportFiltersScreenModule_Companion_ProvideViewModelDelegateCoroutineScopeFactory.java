/*
 * Dagger factory for the coroutine scope of the transport filters screen's view-model delegate,
 * built from a DispatchersProvider through the module's companion function. The static
 * provideViewModelDelegateCoroutineScope serves callers that already hold the dispatchers and need
 * no Provider, and create only stores the provider, resolving nothing until get().
 */
package ru.torbetra.feed.filters.transport.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFiltersScreenModule_Companion_ProvideViewModelDelegateCoroutineScopeFactory implements Factory<TransportFiltersScreenViewModelDelegateCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public TransportFiltersScreenModule_Companion_ProvideViewModelDelegateCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public TransportFiltersScreenViewModelDelegateCoroutineScope get() {
    // Each call resolves the dispatchers provider anew and runs the module function again; no
    // instance is kept here.
    return provideViewModelDelegateCoroutineScope(dispatchersProviderProvider.get());
  }

  public static TransportFiltersScreenModule_Companion_ProvideViewModelDelegateCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new TransportFiltersScreenModule_Companion_ProvideViewModelDelegateCoroutineScopeFactory(dispatchersProviderProvider);
  }

  public static TransportFiltersScreenViewModelDelegateCoroutineScope provideViewModelDelegateCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // A null from the module function becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TransportFiltersScreenModule.Companion.provideViewModelDelegateCoroutineScope(dispatchersProvider));
  }
}
