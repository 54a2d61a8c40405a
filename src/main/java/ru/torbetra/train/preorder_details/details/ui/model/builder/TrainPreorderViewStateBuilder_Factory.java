/*
 * Assembles TrainPreorderViewStateBuilder from nine narrower builders, including the status card,
 * train info, passengers, contact person, seats, order date, actions, pay button and error
 * builders. The constructor only records their providers. get() resolves all nine and hands them
 * to the view-state builder, so each request builds a full new set unless the providers are
 * scoped. Several of these builders have dependencies of their own: for example, seats and train
 * info both need a CarTypeFormatter, and order date and train info both need a
 * PreorderDateTimeFormatter. The result is passed into TrainPreorderDetailsViewModel_Factory.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainPreorderViewStateBuilder_Factory implements Factory<TrainPreorderViewStateBuilder> {
  /**
   * One provider is held per part builder, in the same order as the TrainPreorderViewStateBuilder
   * constructor parameters.
   */
  private final Provider<StatusCardStateBuilder> statusCardStateBuilderProvider;

  private final Provider<TrainInfoCardStateBuilder> trainInfoCardStateBuilderProvider;

  private final Provider<PassengersDataStateBuilder> passengersDataStateBuilderProvider;

  private final Provider<ContactPersonStateBuilder> contactPersonStateBuilderProvider;

  /**
   * Resolving this provider may also resolve a ResourceManager and a CarTypeFormatter, because the
   * seats builder needs both.
   */
  private final Provider<SeatsDetailsDataBuilder> seatsDetailsDataBuilderProvider;

  private final Provider<OrderDateDataBuilder> orderDateDataBuilderProvider;

  /**
   * Resolving this provider pulls a ResourceManager and a CurrencyService.
   * HidingPayButtonStateBuilder also needs a CurrencyService.
   */
  private final Provider<PreorderActionsStateBuilder> preorderActionsStateBuilderProvider;

  private final Provider<HidingPayButtonStateBuilder> hidingPayButtonStateBuilderProvider;

  /**
   * This is the last of the nine providers and is resolved last in get().
   */
  private final Provider<ErrorStateBuilder> errorStateBuilderProvider;

  public TrainPreorderViewStateBuilder_Factory(
      Provider<StatusCardStateBuilder> statusCardStateBuilderProvider,
      Provider<TrainInfoCardStateBuilder> trainInfoCardStateBuilderProvider,
      Provider<PassengersDataStateBuilder> passengersDataStateBuilderProvider,
      Provider<ContactPersonStateBuilder> contactPersonStateBuilderProvider,
      Provider<SeatsDetailsDataBuilder> seatsDetailsDataBuilderProvider,
      Provider<OrderDateDataBuilder> orderDateDataBuilderProvider,
      Provider<PreorderActionsStateBuilder> preorderActionsStateBuilderProvider,
      Provider<HidingPayButtonStateBuilder> hidingPayButtonStateBuilderProvider,
      Provider<ErrorStateBuilder> errorStateBuilderProvider) {
    // The constructor stores the providers and calls none of them, so building the factory cannot
    // fail because of a dependency.
    this.statusCardStateBuilderProvider = statusCardStateBuilderProvider;
    this.trainInfoCardStateBuilderProvider = trainInfoCardStateBuilderProvider;
    this.passengersDataStateBuilderProvider = passengersDataStateBuilderProvider;
    this.contactPersonStateBuilderProvider = contactPersonStateBuilderProvider;
    this.seatsDetailsDataBuilderProvider = seatsDetailsDataBuilderProvider;
    this.orderDateDataBuilderProvider = orderDateDataBuilderProvider;
    this.preorderActionsStateBuilderProvider = preorderActionsStateBuilderProvider;
    this.hidingPayButtonStateBuilderProvider = hidingPayButtonStateBuilderProvider;
    this.errorStateBuilderProvider = errorStateBuilderProvider;
  }

  @Override
  public TrainPreorderViewStateBuilder get() {
    // The nine providers are resolved strictly left to right. If one throws, the builders already
    // created are discarded and no view-state builder exists. For instance, a failure in the seats
    // provider happens after the status, train info, passengers and contact builders have been
    // built.
    return newInstance(statusCardStateBuilderProvider.get(), trainInfoCardStateBuilderProvider.get(), passengersDataStateBuilderProvider.get(), contactPersonStateBuilderProvider.get(), seatsDetailsDataBuilderProvider.get(), orderDateDataBuilderProvider.get(), preorderActionsStateBuilderProvider.get(), hidingPayButtonStateBuilderProvider.get(), errorStateBuilderProvider.get());
  }

  public static TrainPreorderViewStateBuilder_Factory create(
      Provider<StatusCardStateBuilder> statusCardStateBuilderProvider,
      Provider<TrainInfoCardStateBuilder> trainInfoCardStateBuilderProvider,
      Provider<PassengersDataStateBuilder> passengersDataStateBuilderProvider,
      Provider<ContactPersonStateBuilder> contactPersonStateBuilderProvider,
      Provider<SeatsDetailsDataBuilder> seatsDetailsDataBuilderProvider,
      Provider<OrderDateDataBuilder> orderDateDataBuilderProvider,
      Provider<PreorderActionsStateBuilder> preorderActionsStateBuilderProvider,
      Provider<HidingPayButtonStateBuilder> hidingPayButtonStateBuilderProvider,
      Provider<ErrorStateBuilder> errorStateBuilderProvider) {
    // Each call returns a new factory bound to the nine given providers. There is no shared
    // instance, because the providers vary per caller.
    return new TrainPreorderViewStateBuilder_Factory(statusCardStateBuilderProvider, trainInfoCardStateBuilderProvider, passengersDataStateBuilderProvider, contactPersonStateBuilderProvider, seatsDetailsDataBuilderProvider, orderDateDataBuilderProvider, preorderActionsStateBuilderProvider, hidingPayButtonStateBuilderProvider, errorStateBuilderProvider);
  }

  /**
   * All nine parameter types differ, so any misordering of arguments is rejected at compile time
   * rather than silently mixing up parts of the view state.
   */
  public static TrainPreorderViewStateBuilder newInstance(
      StatusCardStateBuilder statusCardStateBuilder,
      TrainInfoCardStateBuilder trainInfoCardStateBuilder,
      PassengersDataStateBuilder passengersDataStateBuilder,
      ContactPersonStateBuilder contactPersonStateBuilder,
      SeatsDetailsDataBuilder seatsDetailsDataBuilder,
      OrderDateDataBuilder orderDateDataBuilder,
      PreorderActionsStateBuilder preorderActionsStateBuilder,
      HidingPayButtonStateBuilder hidingPayButtonStateBuilder,
      ErrorStateBuilder errorStateBuilder) {
    // Arguments are forwarded unchanged and in declaration order. This method adds no checks of
    // its own, so any null handling is left to the TrainPreorderViewStateBuilder constructor.
    return new TrainPreorderViewStateBuilder(statusCardStateBuilder, trainInfoCardStateBuilder, passengersDataStateBuilder, contactPersonStateBuilder, seatsDetailsDataBuilder, orderDateDataBuilder, preorderActionsStateBuilder, hidingPayButtonStateBuilder, errorStateBuilder);
  }
}
