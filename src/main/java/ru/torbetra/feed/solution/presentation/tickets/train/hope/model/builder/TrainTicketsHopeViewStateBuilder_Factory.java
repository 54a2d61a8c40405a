/*
 * Creates TrainTicketsHopeViewStateBuilder objects from six providers: the screen config, the
 * header formatter, and builders for car types, seat types, passengers and the subscription result
 * dialog. Nothing is resolved when the factory is made. get() asks every provider once and hands
 * the results, in constructor order, to newInstance, which constructs a new builder each time. The
 * product is the type that TrainTicketsHopeViewModel_Factory's viewStateBuilderProvider supplies,
 * so this factory sits between the view model and all the smaller builders and formatters.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeHeaderFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeViewStateBuilder_Factory implements Factory<TrainTicketsHopeViewStateBuilder> {
  // Both this builder and the view model take a TrainTicketsHopeScreenConfig, the type that the
  // component's build() binds as an instance.
  private final Provider<TrainTicketsHopeScreenConfig> configProvider;

  private final Provider<TrainTicketsHopeHeaderFormatter> headerFormatterProvider;

  private final Provider<TrainTicketsHopeCarTypesStateBuilder> carTypesStateBuilderProvider;

  private final Provider<TrainTicketsHopeSeatTypesStateBuilder> seatTypesStateBuilderProvider;

  private final Provider<TrainTicketsHopePassengersViewStateBuilder> passengersStateBuilderProvider;

  private final Provider<TrainTicketsHopeSubscriptionResultDialogStateBuilder> subscriptionResultDialogStateBuilderProvider;

  public TrainTicketsHopeViewStateBuilder_Factory(
      Provider<TrainTicketsHopeScreenConfig> configProvider,
      Provider<TrainTicketsHopeHeaderFormatter> headerFormatterProvider,
      Provider<TrainTicketsHopeCarTypesStateBuilder> carTypesStateBuilderProvider,
      Provider<TrainTicketsHopeSeatTypesStateBuilder> seatTypesStateBuilderProvider,
      Provider<TrainTicketsHopePassengersViewStateBuilder> passengersStateBuilderProvider,
      Provider<TrainTicketsHopeSubscriptionResultDialogStateBuilder> subscriptionResultDialogStateBuilderProvider) {
    this.configProvider = configProvider;
    this.headerFormatterProvider = headerFormatterProvider;
    this.carTypesStateBuilderProvider = carTypesStateBuilderProvider;
    this.seatTypesStateBuilderProvider = seatTypesStateBuilderProvider;
    this.passengersStateBuilderProvider = passengersStateBuilderProvider;
    this.subscriptionResultDialogStateBuilderProvider = subscriptionResultDialogStateBuilderProvider;
  }

  @Override
  public TrainTicketsHopeViewStateBuilder get() {
    // When these providers are the factories in this package, one call cascades. The seat types
    // state builder needs an items builder, which needs a seat type name formatter. The header
    // formatter needs a LocaleProvider, and the dialog builder needs a ResourceManager. All of
    // these are resolved left to right before the constructor runs.
    return newInstance(configProvider.get(), headerFormatterProvider.get(), carTypesStateBuilderProvider.get(), seatTypesStateBuilderProvider.get(), passengersStateBuilderProvider.get(), subscriptionResultDialogStateBuilderProvider.get());
  }

  public static TrainTicketsHopeViewStateBuilder_Factory create(
      Provider<TrainTicketsHopeScreenConfig> configProvider,
      Provider<TrainTicketsHopeHeaderFormatter> headerFormatterProvider,
      Provider<TrainTicketsHopeCarTypesStateBuilder> carTypesStateBuilderProvider,
      Provider<TrainTicketsHopeSeatTypesStateBuilder> seatTypesStateBuilderProvider,
      Provider<TrainTicketsHopePassengersViewStateBuilder> passengersStateBuilderProvider,
      Provider<TrainTicketsHopeSubscriptionResultDialogStateBuilder> subscriptionResultDialogStateBuilderProvider) {
    return new TrainTicketsHopeViewStateBuilder_Factory(configProvider, headerFormatterProvider, carTypesStateBuilderProvider, seatTypesStateBuilderProvider, passengersStateBuilderProvider, subscriptionResultDialogStateBuilderProvider);
  }

  // Use this directly when all six parts already exist; the argument order must match the
  // builder's constructor.
  public static TrainTicketsHopeViewStateBuilder newInstance(TrainTicketsHopeScreenConfig config,
      TrainTicketsHopeHeaderFormatter headerFormatter,
      TrainTicketsHopeCarTypesStateBuilder carTypesStateBuilder,
      TrainTicketsHopeSeatTypesStateBuilder seatTypesStateBuilder,
      TrainTicketsHopePassengersViewStateBuilder passengersStateBuilder,
      TrainTicketsHopeSubscriptionResultDialogStateBuilder subscriptionResultDialogStateBuilder) {
    return new TrainTicketsHopeViewStateBuilder(config, headerFormatter, carTypesStateBuilder, seatTypesStateBuilder, passengersStateBuilder, subscriptionResultDialogStateBuilder);
  }
}
