/*
 * Supplies the builder that picks between the money and distance slider builders to the Dagger
 * graph. Its two providers are held from construction. Each get() draws one money and one distance
 * builder from them and passes both, in that order, to newInstance.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterSliderItemBuilder_Factory implements Factory<HotelFilterSliderItemBuilder> {
  // Gives the builder used for HotelRangeFilter.Money; the provider below gives the one used for
  // HotelRangeFilter.Distance.
  private final Provider<HotelFilterMoneySliderItemBuilder> moneySliderItemBuilderProvider;

  private final Provider<HotelFilterDistanceSliderItemBuilder> distanceSliderItemBuilderProvider;

  public HotelFilterSliderItemBuilder_Factory(Provider<HotelFilterMoneySliderItemBuilder> moneySliderItemBuilderProvider, Provider<HotelFilterDistanceSliderItemBuilder> distanceSliderItemBuilderProvider) {
    this.moneySliderItemBuilderProvider = moneySliderItemBuilderProvider;
    this.distanceSliderItemBuilderProvider = distanceSliderItemBuilderProvider;
  }

  @Override
  public HotelFilterSliderItemBuilder get() {
    // Both sub-builders are fetched on every call, so each new slider builder gets whatever
    // instances the providers hand out at that moment.
    return newInstance(moneySliderItemBuilderProvider.get(), distanceSliderItemBuilderProvider.get());
  }

  public static HotelFilterSliderItemBuilder_Factory create(Provider<HotelFilterMoneySliderItemBuilder> moneySliderItemBuilderProvider, Provider<HotelFilterDistanceSliderItemBuilder> distanceSliderItemBuilderProvider) {
    return new HotelFilterSliderItemBuilder_Factory(moneySliderItemBuilderProvider, distanceSliderItemBuilderProvider);
  }

  public static HotelFilterSliderItemBuilder newInstance(HotelFilterMoneySliderItemBuilder moneySliderItemBuilder, HotelFilterDistanceSliderItemBuilder distanceSliderItemBuilder) {
    return new HotelFilterSliderItemBuilder(moneySliderItemBuilder, distanceSliderItemBuilder);
  }
}
