/*
 * Supplies BusCardContactWithCarrierDialogUiModelBuilder objects to Dagger from a
 * RouteNameLocalityUiModelBuilder provider and an OrderDateTimeFormatter provider. create only
 * stores the two providers. Each get resolves both, route builder first, and passes them in that
 * order to newInstance, which calls the dialog builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class BusCardContactWithCarrierDialogUiModelBuilder_Factory implements Factory<BusCardContactWithCarrierDialogUiModelBuilder> {
  private final Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider;

  /**
   * BusBubbleTextUiModelBuilder_Factory takes the same OrderDateTimeFormatter type, so both
   * builders can share one formatter if its provider is scoped.
   */
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  public BusCardContactWithCarrierDialogUiModelBuilder_Factory(
      Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    this.routeNameLocalityUiModelBuilderProvider = routeNameLocalityUiModelBuilderProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public BusCardContactWithCarrierDialogUiModelBuilder get() {
    return newInstance(routeNameLocalityUiModelBuilderProvider.get(), dateTimeFormatterProvider.get());
  }

  public static BusCardContactWithCarrierDialogUiModelBuilder_Factory create(
      Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    return new BusCardContactWithCarrierDialogUiModelBuilder_Factory(routeNameLocalityUiModelBuilderProvider, dateTimeFormatterProvider);
  }

  /**
   * Callers that already hold both collaborators can use this without any provider. No null checks
   * are made.
   */
  public static BusCardContactWithCarrierDialogUiModelBuilder newInstance(
      RouteNameLocalityUiModelBuilder routeNameLocalityUiModelBuilder,
      OrderDateTimeFormatter dateTimeFormatter) {
    return new BusCardContactWithCarrierDialogUiModelBuilder(routeNameLocalityUiModelBuilder, dateTimeFormatter);
  }
}
