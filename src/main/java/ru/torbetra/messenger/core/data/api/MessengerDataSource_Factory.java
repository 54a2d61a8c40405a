/*
 * Builds MessengerDataSource objects for Dagger from three providers: a SocketFactory, a
 * ResponseApiMapper and a RequestApiMapper. create wraps the providers once. get resolves them and
 * passes the results to newInstance, which holds the single constructor call, so the argument
 * order stays fixed on both paths.
 */
package ru.torbetra.messenger.core.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.core.data.mapper.request.RequestApiMapper;
import ru.torbetra.messenger.core.data.mapper.response.ResponseApiMapper;

public final class MessengerDataSource_Factory implements Factory<MessengerDataSource> {
  private final Provider<SocketFactory> socketFactoryProvider;

  private final Provider<ResponseApiMapper> responseApiMapperProvider;

  private final Provider<RequestApiMapper> requestApiMapperProvider;

  public MessengerDataSource_Factory(Provider<SocketFactory> socketFactoryProvider,
      Provider<ResponseApiMapper> responseApiMapperProvider,
      Provider<RequestApiMapper> requestApiMapperProvider) {
    this.socketFactoryProvider = socketFactoryProvider;
    this.responseApiMapperProvider = responseApiMapperProvider;
    this.requestApiMapperProvider = requestApiMapperProvider;
  }

  @Override
  public MessengerDataSource get() {
    // Every call asks all three providers again and keeps nothing. Whether two data sources share
    // a mapper or socket factory therefore depends on how each provider is scoped.
    return newInstance(socketFactoryProvider.get(), responseApiMapperProvider.get(), requestApiMapperProvider.get());
  }

  public static MessengerDataSource_Factory create(
      Provider<SocketFactory> socketFactoryProvider,
      Provider<ResponseApiMapper> responseApiMapperProvider,
      Provider<RequestApiMapper> requestApiMapperProvider) {
    return new MessengerDataSource_Factory(socketFactoryProvider, responseApiMapperProvider, requestApiMapperProvider);
  }

  public static MessengerDataSource newInstance(SocketFactory socketFactory,
      ResponseApiMapper responseApiMapper, RequestApiMapper requestApiMapper) {
    return new MessengerDataSource(socketFactory, responseApiMapper, requestApiMapper);
  }
}
