/*
 * Dagger factory for FeedToolbarViewStateBuilder, built from two travel info items builders, two
 * location text builders and the feature config. get asks all five providers for a value on each
 * call and hands them to newInstance, which passes them to the constructor in order. create only
 * wraps the providers in a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonLocationTextBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonTravelInfoItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsLocationTextBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsTravelInfoItemsBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedToolbarViewStateBuilder_Factory implements Factory<FeedToolbarViewStateBuilder> {
  // Both items builders come before both location text builders, and the feature config comes
  // last. Among the items builders the common one leads, while among the location text builders
  // the hotels one leads; create, the constructor and newInstance all keep this order.
  private final Provider<FeedToolbarCommonTravelInfoItemsBuilder> commonItemsBuilderProvider;

  private final Provider<FeedToolbarHotelsTravelInfoItemsBuilder> hotelItemsBuilderProvider;

  private final Provider<FeedToolbarHotelsLocationTextBuilder> hotelsLocationTextBuilderProvider;

  private final Provider<FeedToolbarCommonLocationTextBuilder> commonLocationTextBuilderProvider;

  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  public FeedToolbarViewStateBuilder_Factory(
      Provider<FeedToolbarCommonTravelInfoItemsBuilder> commonItemsBuilderProvider,
      Provider<FeedToolbarHotelsTravelInfoItemsBuilder> hotelItemsBuilderProvider,
      Provider<FeedToolbarHotelsLocationTextBuilder> hotelsLocationTextBuilderProvider,
      Provider<FeedToolbarCommonLocationTextBuilder> commonLocationTextBuilderProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider) {
    this.commonItemsBuilderProvider = commonItemsBuilderProvider;
    this.hotelItemsBuilderProvider = hotelItemsBuilderProvider;
    this.hotelsLocationTextBuilderProvider = hotelsLocationTextBuilderProvider;
    this.commonLocationTextBuilderProvider = commonLocationTextBuilderProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public FeedToolbarViewStateBuilder get() {
    // Each call builds a new toolbar builder from values freshly taken from all five providers.
    return newInstance(commonItemsBuilderProvider.get(), hotelItemsBuilderProvider.get(), hotelsLocationTextBuilderProvider.get(), commonLocationTextBuilderProvider.get(), featuresProvider.get());
  }

  // Wraps the providers without calling them, so nothing is built until get.
  public static FeedToolbarViewStateBuilder_Factory create(
      Provider<FeedToolbarCommonTravelInfoItemsBuilder> commonItemsBuilderProvider,
      Provider<FeedToolbarHotelsTravelInfoItemsBuilder> hotelItemsBuilderProvider,
      Provider<FeedToolbarHotelsLocationTextBuilder> hotelsLocationTextBuilderProvider,
      Provider<FeedToolbarCommonLocationTextBuilder> commonLocationTextBuilderProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider) {
    return new FeedToolbarViewStateBuilder_Factory(commonItemsBuilderProvider, hotelItemsBuilderProvider, hotelsLocationTextBuilderProvider, commonLocationTextBuilderProvider, featuresProvider);
  }

  // Builds the toolbar builder directly from ready values and never touches the providers.
  public static FeedToolbarViewStateBuilder newInstance(FeedToolbarCommonTravelInfoItemsBuilder commonItemsBuilder,
      FeedToolbarHotelsTravelInfoItemsBuilder hotelItemsBuilder,
      FeedToolbarHotelsLocationTextBuilder hotelsLocationTextBuilder,
      FeedToolbarCommonLocationTextBuilder commonLocationTextBuilder,
      FeedSolutionFeatureConfig features) {
    return new FeedToolbarViewStateBuilder(commonItemsBuilder, hotelItemsBuilder, hotelsLocationTextBuilder, commonLocationTextBuilder, features);
  }
}
