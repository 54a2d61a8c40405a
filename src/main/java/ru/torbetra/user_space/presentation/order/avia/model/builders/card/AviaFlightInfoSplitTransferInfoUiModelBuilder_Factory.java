/*
 * Supplies AviaFlightInfoSplitTransferInfoUiModelBuilder instances. The constructor or create()
 * stores one provider of the duration formatter. Each get() fetches a formatter from it and passes
 * it through newInstance() to the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;

public final class AviaFlightInfoSplitTransferInfoUiModelBuilder_Factory implements Factory<AviaFlightInfoSplitTransferInfoUiModelBuilder> {
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  public AviaFlightInfoSplitTransferInfoUiModelBuilder_Factory(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider) {
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
  }

  @Override
  public AviaFlightInfoSplitTransferInfoUiModelBuilder get() {
    // The formatter is fetched at call time rather than at construction, so the provider's own
    // binding decides whether separate get() calls share one formatter.
    return newInstance(daysHoursMinutesDurationFormatterProvider.get());
  }

  public static AviaFlightInfoSplitTransferInfoUiModelBuilder_Factory create(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider) {
    return new AviaFlightInfoSplitTransferInfoUiModelBuilder_Factory(daysHoursMinutesDurationFormatterProvider);
  }

  /**
   * Can also be called on its own to build the builder from an already obtained formatter.
   */
  public static AviaFlightInfoSplitTransferInfoUiModelBuilder newInstance(
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter) {
    return new AviaFlightInfoSplitTransferInfoUiModelBuilder(daysHoursMinutesDurationFormatter);
  }
}
