/*
 * Supplies AviaFlightInfoBlockUiModelBuilder objects made from three builders: a route name
 * locality builder from the general package, and the route description and split builders from
 * this card package. On every call, get resolves the three providers in that order and passes them
 * to newInstance, which builds a new block builder. newInstance can also take ready dependencies
 * directly.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder;

public final class AviaFlightInfoBlockUiModelBuilder_Factory implements Factory<AviaFlightInfoBlockUiModelBuilder> {
  private final Provider<RouteNameLocalityUiModelBuilder> routeNameBuilderProvider;

  private final Provider<AviaFlightInfoRouteDescriptionUiModelBuilder> routeDescriptionBuilderProvider;

  /**
   * The split builder provider is resolved last, so a failure in either earlier provider means it
   * is never called.
   */
  private final Provider<AviaFlightInfoSplitUiModelBuilder> splitBuilderProvider;

  public AviaFlightInfoBlockUiModelBuilder_Factory(
      Provider<RouteNameLocalityUiModelBuilder> routeNameBuilderProvider,
      Provider<AviaFlightInfoRouteDescriptionUiModelBuilder> routeDescriptionBuilderProvider,
      Provider<AviaFlightInfoSplitUiModelBuilder> splitBuilderProvider) {
    // The providers are not checked for null; a null one fails only once get calls it.
    this.routeNameBuilderProvider = routeNameBuilderProvider;
    this.routeDescriptionBuilderProvider = routeDescriptionBuilderProvider;
    this.splitBuilderProvider = splitBuilderProvider;
  }

  @Override
  public AviaFlightInfoBlockUiModelBuilder get() {
    return newInstance(routeNameBuilderProvider.get(), routeDescriptionBuilderProvider.get(), splitBuilderProvider.get());
  }

  public static AviaFlightInfoBlockUiModelBuilder_Factory create(
      Provider<RouteNameLocalityUiModelBuilder> routeNameBuilderProvider,
      Provider<AviaFlightInfoRouteDescriptionUiModelBuilder> routeDescriptionBuilderProvider,
      Provider<AviaFlightInfoSplitUiModelBuilder> splitBuilderProvider) {
    return new AviaFlightInfoBlockUiModelBuilder_Factory(routeNameBuilderProvider, routeDescriptionBuilderProvider, splitBuilderProvider);
  }

  public static AviaFlightInfoBlockUiModelBuilder newInstance(
      RouteNameLocalityUiModelBuilder routeNameBuilder,
      AviaFlightInfoRouteDescriptionUiModelBuilder routeDescriptionBuilder,
      AviaFlightInfoSplitUiModelBuilder splitBuilder) {
    return new AviaFlightInfoBlockUiModelBuilder(routeNameBuilder, routeDescriptionBuilder, splitBuilder);
  }
}
