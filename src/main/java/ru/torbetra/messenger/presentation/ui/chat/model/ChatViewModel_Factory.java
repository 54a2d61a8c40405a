/*
 * Assembles ChatViewModel for Dagger from four providers: a view-state mapper, a ChatScreenIO, a
 * store factory and a SystemTimeProvider. get resolves all four on each call and hands them to
 * newInstance, which calls the constructor. create and the public constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package ru.torbetra.messenger.presentation.ui.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO;
import ru.torbetra.messenger.presentation.ui.chat.model.mapper.ChatViewStateMapper;
import ru.torbetra.messenger.presentation.ui.chat.model.store.ChatStoreFactory;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatViewStateMapper> viewStateMapperProvider;

  private final Provider<ChatScreenIO> ioProvider;

  private final Provider<ChatStoreFactory> storeFactoryProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public ChatViewModel_Factory(Provider<ChatViewStateMapper> viewStateMapperProvider,
      Provider<ChatScreenIO> ioProvider, Provider<ChatStoreFactory> storeFactoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.ioProvider = ioProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public ChatViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. A
    // provider that throws stops creation before the view model exists.
    return newInstance(viewStateMapperProvider.get(), ioProvider.get(), storeFactoryProvider.get(), systemTimeProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatViewStateMapper> viewStateMapperProvider,
      Provider<ChatScreenIO> ioProvider, Provider<ChatStoreFactory> storeFactoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new ChatViewModel_Factory(viewStateMapperProvider, ioProvider, storeFactoryProvider, systemTimeProvider);
  }

  /**
   * Static entry point that skips providers, usable when the caller already holds the four
   * dependencies.
   */
  public static ChatViewModel newInstance(ChatViewStateMapper viewStateMapper, ChatScreenIO io,
      ChatStoreFactory storeFactory, SystemTimeProvider systemTimeProvider) {
    return new ChatViewModel(viewStateMapper, io, storeFactory, systemTimeProvider);
  }
}
