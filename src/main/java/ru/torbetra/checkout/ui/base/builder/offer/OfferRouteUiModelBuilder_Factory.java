/*
 * Assembles OfferRouteUiModelBuilder from a badge builder, a route bar models builder and a route
 * condition builder, each taken from its provider only inside get(). create() stores the providers
 * untouched, so building this factory creates none of them. The condition builder can come from
 * the stateless singleton OfferRouteConditionUiModelBuilder_Factory, and the finished route
 * builder goes on into OfferDetailsBuilder_Factory.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.offer.badge.OfferBadgeUiModelBuilder;
import ru.torbetra.checkout.ui.base.builder.offer.bar.OfferRouteBarUiModelsBuilder;

public final class OfferRouteUiModelBuilder_Factory implements Factory<OfferRouteUiModelBuilder> {
  /**
   * AccommodationDetailsViewStateBuilder_Factory takes the same badge builder type; whether the
   * two share an instance is decided by how the providers are set up.
   */
  private final Provider<OfferBadgeUiModelBuilder> badgeUiModelBuilderProvider;

  private final Provider<OfferRouteBarUiModelsBuilder> barUiModelsBuilderProvider;

  private final Provider<OfferRouteConditionUiModelBuilder> conditionUiModelBuilderProvider;

  public OfferRouteUiModelBuilder_Factory(
      Provider<OfferBadgeUiModelBuilder> badgeUiModelBuilderProvider,
      Provider<OfferRouteBarUiModelsBuilder> barUiModelsBuilderProvider,
      Provider<OfferRouteConditionUiModelBuilder> conditionUiModelBuilderProvider) {
    this.badgeUiModelBuilderProvider = badgeUiModelBuilderProvider;
    this.barUiModelsBuilderProvider = barUiModelsBuilderProvider;
    this.conditionUiModelBuilderProvider = conditionUiModelBuilderProvider;
  }

  @Override
  public OfferRouteUiModelBuilder get() {
    // Resolves the badge, bar and condition providers in that order on every call and builds a new
    // route builder from them.
    return newInstance(badgeUiModelBuilderProvider.get(), barUiModelsBuilderProvider.get(), conditionUiModelBuilderProvider.get());
  }

  public static OfferRouteUiModelBuilder_Factory create(
      Provider<OfferBadgeUiModelBuilder> badgeUiModelBuilderProvider,
      Provider<OfferRouteBarUiModelsBuilder> barUiModelsBuilderProvider,
      Provider<OfferRouteConditionUiModelBuilder> conditionUiModelBuilderProvider) {
    return new OfferRouteUiModelBuilder_Factory(badgeUiModelBuilderProvider, barUiModelsBuilderProvider, conditionUiModelBuilderProvider);
  }

  public static OfferRouteUiModelBuilder newInstance(OfferBadgeUiModelBuilder badgeUiModelBuilder,
      OfferRouteBarUiModelsBuilder barUiModelsBuilder,
      OfferRouteConditionUiModelBuilder conditionUiModelBuilder) {
    return new OfferRouteUiModelBuilder(badgeUiModelBuilder, barUiModelsBuilder, conditionUiModelBuilder);
  }
}
