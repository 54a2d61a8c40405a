/*
 * Supplies ChildrenScreenStoreFactory by pulling a reducer, a command handler and an analytics
 * handler from three providers and passing them to its constructor. This is where the other
 * factories' products meet: the reducer and command handler built by the factories in this package
 * feed into the store factory, which ChildrenViewModel_Factory in turn consumes. get() resolves
 * every provider on each call, so sharing depends on how the providers passed to create are
 * scoped.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.analytics.handlers.ChildrenScreenAnalyticsHandler;
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommandHandler;
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenReducer;

public final class ChildrenScreenStoreFactory_Factory implements Factory<ChildrenScreenStoreFactory> {
  private final Provider<ChildrenScreenReducer> reducerProvider;

  private final Provider<ChildrenScreenCommandHandler> commandHandlerProvider;

  private final Provider<ChildrenScreenAnalyticsHandler> analyticsHandlerProvider;

  public ChildrenScreenStoreFactory_Factory(Provider<ChildrenScreenReducer> reducerProvider,
      Provider<ChildrenScreenCommandHandler> commandHandlerProvider,
      Provider<ChildrenScreenAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public ChildrenScreenStoreFactory get() {
    // Resolution order is reducer, then command handler, then analytics handler. If one provider
    // fails, construction stops before the later ones are asked.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static ChildrenScreenStoreFactory_Factory create(
      Provider<ChildrenScreenReducer> reducerProvider,
      Provider<ChildrenScreenCommandHandler> commandHandlerProvider,
      Provider<ChildrenScreenAnalyticsHandler> analyticsHandlerProvider) {
    return new ChildrenScreenStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  public static ChildrenScreenStoreFactory newInstance(ChildrenScreenReducer reducer,
      ChildrenScreenCommandHandler commandHandler, ChildrenScreenAnalyticsHandler analyticsHandler) {
    return new ChildrenScreenStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
