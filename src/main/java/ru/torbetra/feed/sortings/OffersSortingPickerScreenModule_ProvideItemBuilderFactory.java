/*
 * Supplies the sorting picker's items builder the same way the interactor is supplied: get pulls
 * the config and all four product builders from their providers and lets the module's
 * provideItemBuilder pick the one for the config's product. Construction only stores the
 * providers, and no result is kept, so every get asks each provider again and repeats the choice.
 */
package ru.torbetra.feed.sortings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting;
import ru.torbetra.feed.sortings.presentation.model.builder.AviaOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.TrainOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.HotelOffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.OffersSortingPickerItemsBuilder;
import ru.torbetra.feed.sortings.presentation.model.builder.BusOffersSortingPickerItemsBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersSortingPickerScreenModule_ProvideItemBuilderFactory implements Factory<OffersSortingPickerItemsBuilder<OffersSorting>> {
  // The module is a class instance, so the provides call needs it.
  private final OffersSortingPickerScreenModule module;

  // Read on each get to pick which builder to return.
  private final Provider<OffersSortingPickerScreenConfig> configProvider;

  private final Provider<AviaOffersSortingPickerItemsBuilder> aviaItemsBuilderProvider;

  private final Provider<BusOffersSortingPickerItemsBuilder> busItemsBuilderProvider;

  private final Provider<TrainOffersSortingPickerItemsBuilder> trainItemsBuilderProvider;

  private final Provider<HotelOffersSortingPickerItemsBuilder> hotelItemsBuilderProvider;

  public OffersSortingPickerScreenModule_ProvideItemBuilderFactory(
      OffersSortingPickerScreenModule module,
      Provider<OffersSortingPickerScreenConfig> configProvider,
      Provider<AviaOffersSortingPickerItemsBuilder> aviaItemsBuilderProvider,
      Provider<BusOffersSortingPickerItemsBuilder> busItemsBuilderProvider,
      Provider<TrainOffersSortingPickerItemsBuilder> trainItemsBuilderProvider,
      Provider<HotelOffersSortingPickerItemsBuilder> hotelItemsBuilderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.aviaItemsBuilderProvider = aviaItemsBuilderProvider;
    this.busItemsBuilderProvider = busItemsBuilderProvider;
    this.trainItemsBuilderProvider = trainItemsBuilderProvider;
    this.hotelItemsBuilderProvider = hotelItemsBuilderProvider;
  }

  @Override
  public OffersSortingPickerItemsBuilder<OffersSorting> get() {
    // Order here is avia, bus, train, hotel, matching provideItemBuilder's parameters; the
    // interactor factory puts train before bus, so the two calls aren't interchangeable. A Hotels
    // config still fetches the three transport builders first.
    return provideItemBuilder(module, configProvider.get(), aviaItemsBuilderProvider.get(), busItemsBuilderProvider.get(), trainItemsBuilderProvider.get(), hotelItemsBuilderProvider.get());
  }

  // Only stores the providers it is given; nothing is fetched until get.
  public static OffersSortingPickerScreenModule_ProvideItemBuilderFactory create(
      OffersSortingPickerScreenModule module,
      Provider<OffersSortingPickerScreenConfig> configProvider,
      Provider<AviaOffersSortingPickerItemsBuilder> aviaItemsBuilderProvider,
      Provider<BusOffersSortingPickerItemsBuilder> busItemsBuilderProvider,
      Provider<TrainOffersSortingPickerItemsBuilder> trainItemsBuilderProvider,
      Provider<HotelOffersSortingPickerItemsBuilder> hotelItemsBuilderProvider) {
    return new OffersSortingPickerScreenModule_ProvideItemBuilderFactory(module, configProvider, aviaItemsBuilderProvider, busItemsBuilderProvider, trainItemsBuilderProvider, hotelItemsBuilderProvider);
  }

  // Static entry that runs the module method directly with ready builders, skipping the providers.
  public static OffersSortingPickerItemsBuilder<OffersSorting> provideItemBuilder(
      OffersSortingPickerScreenModule instance, OffersSortingPickerScreenConfig config,
      AviaOffersSortingPickerItemsBuilder aviaItemsBuilder,
      BusOffersSortingPickerItemsBuilder busItemsBuilder,
      TrainOffersSortingPickerItemsBuilder trainItemsBuilder,
      HotelOffersSortingPickerItemsBuilder hotelItemsBuilder) {
    // A null from the module method throws here instead of becoming a binding.
    return Preconditions.checkNotNullFromProvides(instance.provideItemBuilder(config, aviaItemsBuilder, busItemsBuilder, trainItemsBuilder, hotelItemsBuilder));
  }
}
