/*
 * Supplies AviaFlightInfoSplitDescriptionUiModelBuilder objects that need one
 * DaysHoursMinutesDurationFormatter, drawn from a stored Provider. On every call, get asks the
 * provider for a formatter and passes it to newInstance, which builds a new builder. newInstance
 * can also be called with a formatter directly.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter;

public final class AviaFlightInfoSplitDescriptionUiModelBuilder_Factory implements Factory<AviaFlightInfoSplitDescriptionUiModelBuilder> {
  private final Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider;

  public AviaFlightInfoSplitDescriptionUiModelBuilder_Factory(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider) {
    this.daysHoursMinutesDurationFormatterProvider = daysHoursMinutesDurationFormatterProvider;
  }

  @Override
  public AviaFlightInfoSplitDescriptionUiModelBuilder get() {
    // Two get calls give two distinct builders; whether they share one formatter depends only on
    // what the provider returns.
    return newInstance(daysHoursMinutesDurationFormatterProvider.get());
  }

  public static AviaFlightInfoSplitDescriptionUiModelBuilder_Factory create(
      Provider<DaysHoursMinutesDurationFormatter> daysHoursMinutesDurationFormatterProvider) {
    return new AviaFlightInfoSplitDescriptionUiModelBuilder_Factory(daysHoursMinutesDurationFormatterProvider);
  }

  public static AviaFlightInfoSplitDescriptionUiModelBuilder newInstance(
      DaysHoursMinutesDurationFormatter daysHoursMinutesDurationFormatter) {
    return new AviaFlightInfoSplitDescriptionUiModelBuilder(daysHoursMinutesDurationFormatter);
  }
}
