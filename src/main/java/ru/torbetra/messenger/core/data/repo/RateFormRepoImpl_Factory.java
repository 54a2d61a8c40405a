/*
 * Builds RateFormRepoImpl objects from a MessengerDataSource, two request mappers for rate form
 * config and rate form data, a rate form config response mapper and a socket error mapper. The
 * providers are captured by the constructor or by create and resolved only in get(). get() passes
 * the resulting objects through newInstance, so each call returns a new repository.
 */
package ru.torbetra.messenger.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.core.data.api.MessengerDataSource;
import ru.torbetra.messenger.core.data.mapper.request.RateFormConfigRequestMapper;
import ru.torbetra.messenger.core.data.mapper.request.RateFormDataRequestMapper;
import ru.torbetra.messenger.core.data.mapper.response.RateFormConfigResponseMapper;
import ru.torbetra.messenger.core.data.mapper.response.SocketErrorResponseMapper;

public final class RateFormRepoImpl_Factory implements Factory<RateFormRepoImpl> {
  private final Provider<MessengerDataSource> messengerApiProvider;

  /**
   * Request mappers come from the mapper.request package and response mappers from
   * mapper.response. The fields keep the order config request, config response, then data request,
   * matching the repository constructor.
   */
  private final Provider<RateFormConfigRequestMapper> rateFormConfigRequestMapperProvider;

  private final Provider<RateFormConfigResponseMapper> rateFormConfigResponseMapperProvider;

  private final Provider<RateFormDataRequestMapper> rateFormDataRequestMapperProvider;

  /**
   * The same SocketErrorResponseMapper type is also supplied to MessengerRepoImpl through its own
   * factory, so both repositories depend on whatever that binding provides.
   */
  private final Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider;

  public RateFormRepoImpl_Factory(Provider<MessengerDataSource> messengerApiProvider,
      Provider<RateFormConfigRequestMapper> rateFormConfigRequestMapperProvider,
      Provider<RateFormConfigResponseMapper> rateFormConfigResponseMapperProvider,
      Provider<RateFormDataRequestMapper> rateFormDataRequestMapperProvider,
      Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider) {
    this.messengerApiProvider = messengerApiProvider;
    this.rateFormConfigRequestMapperProvider = rateFormConfigRequestMapperProvider;
    this.rateFormConfigResponseMapperProvider = rateFormConfigResponseMapperProvider;
    this.rateFormDataRequestMapperProvider = rateFormDataRequestMapperProvider;
    this.socketErrorResponseMapperProvider = socketErrorResponseMapperProvider;
  }

  @Override
  public RateFormRepoImpl get() {
    // Resolution happens left to right on every call and nothing is cached here, so each
    // provider's get() runs once per repository built.
    return newInstance(messengerApiProvider.get(), rateFormConfigRequestMapperProvider.get(), rateFormConfigResponseMapperProvider.get(), rateFormDataRequestMapperProvider.get(), socketErrorResponseMapperProvider.get());
  }

  public static RateFormRepoImpl_Factory create(
      Provider<MessengerDataSource> messengerApiProvider,
      Provider<RateFormConfigRequestMapper> rateFormConfigRequestMapperProvider,
      Provider<RateFormConfigResponseMapper> rateFormConfigResponseMapperProvider,
      Provider<RateFormDataRequestMapper> rateFormDataRequestMapperProvider,
      Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider) {
    return new RateFormRepoImpl_Factory(messengerApiProvider, rateFormConfigRequestMapperProvider, rateFormConfigResponseMapperProvider, rateFormDataRequestMapperProvider, socketErrorResponseMapperProvider);
  }

  /**
   * Takes resolved dependencies in constructor order and applies no checks before constructing.
   */
  public static RateFormRepoImpl newInstance(MessengerDataSource messengerApi,
      RateFormConfigRequestMapper rateFormConfigRequestMapper,
      RateFormConfigResponseMapper rateFormConfigResponseMapper,
      RateFormDataRequestMapper rateFormDataRequestMapper,
      SocketErrorResponseMapper socketErrorResponseMapper) {
    return new RateFormRepoImpl(messengerApi, rateFormConfigRequestMapper, rateFormConfigResponseMapper, rateFormDataRequestMapper, socketErrorResponseMapper);
  }
}
