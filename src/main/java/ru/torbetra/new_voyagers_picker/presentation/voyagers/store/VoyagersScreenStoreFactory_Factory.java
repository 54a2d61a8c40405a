/*
 * Supplies VoyagersScreenStoreFactory, the type that VoyagersViewModel_Factory passes into the
 * view model. It joins the three parts of the screen's logic: a VoyagersScreenReducer, a
 * VoyagersScreenCommandHandler and a VoyagersScreenAnalyticsHandler. get() resolves one of each
 * from the stored providers and forwards them, in that order, through newInstance to the store
 * factory's constructor.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.analytics.handlers.VoyagersScreenAnalyticsHandler;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommandHandler;
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenReducer;

public final class VoyagersScreenStoreFactory_Factory implements Factory<VoyagersScreenStoreFactory> {
  private final Provider<VoyagersScreenReducer> reducerProvider;

  private final Provider<VoyagersScreenCommandHandler> commandHandlerProvider;

  private final Provider<VoyagersScreenAnalyticsHandler> analyticsHandlerProvider;

  public VoyagersScreenStoreFactory_Factory(Provider<VoyagersScreenReducer> reducerProvider,
      Provider<VoyagersScreenCommandHandler> commandHandlerProvider,
      Provider<VoyagersScreenAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public VoyagersScreenStoreFactory get() {
    // If these providers are backed by the factories above, a single get() builds the whole chain
    // beneath the store factory. The reducer pulls its domain reducer, UI reducer and config, and
    // the command handler pulls its dispatchers, repository and interactor, all before the store
    // factory itself is created.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static VoyagersScreenStoreFactory_Factory create(
      Provider<VoyagersScreenReducer> reducerProvider,
      Provider<VoyagersScreenCommandHandler> commandHandlerProvider,
      Provider<VoyagersScreenAnalyticsHandler> analyticsHandlerProvider) {
    return new VoyagersScreenStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  public static VoyagersScreenStoreFactory newInstance(VoyagersScreenReducer reducer,
      VoyagersScreenCommandHandler commandHandler,
      VoyagersScreenAnalyticsHandler analyticsHandler) {
    return new VoyagersScreenStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
