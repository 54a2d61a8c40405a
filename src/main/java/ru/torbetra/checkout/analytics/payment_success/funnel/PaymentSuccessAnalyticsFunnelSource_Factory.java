/*
 * Dagger factory for PaymentSuccessAnalyticsFunnelSource, which is built from the funnel tracker
 * together with the offer and voyagers mappers. The factory keeps only providers, so nothing is
 * resolved until get() is called. create() just wraps the three providers in a new factory, and
 * newInstance builds directly from ready objects.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelOfferMapper;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelVoyagersMapper;

public final class PaymentSuccessAnalyticsFunnelSource_Factory implements Factory<PaymentSuccessAnalyticsFunnelSource> {
  private final Provider<FunnelAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FunnelOfferMapper> offerMapperProvider;

  private final Provider<FunnelVoyagersMapper> voyagersMapperProvider;

  public PaymentSuccessAnalyticsFunnelSource_Factory(Provider<FunnelAnalyticsTracker> analyticsTrackerProvider, Provider<FunnelOfferMapper> offerMapperProvider, Provider<FunnelVoyagersMapper> voyagersMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.voyagersMapperProvider = voyagersMapperProvider;
  }

  @Override
  public PaymentSuccessAnalyticsFunnelSource get() {
    // Every call resolves all three providers again and returns a new source. Whether sources
    // share a tracker or mapper depends on the providers' scoping.
    return newInstance(analyticsTrackerProvider.get(), offerMapperProvider.get(), voyagersMapperProvider.get());
  }

  public static PaymentSuccessAnalyticsFunnelSource_Factory create(Provider<FunnelAnalyticsTracker> analyticsTrackerProvider, Provider<FunnelOfferMapper> offerMapperProvider, Provider<FunnelVoyagersMapper> voyagersMapperProvider) {
    return new PaymentSuccessAnalyticsFunnelSource_Factory(analyticsTrackerProvider, offerMapperProvider, voyagersMapperProvider);
  }

  /**
   * The argument order must match the constructor's: tracker, offer mapper, voyagers mapper.
   */
  public static PaymentSuccessAnalyticsFunnelSource newInstance(FunnelAnalyticsTracker analyticsTracker, FunnelOfferMapper offerMapper, FunnelVoyagersMapper voyagersMapper) {
    return new PaymentSuccessAnalyticsFunnelSource(analyticsTracker, offerMapper, voyagersMapper);
  }
}
