/*
 * Supplies BusCardRoutePointInfoUiModelBuilder objects by taking a
 * CardRoutePointInfoUiModelBuilder from a stored Provider and passing it to the builder's
 * constructor. create wraps the provider, get resolves it on each call, and newInstance holds the
 * single constructor call that both paths share.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.CardRoutePointInfoUiModelBuilder;

public final class BusCardRoutePointInfoUiModelBuilder_Factory implements Factory<BusCardRoutePointInfoUiModelBuilder> {
  private final Provider<CardRoutePointInfoUiModelBuilder> flightPartInfoUiModelBuilderProvider;

  public BusCardRoutePointInfoUiModelBuilder_Factory(
      Provider<CardRoutePointInfoUiModelBuilder> flightPartInfoUiModelBuilderProvider) {
    this.flightPartInfoUiModelBuilderProvider = flightPartInfoUiModelBuilderProvider;
  }

  /**
   * Each call queries the provider again and builds a new object, so this factory caches nothing;
   * any sharing depends on what the provider returns.
   */
  @Override
  public BusCardRoutePointInfoUiModelBuilder get() {
    return newInstance(flightPartInfoUiModelBuilderProvider.get());
  }

  public static BusCardRoutePointInfoUiModelBuilder_Factory create(
      Provider<CardRoutePointInfoUiModelBuilder> flightPartInfoUiModelBuilderProvider) {
    return new BusCardRoutePointInfoUiModelBuilder_Factory(flightPartInfoUiModelBuilderProvider);
  }

  public static BusCardRoutePointInfoUiModelBuilder newInstance(
      CardRoutePointInfoUiModelBuilder flightPartInfoUiModelBuilder) {
    return new BusCardRoutePointInfoUiModelBuilder(flightPartInfoUiModelBuilder);
  }
}
