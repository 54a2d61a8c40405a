/*
 * Builds CartRequestMapperImpl instances for dependency injection by taking a LocalDateMapper, a
 * TimeProvider and an AgeTypeMapper from their providers. The constructor and create() only store
 * the providers, so building the factory resolves nothing until get() is called.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.AgeTypeMapper;
import ru.torbetra.checkout.core.data.mappers.api.LocalDateMapper;
import ru.torbetra.checkout.core.domain.provider.TimeProvider;

public final class CartRequestMapperImpl_Factory implements Factory<CartRequestMapperImpl> {
  private final Provider<LocalDateMapper> localDateMapperProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<AgeTypeMapper> ageTypeMapperProvider;

  public CartRequestMapperImpl_Factory(Provider<LocalDateMapper> localDateMapperProvider,
      Provider<TimeProvider> timeProvider, Provider<AgeTypeMapper> ageTypeMapperProvider) {
    this.localDateMapperProvider = localDateMapperProvider;
    this.timeProvider = timeProvider;
    this.ageTypeMapperProvider = ageTypeMapperProvider;
  }

  /**
   * Each call resolves all three providers again, in constructor order, and returns a new mapper.
   * Nothing is cached here, so two calls yield two distinct instances.
   */
  @Override
  public CartRequestMapperImpl get() {
    return newInstance(localDateMapperProvider.get(), timeProvider.get(), ageTypeMapperProvider.get());
  }

  public static CartRequestMapperImpl_Factory create(
      Provider<LocalDateMapper> localDateMapperProvider, Provider<TimeProvider> timeProvider,
      Provider<AgeTypeMapper> ageTypeMapperProvider) {
    return new CartRequestMapperImpl_Factory(localDateMapperProvider, timeProvider, ageTypeMapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the mapper without going through
   * any provider.
   */
  public static CartRequestMapperImpl newInstance(LocalDateMapper localDateMapper,
      TimeProvider timeProvider, AgeTypeMapper ageTypeMapper) {
    return new CartRequestMapperImpl(localDateMapper, timeProvider, ageTypeMapper);
  }
}
