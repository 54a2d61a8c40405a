/*
 * Supplies BusRefundConditionsUiModelBuilder objects by resolving three providers at each get()
 * and passing the results to the constructor through newInstance(). These are a duration
 * formatter, a contacts builder and a cancellation date formatter. create() only captures the
 * providers, so no dependency is resolved before get() is called, and each get() produces a fresh
 * builder.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter;

public final class BusRefundConditionsUiModelBuilder_Factory implements Factory<BusRefundConditionsUiModelBuilder> {
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  /**
   * The date formatter type comes from the hotel formatters package; the Provider's type alone
   * decides which binding fills it.
   */
  private final Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider;

  public BusRefundConditionsUiModelBuilder_Factory(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider) {
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    this.cancellationDateFormatterProvider = cancellationDateFormatterProvider;
  }

  @Override
  public BusRefundConditionsUiModelBuilder get() {
    // Calls get() once on each provider per call, in constructor order; repeated calls build
    // separate builders.
    return newInstance(daysHoursMinutesDurationFormatterProvider.get(), contactsUiModelBuilderProvider.get(), cancellationDateFormatterProvider.get());
  }

  public static BusRefundConditionsUiModelBuilder_Factory create(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<CancellationDateTextFormatter> cancellationDateFormatterProvider) {
    return new BusRefundConditionsUiModelBuilder_Factory(daysHoursMinutesDurationFormatterProvider, contactsUiModelBuilderProvider, cancellationDateFormatterProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold the three
   * values.
   */
  public static BusRefundConditionsUiModelBuilder newInstance(
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter,
      ContactsUiModelBuilder contactsUiModelBuilder,
      CancellationDateTextFormatter cancellationDateFormatter) {
    return new BusRefundConditionsUiModelBuilder(daysHoursMinutesDurationFormatter, contactsUiModelBuilder, cancellationDateFormatter);
  }
}
