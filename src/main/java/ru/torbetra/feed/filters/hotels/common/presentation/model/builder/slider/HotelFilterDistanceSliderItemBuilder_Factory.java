/*
 * Supplies HotelFilterDistanceSliderItemBuilder to the Dagger graph, built around a
 * DistanceFormatter taken from a provider. create wraps the provider, get() builds with the
 * provider's current formatter, and newInstance builds from a formatter already in hand.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterDistanceSliderItemBuilder_Factory implements Factory<HotelFilterDistanceSliderItemBuilder> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public HotelFilterDistanceSliderItemBuilder_Factory(Provider<DistanceFormatter> distanceFormatterProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public HotelFilterDistanceSliderItemBuilder get() {
    // The formatter is fetched anew on each call; whether it is the same formatter each time is up
    // to the provider.
    return newInstance(distanceFormatterProvider.get());
  }

  public static HotelFilterDistanceSliderItemBuilder_Factory create(Provider<DistanceFormatter> distanceFormatterProvider) {
    return new HotelFilterDistanceSliderItemBuilder_Factory(distanceFormatterProvider);
  }

  public static HotelFilterDistanceSliderItemBuilder newInstance(DistanceFormatter distanceFormatter) {
    return new HotelFilterDistanceSliderItemBuilder(distanceFormatter);
  }
}
