/*
 * Assembles a BusCardUiModelBuilder from eight collaborating builders: six bus-specific ones and
 * two from the general builders package. The factory keeps one Provider per collaborator, and get
 * resolves all eight and hands them to newInstance, which calls the constructor with them in a
 * fixed order. create is the static way to bind a set of providers, and newInstance can also be
 * called directly when the collaborators already exist. Nothing is resolved until get runs.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder;

public final class BusCardUiModelBuilder_Factory implements Factory<BusCardUiModelBuilder> {
  /**
   * All eight provider fields are final and assigned once in the constructor, so a factory stays
   * bound to the same providers for its whole life.
   */
  private final Provider<BusCardRoutesInfoUiModelBuilder> routesInfoUiModelBuilderProvider;

  private final Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider;

  private final Provider<BusCardRoutePointInfoUiModelBuilder> routePointInfoUiModelBuilderProvider;

  private final Provider<BusTransfersUiModelBuilder> transfersBuilderProvider;

  private final Provider<BusTransfersCountInfoBuilder> transfersCountInfoBuilderProvider;

  private final Provider<BusCardSegmentSeatsInfoUiModelBuilder> seatsInfoUiModelBuilderProvider;

  private final Provider<BusCardContactWithCarrierDialogUiModelBuilder> contactWithCarrierDialogUiModelBuilderProvider;

  private final Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider;

  /**
   * Only stores the providers; none is queried here, so building the factory asks nothing of the
   * dependencies.
   */
  public BusCardUiModelBuilder_Factory(
      Provider<BusCardRoutesInfoUiModelBuilder> routesInfoUiModelBuilderProvider,
      Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider,
      Provider<BusCardRoutePointInfoUiModelBuilder> routePointInfoUiModelBuilderProvider,
      Provider<BusTransfersUiModelBuilder> transfersBuilderProvider,
      Provider<BusTransfersCountInfoBuilder> transfersCountInfoBuilderProvider,
      Provider<BusCardSegmentSeatsInfoUiModelBuilder> seatsInfoUiModelBuilderProvider,
      Provider<BusCardContactWithCarrierDialogUiModelBuilder> contactWithCarrierDialogUiModelBuilderProvider,
      Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider) {
    this.routesInfoUiModelBuilderProvider = routesInfoUiModelBuilderProvider;
    this.routeNameLocalityUiModelBuilderProvider = routeNameLocalityUiModelBuilderProvider;
    this.routePointInfoUiModelBuilderProvider = routePointInfoUiModelBuilderProvider;
    this.transfersBuilderProvider = transfersBuilderProvider;
    this.transfersCountInfoBuilderProvider = transfersCountInfoBuilderProvider;
    this.seatsInfoUiModelBuilderProvider = seatsInfoUiModelBuilderProvider;
    this.contactWithCarrierDialogUiModelBuilderProvider = contactWithCarrierDialogUiModelBuilderProvider;
    this.actionButtonsUiModelBuilderProvider = actionButtonsUiModelBuilderProvider;
  }

  @Override
  public BusCardUiModelBuilder get() {
    // Providers are queried left to right in constructor-parameter order, each exactly once per
    // call. If any of them throws, the exception propagates, no builder is returned, and the
    // collaborators already obtained are dropped.
    return newInstance(routesInfoUiModelBuilderProvider.get(), routeNameLocalityUiModelBuilderProvider.get(), routePointInfoUiModelBuilderProvider.get(), transfersBuilderProvider.get(), transfersCountInfoBuilderProvider.get(), seatsInfoUiModelBuilderProvider.get(), contactWithCarrierDialogUiModelBuilderProvider.get(), actionButtonsUiModelBuilderProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the argument-free factories in this package that
   * share one instance, because each factory is tied to its own set of providers.
   */
  public static BusCardUiModelBuilder_Factory create(
      Provider<BusCardRoutesInfoUiModelBuilder> routesInfoUiModelBuilderProvider,
      Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider,
      Provider<BusCardRoutePointInfoUiModelBuilder> routePointInfoUiModelBuilderProvider,
      Provider<BusTransfersUiModelBuilder> transfersBuilderProvider,
      Provider<BusTransfersCountInfoBuilder> transfersCountInfoBuilderProvider,
      Provider<BusCardSegmentSeatsInfoUiModelBuilder> seatsInfoUiModelBuilderProvider,
      Provider<BusCardContactWithCarrierDialogUiModelBuilder> contactWithCarrierDialogUiModelBuilderProvider,
      Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider) {
    return new BusCardUiModelBuilder_Factory(routesInfoUiModelBuilderProvider, routeNameLocalityUiModelBuilderProvider, routePointInfoUiModelBuilderProvider, transfersBuilderProvider, transfersCountInfoBuilderProvider, seatsInfoUiModelBuilderProvider, contactWithCarrierDialogUiModelBuilderProvider, actionButtonsUiModelBuilderProvider);
  }

  /**
   * get delegates here, so a change to BusCardUiModelBuilder's constructor must be mirrored in
   * this parameter list, in the eight get calls above, and in the constructor and create.
   */
  public static BusCardUiModelBuilder newInstance(
      BusCardRoutesInfoUiModelBuilder routesInfoUiModelBuilder,
      RouteNameLocalityUiModelBuilder routeNameLocalityUiModelBuilder,
      BusCardRoutePointInfoUiModelBuilder routePointInfoUiModelBuilder,
      BusTransfersUiModelBuilder transfersBuilder,
      BusTransfersCountInfoBuilder transfersCountInfoBuilder,
      BusCardSegmentSeatsInfoUiModelBuilder seatsInfoUiModelBuilder,
      BusCardContactWithCarrierDialogUiModelBuilder contactWithCarrierDialogUiModelBuilder,
      ActionButtonsUiModelBuilder actionButtonsUiModelBuilder) {
    return new BusCardUiModelBuilder(routesInfoUiModelBuilder, routeNameLocalityUiModelBuilder, routePointInfoUiModelBuilder, transfersBuilder, transfersCountInfoBuilder, seatsInfoUiModelBuilder, contactWithCarrierDialogUiModelBuilder, actionButtonsUiModelBuilder);
  }
}
