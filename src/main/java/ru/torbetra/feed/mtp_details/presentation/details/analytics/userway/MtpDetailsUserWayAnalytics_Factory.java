/*
 * Builds MtpDetailsUserWayAnalytics for Dagger from three providers: analytics, search id and the
 * details config. They are stored untouched by create and the constructor, resolved together on
 * each get in argument order, and handed to newInstance. newInstance calls the constructor with
 * the same order.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class MtpDetailsUserWayAnalytics_Factory implements Factory<MtpDetailsUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * The name refers to the wrapped type: this field is a Provider of SearchIdProvider, and get
   * calls it once to obtain the SearchIdProvider that is passed on.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<MtpDetailsConfig> configProvider;

  public MtpDetailsUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<MtpDetailsConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MtpDetailsUserWayAnalytics get() {
    // Each call resolves all three providers anew and returns a new analytics object.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), configProvider.get());
  }

  public static MtpDetailsUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<MtpDetailsConfig> configProvider) {
    return new MtpDetailsUserWayAnalytics_Factory(analyticsProvider, searchIdProvider, configProvider);
  }

  public static MtpDetailsUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, MtpDetailsConfig config) {
    return new MtpDetailsUserWayAnalytics(analytics, searchIdProvider, config);
  }
}
