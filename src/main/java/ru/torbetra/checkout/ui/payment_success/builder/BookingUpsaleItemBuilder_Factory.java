/*
 * Supplies BookingUpsaleItemBuilder instances to Dagger by pairing five providers with the
 * builder's five-argument constructor. The constructor and the static create both just store the
 * providers. get resolves each one in declaration order and passes the results to newInstance.
 * Nothing is cached here, so each get yields a new builder. Whether the mapper and formatters
 * inside it are shared depends on how their own providers are bound.
 */
package ru.torbetra.checkout.ui.payment_success.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter;
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class BookingUpsaleItemBuilder_Factory implements Factory<BookingUpsaleItemBuilder> {
  /**
   * OrderDetailsStateActionsBuilder_Factory takes the same mapper type, so the upsale item and the
   * order actions both read order-details availability from one kind of mapper.
   */
  private final Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider;

  private final Provider<PaymentOnSpotCancellationInfoFormatter> cancellationInfoFormatterProvider;

  private final Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  /**
   * OrderDetailsStateInfoBuilder_Factory also takes PriceFormatter, so prices in the upsale item
   * and in the order info block come from the same formatter type.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  public BookingUpsaleItemBuilder_Factory(
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider,
      Provider<PaymentOnSpotCancellationInfoFormatter> cancellationInfoFormatterProvider,
      Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    // Providers are stored without null checks. A null one only fails with a NullPointerException
    // when get calls it.
    this.orderDetailsAvailabilityMapperProvider = orderDetailsAvailabilityMapperProvider;
    this.cancellationInfoFormatterProvider = cancellationInfoFormatterProvider;
    this.bookingUntilDateFormatterProvider = bookingUntilDateFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public BookingUpsaleItemBuilder get() {
    // Arguments are resolved left to right, mapper first and price formatter last. An exception
    // from any provider stops construction, and the instances already obtained from earlier
    // providers are simply dropped.
    return newInstance(orderDetailsAvailabilityMapperProvider.get(), cancellationInfoFormatterProvider.get(), bookingUntilDateFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static BookingUpsaleItemBuilder_Factory create(
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider,
      Provider<PaymentOnSpotCancellationInfoFormatter> cancellationInfoFormatterProvider,
      Provider<BookingUntilDateFormatter> bookingUntilDateFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new BookingUpsaleItemBuilder_Factory(orderDetailsAvailabilityMapperProvider, cancellationInfoFormatterProvider, bookingUntilDateFormatterProvider, threeLetterMonthDateFormatterProvider, priceFormatterProvider);
  }

  /**
   * Takes collaborators that are already built and skips the providers entirely. The argument
   * order must match the builder's constructor.
   */
  public static BookingUpsaleItemBuilder newInstance(
      OrderDetailsAvailabilityMapper orderDetailsAvailabilityMapper,
      PaymentOnSpotCancellationInfoFormatter cancellationInfoFormatter,
      BookingUntilDateFormatter bookingUntilDateFormatter,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, PriceFormatter priceFormatter) {
    return new BookingUpsaleItemBuilder(orderDetailsAvailabilityMapper, cancellationInfoFormatter, bookingUntilDateFormatter, threeLetterMonthDateFormatter, priceFormatter);
  }
}
