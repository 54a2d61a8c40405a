/*
 * Supplies MtpDetailsStoreFactory objects to Dagger, assembling each from three collaborators
 * drawn from providers: the combined MtpDetailsReducer, the MtpDetailsCommandHandler and the
 * MtpDetailsScreenAnalyticsHandler. get() queries the providers in that order and passes the
 * results to newInstance(), which calls the constructor with the same argument order. create()
 * only wraps the providers; nothing is built until get() runs.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.analytics.handlers.MtpDetailsScreenAnalyticsHandler;
import ru.torbetra.feed.mtp_details.presentation.details.model.handler.MtpDetailsCommandHandler;
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsReducer;

public final class MtpDetailsStoreFactory_Factory implements Factory<MtpDetailsStoreFactory> {
  private final Provider<MtpDetailsReducer> reducerProvider;

  private final Provider<MtpDetailsCommandHandler> commandHandlerProvider;

  private final Provider<MtpDetailsScreenAnalyticsHandler> analyticsHandlerProvider;

  public MtpDetailsStoreFactory_Factory(Provider<MtpDetailsReducer> reducerProvider,
      Provider<MtpDetailsCommandHandler> commandHandlerProvider,
      Provider<MtpDetailsScreenAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public MtpDetailsStoreFactory get() {
    // Every call re-queries all three providers; the reducer and command handler factories shown
    // build fresh objects each time, so these objects are shared only if Dagger scopes those
    // providers.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static MtpDetailsStoreFactory_Factory create(
      Provider<MtpDetailsReducer> reducerProvider,
      Provider<MtpDetailsCommandHandler> commandHandlerProvider,
      Provider<MtpDetailsScreenAnalyticsHandler> analyticsHandlerProvider) {
    return new MtpDetailsStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  public static MtpDetailsStoreFactory newInstance(MtpDetailsReducer reducer,
      MtpDetailsCommandHandler commandHandler,
      MtpDetailsScreenAnalyticsHandler analyticsHandler) {
    return new MtpDetailsStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
