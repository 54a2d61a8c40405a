/*
 * Supplies AviaTransfersUiModelBuilder, built from a days-hours-minutes duration formatter and an
 * AviaTransfersCountInfoBuilder. Providers for both are stored at construction. get() resolves
 * them, formatter first, and passes them to newInstance(), which calls the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;

public final class AviaTransfersUiModelBuilder_Factory implements Factory<AviaTransfersUiModelBuilder> {
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  private final Provider<AviaTransfersCountInfoBuilder> transfersCountBuilderProvider;

  public AviaTransfersUiModelBuilder_Factory(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<AviaTransfersCountInfoBuilder> transfersCountBuilderProvider) {
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
    this.transfersCountBuilderProvider = transfersCountBuilderProvider;
  }

  @Override
  public AviaTransfersUiModelBuilder get() {
    // Suppose transfersCountBuilderProvider is an AviaTransfersCountInfoBuilder_Factory. Then each
    // get() here receives a new count builder, because that factory's get() always calls new. What
    // is shared there is the factory, not the builder.
    return newInstance(daysHoursMinutesDurationFormatterProvider.get(), transfersCountBuilderProvider.get());
  }

  public static AviaTransfersUiModelBuilder_Factory create(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<AviaTransfersCountInfoBuilder> transfersCountBuilderProvider) {
    return new AviaTransfersUiModelBuilder_Factory(daysHoursMinutesDurationFormatterProvider, transfersCountBuilderProvider);
  }

  /**
   * Static entry point for building the builder directly from dependencies that are already
   * resolved.
   */
  public static AviaTransfersUiModelBuilder newInstance(
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter,
      AviaTransfersCountInfoBuilder transfersCountBuilder) {
    return new AviaTransfersUiModelBuilder(daysHoursMinutesDurationFormatter, transfersCountBuilder);
  }
}
