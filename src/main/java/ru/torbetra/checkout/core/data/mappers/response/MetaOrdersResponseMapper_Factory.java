/*
 * Supplies MetaOrdersResponseMapper instances for dependency injection by wrapping a single
 * MetaOrderMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.MetaOrderMapper;

public final class MetaOrdersResponseMapper_Factory implements Factory<MetaOrdersResponseMapper> {
  private final Provider<MetaOrderMapper> metaOrderMapperProvider;

  public MetaOrdersResponseMapper_Factory(Provider<MetaOrderMapper> metaOrderMapperProvider) {
    this.metaOrderMapperProvider = metaOrderMapperProvider;
  }

  /**
   * The provider is asked on each call rather than once at construction. Each new mapper therefore
   * receives whatever that provider returns at that moment, whether a shared object or a fresh
   * one.
   */
  @Override
  public MetaOrdersResponseMapper get() {
    return newInstance(metaOrderMapperProvider.get());
  }

  public static MetaOrdersResponseMapper_Factory create(
      Provider<MetaOrderMapper> metaOrderMapperProvider) {
    return new MetaOrdersResponseMapper_Factory(metaOrderMapperProvider);
  }

  public static MetaOrdersResponseMapper newInstance(MetaOrderMapper metaOrderMapper) {
    return new MetaOrdersResponseMapper(metaOrderMapper);
  }
}
