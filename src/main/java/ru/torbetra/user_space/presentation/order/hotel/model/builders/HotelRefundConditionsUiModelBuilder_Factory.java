/*
 * Supplies HotelRefundConditionsUiModelBuilder objects to a Dagger graph from four stored
 * providers: a title formatter, a PossibleToCancelTextBuilder, a HotelCancellationPeriodBuilder
 * and a CancellationDateTextFormatter. The constructor and create only keep them. get() resolves
 * all four and passes them through newInstance to the builder's constructor. The resulting builder
 * is a dependency of both HotelOrderViewStateBuilder and HotelPaymentInfoUiModelBuilder, and each
 * of their factories asks its own provider for it.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.RefundConditionsTitleFormatter;

public final class HotelRefundConditionsUiModelBuilder_Factory implements Factory<HotelRefundConditionsUiModelBuilder> {
  private final Provider<RefundConditionsTitleFormatter> titleFormatterProvider;

  /**
   * PossibleToCancelTextBuilder has a no-argument factory in this package. If this provider is
   * that shared factory, it still yields a new text builder on each get().
   */
  private final Provider<PossibleToCancelTextBuilder> possibleToCancelTextBuilderProvider;

  private final Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider;

  private final Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider;

  public HotelRefundConditionsUiModelBuilder_Factory(
      Provider<RefundConditionsTitleFormatter> titleFormatterProvider,
      Provider<PossibleToCancelTextBuilder> possibleToCancelTextBuilderProvider,
      Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider,
      Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider) {
    this.titleFormatterProvider = titleFormatterProvider;
    this.possibleToCancelTextBuilderProvider = possibleToCancelTextBuilderProvider;
    this.cancellationPeriodBuilderProvider = cancellationPeriodBuilderProvider;
    this.cancellationDateFormatterProvider = cancellationDateFormatterProvider;
  }

  @Override
  public HotelRefundConditionsUiModelBuilder get() {
    // Resolves the four dependencies in field order, once each per call, and builds a new
    // refund-conditions builder every time.
    return newInstance(titleFormatterProvider.get(), possibleToCancelTextBuilderProvider.get(), cancellationPeriodBuilderProvider.get(), cancellationDateFormatterProvider.get());
  }

  public static HotelRefundConditionsUiModelBuilder_Factory create(
      Provider<RefundConditionsTitleFormatter> titleFormatterProvider,
      Provider<PossibleToCancelTextBuilder> possibleToCancelTextBuilderProvider,
      Provider<HotelCancellationPeriodBuilder> cancellationPeriodBuilderProvider,
      Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider) {
    return new HotelRefundConditionsUiModelBuilder_Factory(titleFormatterProvider, possibleToCancelTextBuilderProvider, cancellationPeriodBuilderProvider, cancellationDateFormatterProvider);
  }

  /**
   * Direct construction path used by get(), and its argument order is the constructor's.
   */
  public static HotelRefundConditionsUiModelBuilder newInstance(
      RefundConditionsTitleFormatter titleFormatter,
      PossibleToCancelTextBuilder possibleToCancelTextBuilder,
      HotelCancellationPeriodBuilder cancellationPeriodBuilder,
      CancellationDateTextFormatter cancellationDateFormatter) {
    return new HotelRefundConditionsUiModelBuilder(titleFormatter, possibleToCancelTextBuilder, cancellationPeriodBuilder, cancellationDateFormatter);
  }
}
