/*
 * Builds BusBubbleTextUiModelBuilder objects from three providers: a
 * DaysHoursMinutesDurationFormatter, an OrderDateTimeFormatter and a
 * BusBubbleHowRefundCalculatedUiModelBuilder. create stores the providers, and get reads each one
 * once per call and passes the results by position to newInstance and on to the constructor.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class BusBubbleTextUiModelBuilder_Factory implements Factory<BusBubbleTextUiModelBuilder> {
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  /**
   * BusBubbleUiModelBuilder_Factory also takes a BusBubbleHowRefundCalculatedUiModelBuilder, so
   * the text builder and the bubble builder may each get one. Whether they get the same object
   * depends on the provider's scoping.
   */
  private final Provider<BusBubbleHowRefundCalculatedUiModelBuilder> howRefundCalculatedUiModelBuilderProvider;

  public BusBubbleTextUiModelBuilder_Factory(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<BusBubbleHowRefundCalculatedUiModelBuilder> howRefundCalculatedUiModelBuilderProvider) {
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.howRefundCalculatedUiModelBuilderProvider = howRefundCalculatedUiModelBuilderProvider;
  }

  @Override
  public BusBubbleTextUiModelBuilder get() {
    // The reads match constructor order: duration formatter, then date-time formatter, then the
    // refund-calculation builder. The first provider that throws stops construction.
    return newInstance(daysHoursMinutesDurationFormatterProvider.get(), dateTimeFormatterProvider.get(), howRefundCalculatedUiModelBuilderProvider.get());
  }

  public static BusBubbleTextUiModelBuilder_Factory create(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<BusBubbleHowRefundCalculatedUiModelBuilder> howRefundCalculatedUiModelBuilderProvider) {
    return new BusBubbleTextUiModelBuilder_Factory(daysHoursMinutesDurationFormatterProvider, dateTimeFormatterProvider, howRefundCalculatedUiModelBuilderProvider);
  }

  /**
   * No null checks are made here, and arguments go straight to the BusBubbleTextUiModelBuilder
   * constructor.
   */
  public static BusBubbleTextUiModelBuilder newInstance(
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter,
      OrderDateTimeFormatter dateTimeFormatter,
      BusBubbleHowRefundCalculatedUiModelBuilder howRefundCalculatedUiModelBuilder) {
    return new BusBubbleTextUiModelBuilder(daysHoursMinutesDurationFormatter, dateTimeFormatter, howRefundCalculatedUiModelBuilder);
  }
}
