/*
 * Supplies MtpDetailsDurationFormatter objects to Dagger: get() pulls a RouteDurationAdjuster from
 * the held provider and passes it to newInstance(), which calls the constructor.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

public final class MtpDetailsDurationFormatter_Factory implements Factory<MtpDetailsDurationFormatter> {
  private final Provider<RouteDurationAdjuster> durationAdjusterProvider;

  public MtpDetailsDurationFormatter_Factory(
      Provider<RouteDurationAdjuster> durationAdjusterProvider) {
    this.durationAdjusterProvider = durationAdjusterProvider;
  }

  @Override
  public MtpDetailsDurationFormatter get() {
    // The provider is queried on every call, so whether formatters share one adjuster depends on
    // how that provider is scoped, not on this factory.
    return newInstance(durationAdjusterProvider.get());
  }

  public static MtpDetailsDurationFormatter_Factory create(
      Provider<RouteDurationAdjuster> durationAdjusterProvider) {
    return new MtpDetailsDurationFormatter_Factory(durationAdjusterProvider);
  }

  public static MtpDetailsDurationFormatter newInstance(RouteDurationAdjuster durationAdjuster) {
    return new MtpDetailsDurationFormatter(durationAdjuster);
  }
}
