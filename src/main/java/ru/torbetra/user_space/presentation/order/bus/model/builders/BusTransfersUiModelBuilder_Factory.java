/*
 * Supplies BusTransfersUiModelBuilder from two providers, a duration formatter and a
 * BusTransfersCountInfoBuilder, resolved afresh on each get() and passed to the constructor via
 * newInstance(). create() only records the providers.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;

public final class BusTransfersUiModelBuilder_Factory implements Factory<BusTransfersUiModelBuilder> {
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  /**
   * Kept as a provider rather than an instance, so whatever binding supplies
   * BusTransfersCountInfoBuilder is consulted on every get().
   */
  private final Provider<BusTransfersCountInfoBuilder> transfersCountBuilderProvider;

  public BusTransfersUiModelBuilder_Factory(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<BusTransfersCountInfoBuilder> transfersCountBuilderProvider) {
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
    this.transfersCountBuilderProvider = transfersCountBuilderProvider;
  }

  @Override
  public BusTransfersUiModelBuilder get() {
    return newInstance(daysHoursMinutesDurationFormatterProvider.get(), transfersCountBuilderProvider.get());
  }

  public static BusTransfersUiModelBuilder_Factory create(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<BusTransfersCountInfoBuilder> transfersCountBuilderProvider) {
    return new BusTransfersUiModelBuilder_Factory(daysHoursMinutesDurationFormatterProvider, transfersCountBuilderProvider);
  }

  /**
   * The parameter order matches the BusTransfersUiModelBuilder constructor; the two types differ,
   * so a swapped order fails to compile.
   */
  public static BusTransfersUiModelBuilder newInstance(
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter,
      BusTransfersCountInfoBuilder transfersCountBuilder) {
    return new BusTransfersUiModelBuilder(daysHoursMinutesDurationFormatter, transfersCountBuilder);
  }
}
