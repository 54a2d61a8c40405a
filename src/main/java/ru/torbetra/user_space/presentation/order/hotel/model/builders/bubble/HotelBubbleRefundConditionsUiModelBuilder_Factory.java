/*
 * Provides HotelBubbleRefundConditionsUiModelBuilder instances built from a
 * CancellationDateTextFormatter, a RefundConditionsTitleFormatter and a
 * HotelCancellationPeriodBuilder. Each dependency comes from its own Provider, stored in a final
 * field by the constructor or by create(). On every get() the three providers are resolved in that
 * order and passed to newInstance(), which calls the builder's constructor. Callers that already
 * hold the three objects can use newInstance() directly.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationPeriodBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.RefundConditionsTitleFormatter;

public final class HotelBubbleRefundConditionsUiModelBuilder_Factory implements Factory<HotelBubbleRefundConditionsUiModelBuilder> {
  private final Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider;

  private final Provider<RefundConditionsTitleFormatter> titleFormatterProvider;

  /**
   * Unlike the two formatter providers, this one supplies another builder, so whatever its get()
   * does runs each time a refund-conditions builder is requested.
   */
  private final Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider;

  public HotelBubbleRefundConditionsUiModelBuilder_Factory(
      Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider,
      Provider<RefundConditionsTitleFormatter> titleFormatterProvider,
      Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider) {
    this.cancellationDateFormatterProvider = cancellationDateFormatterProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.cancellationPeriodBuilderProvider = cancellationPeriodBuilderProvider;
  }

  @Override
  public HotelBubbleRefundConditionsUiModelBuilder get() {
    // Nothing is cached here: two get() calls return two distinct builders, and any sharing of
    // their dependencies is decided by the providers.
    return newInstance(cancellationDateFormatterProvider.get(), titleFormatterProvider.get(), cancellationPeriodBuilderProvider.get());
  }

  public static HotelBubbleRefundConditionsUiModelBuilder_Factory create(
      Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider,
      Provider<RefundConditionsTitleFormatter> titleFormatterProvider,
      Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider) {
    return new HotelBubbleRefundConditionsUiModelBuilder_Factory(cancellationDateFormatterProvider, titleFormatterProvider, cancellationPeriodBuilderProvider);
  }

  public static HotelBubbleRefundConditionsUiModelBuilder newInstance(
      CancellationDateTextFormatter cancellationDateFormatter,
      RefundConditionsTitleFormatter titleFormatter,
      HotelCancellationPeriodBuilder cancellationPeriodBuilder) {
    return new HotelBubbleRefundConditionsUiModelBuilder(cancellationDateFormatter, titleFormatter, cancellationPeriodBuilder);
  }
}
