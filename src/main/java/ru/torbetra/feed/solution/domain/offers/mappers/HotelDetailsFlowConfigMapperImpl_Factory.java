/*
 * Creates HotelDetailsFlowConfigMapperImpl for Dagger and wires in a
 * HotelDetailsSearchOptionsMapper. get() resolves that mapper on each call. If the binding is
 * served by HotelDetailsSearchOptionsMapper_Factory without scoping, each flow config mapper gets
 * its own options mapper. newInstance lets callers pass one in directly.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelDetailsFlowConfigMapperImpl_Factory implements Factory<HotelDetailsFlowConfigMapperImpl> {
  private final Provider<HotelDetailsSearchOptionsMapper> optionsMapperProvider;

  public HotelDetailsFlowConfigMapperImpl_Factory(
      Provider<HotelDetailsSearchOptionsMapper> optionsMapperProvider) {
    this.optionsMapperProvider = optionsMapperProvider;
  }

  @Override
  public HotelDetailsFlowConfigMapperImpl get() {
    return newInstance(optionsMapperProvider.get());
  }

  public static HotelDetailsFlowConfigMapperImpl_Factory create(
      Provider<HotelDetailsSearchOptionsMapper> optionsMapperProvider) {
    return new HotelDetailsFlowConfigMapperImpl_Factory(optionsMapperProvider);
  }

  public static HotelDetailsFlowConfigMapperImpl newInstance(HotelDetailsSearchOptionsMapper optionsMapper) {
    return new HotelDetailsFlowConfigMapperImpl(optionsMapper);
  }
}
