/*
 * Supplies a HotelCancelledPaymentUiModelBuilder with a CardDigitsFormatter, an
 * OrderPriceFormatter and a GeneralCancelledPaymentRefundUiModelBuilder, all three from the
 * general order packages. The factory stores the three providers. get resolves them in that order
 * and passes them to newInstance, which forwards them to the constructor in the same positions. No
 * value is cached, so every get runs all three providers again.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralCancelledPaymentRefundUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.CardDigitsFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelCancelledPaymentUiModelBuilder_Factory implements Factory<HotelCancelledPaymentUiModelBuilder> {
  private final Provider<CardDigitsFormatter> cardDigitsFormatterProvider;

  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  /**
   * Supplies the general refund model builder passed as the third constructor argument.
   */
  private final Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentRefundUiModelBuilderProvider;

  public HotelCancelledPaymentUiModelBuilder_Factory(
      Provider<CardDigitsFormatter> cardDigitsFormatterProvider,
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentRefundUiModelBuilderProvider) {
    this.cardDigitsFormatterProvider = cardDigitsFormatterProvider;
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.cancelledPaymentRefundUiModelBuilderProvider = cancelledPaymentRefundUiModelBuilderProvider;
  }

  @Override
  public HotelCancelledPaymentUiModelBuilder get() {
    // Arguments are evaluated left to right: the card digits formatter, then the price formatter,
    // then the refund builder.
    return newInstance(cardDigitsFormatterProvider.get(), orderPriceFormatterProvider.get(), cancelledPaymentRefundUiModelBuilderProvider.get());
  }

  public static HotelCancelledPaymentUiModelBuilder_Factory create(
      Provider<CardDigitsFormatter> cardDigitsFormatterProvider,
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<GeneralCancelledPaymentRefundUiModelBuilder> cancelledPaymentRefundUiModelBuilderProvider) {
    return new HotelCancelledPaymentUiModelBuilder_Factory(cardDigitsFormatterProvider, orderPriceFormatterProvider, cancelledPaymentRefundUiModelBuilderProvider);
  }

  /**
   * The only place the constructor is called. Callers holding the three instances can use it
   * without providers.
   */
  public static HotelCancelledPaymentUiModelBuilder newInstance(
      CardDigitsFormatter cardDigitsFormatter, OrderPriceFormatter orderPriceFormatter,
      GeneralCancelledPaymentRefundUiModelBuilder cancelledPaymentRefundUiModelBuilder) {
    return new HotelCancelledPaymentUiModelBuilder(cardDigitsFormatter, orderPriceFormatter, cancelledPaymentRefundUiModelBuilder);
  }
}
