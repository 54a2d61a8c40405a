/*
 * Supplies OfferRouteBarUiModelsBuilder objects, wiring in the trip builder and the fare-info
 * builder, whose factories also sit in this package. Both come through providers held in final
 * fields, so nothing is built until get runs.
 */
package ru.torbetra.checkout.ui.base.builder.offer.bar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRouteBarUiModelsBuilder_Factory implements Factory<OfferRouteBarUiModelsBuilder> {
  private final Provider<OfferRouteBarTripUiModelsBuilder> tripUiModelsBuilderProvider;

  private final Provider<OfferRouteBarFareInfoUiModelBuilder> fareInfoUiModelBuilderProvider;

  public OfferRouteBarUiModelsBuilder_Factory(
      Provider<OfferRouteBarTripUiModelsBuilder> tripUiModelsBuilderProvider,
      Provider<OfferRouteBarFareInfoUiModelBuilder> fareInfoUiModelBuilderProvider) {
    this.tripUiModelsBuilderProvider = tripUiModelsBuilderProvider;
    this.fareInfoUiModelBuilderProvider = fareInfoUiModelBuilderProvider;
  }

  @Override
  public OfferRouteBarUiModelsBuilder get() {
    // The trip builder is fetched before the fare-info builder, following Java's left-to-right
    // argument order. Each get yields a new OfferRouteBarUiModelsBuilder.
    return newInstance(tripUiModelsBuilderProvider.get(), fareInfoUiModelBuilderProvider.get());
  }

  public static OfferRouteBarUiModelsBuilder_Factory create(
      Provider<OfferRouteBarTripUiModelsBuilder> tripUiModelsBuilderProvider,
      Provider<OfferRouteBarFareInfoUiModelBuilder> fareInfoUiModelBuilderProvider) {
    return new OfferRouteBarUiModelsBuilder_Factory(tripUiModelsBuilderProvider, fareInfoUiModelBuilderProvider);
  }

  /**
   * The direct construction path used by get; callers outside Dagger must supply both builders
   * themselves.
   */
  public static OfferRouteBarUiModelsBuilder newInstance(OfferRouteBarTripUiModelsBuilder tripUiModelsBuilder,
      OfferRouteBarFareInfoUiModelBuilder fareInfoUiModelBuilder) {
    return new OfferRouteBarUiModelsBuilder(tripUiModelsBuilder, fareInfoUiModelBuilder);
  }
}
