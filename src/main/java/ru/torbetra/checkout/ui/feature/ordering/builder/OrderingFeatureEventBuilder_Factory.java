/*
 * Builds OrderingFeatureEventBuilder objects from a GeneralErrorMapper provider. get() resolves
 * the mapper, which is itself supplied by GeneralErrorMapper_Factory, and hands it to newInstance
 * to call the constructor. create() is the static way to wrap a provider in this factory.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.feature.ordering.mapper.GeneralErrorMapper;

public final class OrderingFeatureEventBuilder_Factory implements Factory<OrderingFeatureEventBuilder> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public OrderingFeatureEventBuilder_Factory(
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public OrderingFeatureEventBuilder get() {
    // A new event builder is constructed on every call, and this factory caches nothing itself.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static OrderingFeatureEventBuilder_Factory create(
      Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    return new OrderingFeatureEventBuilder_Factory(generalErrorMapperProvider);
  }

  public static OrderingFeatureEventBuilder newInstance(GeneralErrorMapper generalErrorMapper) {
    return new OrderingFeatureEventBuilder(generalErrorMapper);
  }
}
