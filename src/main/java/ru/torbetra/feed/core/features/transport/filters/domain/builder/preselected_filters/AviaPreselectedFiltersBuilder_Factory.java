/*
 * Builds AviaPreselectedFiltersBuilder for Dagger from a provider of AviaCarrierBrandMapper. get
 * reads the mapper from the provider on each call and passes it to newInstance, which calls the
 * constructor, so each get gives a new builder. create only wraps the provider in a new factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.AviaCarrierBrandMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaPreselectedFiltersBuilder_Factory implements Factory<AviaPreselectedFiltersBuilder> {
  // Held as a provider, so the mapper is resolved only when get runs.
  private final Provider<AviaCarrierBrandMapper> carrierBrandMapperProvider;

  public AviaPreselectedFiltersBuilder_Factory(Provider<AviaCarrierBrandMapper> carrierBrandMapperProvider) {
    this.carrierBrandMapperProvider = carrierBrandMapperProvider;
  }

  @Override
  public AviaPreselectedFiltersBuilder get() {
    return newInstance(carrierBrandMapperProvider.get());
  }

  public static AviaPreselectedFiltersBuilder_Factory create(Provider<AviaCarrierBrandMapper> carrierBrandMapperProvider) {
    return new AviaPreselectedFiltersBuilder_Factory(carrierBrandMapperProvider);
  }

  public static AviaPreselectedFiltersBuilder newInstance(AviaCarrierBrandMapper carrierBrandMapper) {
    return new AviaPreselectedFiltersBuilder(carrierBrandMapper);
  }
}
