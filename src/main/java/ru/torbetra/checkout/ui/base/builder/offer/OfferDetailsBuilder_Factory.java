/*
 * Builds OfferDetailsBuilder from the route UI model builder and the accommodation details
 * view-state builder, each taken from its provider only when get() is called. It joins the route
 * and accommodation branches of the offer builders and is itself consumed by
 * OfferViewStateBuilder_Factory.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsBuilder_Factory implements Factory<OfferDetailsBuilder> {
  private final Provider<OfferRouteUiModelBuilder> routeUiModelBuilderProvider;

  private final Provider<AccommodationDetailsViewStateBuilder> accommodationDetailsViewStateBuilderProvider;

  public OfferDetailsBuilder_Factory(
      Provider<OfferRouteUiModelBuilder> routeUiModelBuilderProvider,
      Provider<AccommodationDetailsViewStateBuilder> accommodationDetailsViewStateBuilderProvider) {
    this.routeUiModelBuilderProvider = routeUiModelBuilderProvider;
    this.accommodationDetailsViewStateBuilderProvider = accommodationDetailsViewStateBuilderProvider;
  }

  @Override
  public OfferDetailsBuilder get() {
    // Resolves the route builder before the accommodation builder, and both providers run again on
    // every call, so each get() yields a new OfferDetailsBuilder.
    return newInstance(routeUiModelBuilderProvider.get(), accommodationDetailsViewStateBuilderProvider.get());
  }

  public static OfferDetailsBuilder_Factory create(
      Provider<OfferRouteUiModelBuilder> routeUiModelBuilderProvider,
      Provider<AccommodationDetailsViewStateBuilder> accommodationDetailsViewStateBuilderProvider) {
    return new OfferDetailsBuilder_Factory(routeUiModelBuilderProvider, accommodationDetailsViewStateBuilderProvider);
  }

  public static OfferDetailsBuilder newInstance(OfferRouteUiModelBuilder routeUiModelBuilder,
      AccommodationDetailsViewStateBuilder accommodationDetailsViewStateBuilder) {
    return new OfferDetailsBuilder(routeUiModelBuilder, accommodationDetailsViewStateBuilder);
  }
}
