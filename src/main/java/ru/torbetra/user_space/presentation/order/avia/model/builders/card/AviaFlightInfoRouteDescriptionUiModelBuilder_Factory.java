/*
 * Supplies AviaFlightInfoRouteDescriptionUiModelBuilder objects, built from three dependencies: a
 * three-letter-month date formatter from the foundation formatters package, a days-hours-minutes
 * duration formatter, and an AviaTransfersCountInfoBuilder. The three providers are stored once.
 * On every call, get resolves them in that order and hands them to newInstance, which creates a
 * new builder.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;

public final class AviaFlightInfoRouteDescriptionUiModelBuilder_Factory implements Factory<AviaFlightInfoRouteDescriptionUiModelBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  /**
   * The split description factory in this package asks for the same
   * DaysHoursMinutesDurationFormatter type. Whether both get one shared formatter depends solely
   * on the provider the graph supplies.
   */
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  private final Provider<AviaTransfersCountInfoBuilder> transfersCountBuilderProvider;

  public AviaFlightInfoRouteDescriptionUiModelBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<AviaTransfersCountInfoBuilder> transfersCountBuilderProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
    this.transfersCountBuilderProvider = transfersCountBuilderProvider;
  }

  @Override
  public AviaFlightInfoRouteDescriptionUiModelBuilder get() {
    // Every call builds a new description builder. The provider order here must stay in step with
    // the constructor's parameter order, since newInstance passes values by position.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), daysHoursMinutesDurationFormatterProvider.get(), transfersCountBuilderProvider.get());
  }

  public static AviaFlightInfoRouteDescriptionUiModelBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<AviaTransfersCountInfoBuilder> transfersCountBuilderProvider) {
    return new AviaFlightInfoRouteDescriptionUiModelBuilder_Factory(threeLetterMonthDateFormatterProvider, daysHoursMinutesDurationFormatterProvider, transfersCountBuilderProvider);
  }

  public static AviaFlightInfoRouteDescriptionUiModelBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter,
      AviaTransfersCountInfoBuilder transfersCountBuilder) {
    return new AviaFlightInfoRouteDescriptionUiModelBuilder(threeLetterMonthDateFormatter, daysHoursMinutesDurationFormatter, transfersCountBuilder);
  }
}
