/*
 * Builds a RateFormStoreFactory from a reducer, a command handler and an analytics handler. Each
 * arrives as a provider, so building them, and building what they depend on (such as the
 * RateFormRepo behind the command handler), waits until get is called. Each get creates a new
 * RateFormStoreFactory, and this class holds no instance between calls.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.rateForm.analytics.RateFormAnalyticsHandler;
import ru.torbetra.messenger.presentation.ui.rateForm.model.handler.RateFormCommandHandler;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormReducer;

public final class RateFormStoreFactory_Factory implements Factory<RateFormStoreFactory> {
  private final Provider<RateFormReducer> reducerProvider;

  private final Provider<RateFormCommandHandler> commandHandlerProvider;

  private final Provider<RateFormAnalyticsHandler> analyticsHandlerProvider;

  public RateFormStoreFactory_Factory(Provider<RateFormReducer> reducerProvider,
      Provider<RateFormCommandHandler> commandHandlerProvider,
      Provider<RateFormAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public RateFormStoreFactory get() {
    // Resolves the reducer, the command handler and the analytics handler in that order. An
    // exception from an earlier provider stops the later ones from being queried.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static RateFormStoreFactory_Factory create(Provider<RateFormReducer> reducerProvider,
      Provider<RateFormCommandHandler> commandHandlerProvider,
      Provider<RateFormAnalyticsHandler> analyticsHandlerProvider) {
    return new RateFormStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  /**
   * Passes the arguments by position to the RateFormStoreFactory constructor, for callers that
   * already hold ready instances.
   */
  public static RateFormStoreFactory newInstance(RateFormReducer reducer,
      RateFormCommandHandler commandHandler, RateFormAnalyticsHandler analyticsHandler) {
    return new RateFormStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
