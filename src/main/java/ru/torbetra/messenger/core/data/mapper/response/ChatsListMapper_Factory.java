/*
 * Builds ChatsListMapper objects, each wrapping a ChatMapper taken from a provider. get reads the
 * provider on every call, and newInstance accepts a ChatMapper directly.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsListMapper_Factory implements Factory<ChatsListMapper> {
  private final Provider<ChatMapper> chatMapperProvider;

  public ChatsListMapper_Factory(Provider<ChatMapper> chatMapperProvider) {
    this.chatMapperProvider = chatMapperProvider;
  }

  @Override
  public ChatsListMapper get() {
    // The ChatMapper is requested anew for each list mapper. Because ChatMapper's own factory
    // creates a new mapper per get, list mappers share one only if the provider is scoped.
    return newInstance(chatMapperProvider.get());
  }

  public static ChatsListMapper_Factory create(Provider<ChatMapper> chatMapperProvider) {
    return new ChatsListMapper_Factory(chatMapperProvider);
  }

  public static ChatsListMapper newInstance(ChatMapper chatMapper) {
    return new ChatsListMapper(chatMapper);
  }
}
