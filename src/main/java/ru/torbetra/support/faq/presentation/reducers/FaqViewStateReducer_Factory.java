/*
 * Creates FaqViewStateReducer objects for Dagger, with a DispatchersProvider as the only
 * dependency. create wraps that provider, get() resolves it and calls newInstance, and newInstance
 * builds the reducer directly.
 */
package ru.torbetra.support.faq.presentation.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewStateReducer_Factory implements Factory<FaqViewStateReducer> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public FaqViewStateReducer_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FaqViewStateReducer get() {
    // Each call returns a new reducer, built with dispatchers fetched again from the provider.
    return newInstance(dispatchersProvider.get());
  }

  public static FaqViewStateReducer_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FaqViewStateReducer_Factory(dispatchersProvider);
  }

  public static FaqViewStateReducer newInstance(DispatchersProvider dispatchersProvider) {
    return new FaqViewStateReducer(dispatchersProvider);
  }
}
