/*
 * Builds ChatApiImpl objects: get() pulls a SocketFactory and an ApiMapper from the providers
 * stored at construction and hands them to newInstance. Callers that already hold both objects can
 * use newInstance directly. Nothing is cached here, so each get() yields a new ChatApiImpl unless
 * a wrapper such as DoubleCheck sits around this factory.
 */
package ru.torbetra.chat.core.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.core.data.mapper.ApiMapper;

public final class ChatApiImpl_Factory implements Factory<ChatApiImpl> {
  private final Provider<SocketFactory> socketFactoryProvider;

  private final Provider<ApiMapper> apiMapperProvider;

  public ChatApiImpl_Factory(Provider<SocketFactory> socketFactoryProvider,
      Provider<ApiMapper> apiMapperProvider) {
    this.socketFactoryProvider = socketFactoryProvider;
    this.apiMapperProvider = apiMapperProvider;
  }

  @Override
  public ChatApiImpl get() {
    return newInstance(socketFactoryProvider.get(), apiMapperProvider.get());
  }

  public static ChatApiImpl_Factory create(Provider<SocketFactory> socketFactoryProvider,
      Provider<ApiMapper> apiMapperProvider) {
    return new ChatApiImpl_Factory(socketFactoryProvider, apiMapperProvider);
  }

  public static ChatApiImpl newInstance(SocketFactory socketFactory, ApiMapper apiMapper) {
    return new ChatApiImpl(socketFactory, apiMapper);
  }
}
