/*
 * Assembles a HotelCancellationConditionsUiModelBuilder from three collaborators: a
 * HotelMoneyTransferUiModelBuilder, a HotelPossibilityOfCancellationTextBuilder and an
 * OrderDateTimeFormatter. Their providers are captured at construction. get resolves them in that
 * order and passes the results to newInstance, which forwards them by position to the constructor.
 * The result is the type that HotelCancellationConditionsViewStateBuilder_Factory requires.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class HotelCancellationConditionsUiModelBuilder_Factory implements Factory<HotelCancellationConditionsUiModelBuilder> {
  private final Provider<HotelMoneyTransferUiModelBuilder> moneyTransferBuilderProvider;

  /**
   * Provides the HotelPossibilityOfCancellationTextBuilder passed as the second constructor
   * argument.
   */
  private final Provider<HotelPossibilityOfCancellationTextBuilder> buildCancellationTextProvider;

  private final Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

  public HotelCancellationConditionsUiModelBuilder_Factory(
      Provider<HotelMoneyTransferUiModelBuilder> moneyTransferBuilderProvider,
      Provider<HotelPossibilityOfCancellationTextBuilder> buildCancellationTextProvider,
      Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider) {
    this.moneyTransferBuilderProvider = moneyTransferBuilderProvider;
    this.buildCancellationTextProvider = buildCancellationTextProvider;
    this.orderDateTimeFormatterProvider = orderDateTimeFormatterProvider;
  }

  @Override
  public HotelCancellationConditionsUiModelBuilder get() {
    // The providers are called left to right on every get. Each call yields a fresh builder with
    // freshly resolved collaborators, unless the providers themselves reuse objects.
    return newInstance(moneyTransferBuilderProvider.get(), buildCancellationTextProvider.get(), orderDateTimeFormatterProvider.get());
  }

  public static HotelCancellationConditionsUiModelBuilder_Factory create(
      Provider<HotelMoneyTransferUiModelBuilder> moneyTransferBuilderProvider,
      Provider<HotelPossibilityOfCancellationTextBuilder> buildCancellationTextProvider,
      Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider) {
    return new HotelCancellationConditionsUiModelBuilder_Factory(moneyTransferBuilderProvider, buildCancellationTextProvider, orderDateTimeFormatterProvider);
  }

  /**
   * Direct construction path; get funnels through here too.
   */
  public static HotelCancellationConditionsUiModelBuilder newInstance(
      HotelMoneyTransferUiModelBuilder moneyTransferBuilder,
      HotelPossibilityOfCancellationTextBuilder buildCancellationText,
      OrderDateTimeFormatter orderDateTimeFormatter) {
    return new HotelCancellationConditionsUiModelBuilder(moneyTransferBuilder, buildCancellationText, orderDateTimeFormatter);
  }
}
