/*
 * Builds a ChatStoreFactory from three providers. The constructor and create only store the
 * providers and fetch nothing. Each call to get asks the reducer, command handler and analytics
 * handler providers for a value, in that order, then passes the three values to newInstance, which
 * calls the ChatStoreFactory constructor. A failure in any provider therefore shows up when get
 * runs, not when the factory is made.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.chat.analytics.ChatAnalyticsHandler;
import ru.torbetra.messenger.presentation.ui.chat.model.handler.ChatCommandHandler;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatReducer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatStoreFactory_Factory implements Factory<ChatStoreFactory> {
  private final Provider<ChatReducer> reducerProvider;

  private final Provider<ChatCommandHandler> commandHandlerProvider;

  private final Provider<ChatAnalyticsHandler> analyticsHandlerProvider;

  public ChatStoreFactory_Factory(Provider<ChatReducer> reducerProvider,
      Provider<ChatCommandHandler> commandHandlerProvider,
      Provider<ChatAnalyticsHandler> analyticsHandlerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public ChatStoreFactory get() {
    // Nothing is cached here, so each get builds a new ChatStoreFactory; whether the three parts
    // are shared between calls depends only on how each provider is scoped.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static ChatStoreFactory_Factory create(Provider<ChatReducer> reducerProvider,
      Provider<ChatCommandHandler> commandHandlerProvider,
      Provider<ChatAnalyticsHandler> analyticsHandlerProvider) {
    return new ChatStoreFactory_Factory(reducerProvider, commandHandlerProvider, analyticsHandlerProvider);
  }

  // Static, so code that already holds a reducer, command handler and analytics handler can build
  // the store factory without wrapping them in providers.
  public static ChatStoreFactory newInstance(ChatReducer reducer, ChatCommandHandler commandHandler,
      ChatAnalyticsHandler analyticsHandler) {
    return new ChatStoreFactory(reducer, commandHandler, analyticsHandler);
  }
}
