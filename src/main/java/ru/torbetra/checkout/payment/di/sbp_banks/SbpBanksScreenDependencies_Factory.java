/*
 * Builds SbpBanksScreenDependencies from providers of the screen IO, the SBP banks repo and the
 * analytics tracker. create() stores the providers, get() resolves all three and builds a fresh
 * object each time, and newInstance builds from values already in hand.
 */
package ru.torbetra.checkout.payment.di.sbp_banks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO;

public final class SbpBanksScreenDependencies_Factory implements Factory<SbpBanksScreenDependencies> {
  private final Provider<SbpBanksScreenIO> ioProvider;

  private final Provider<SbpBanksRepo> sbpBanksRepoProvider;

  private final Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The providers are kept, not called; resolution waits for get().
   */
  public SbpBanksScreenDependencies_Factory(Provider<SbpBanksScreenIO> ioProvider,
      Provider<SbpBanksRepo> sbpBanksRepoProvider,
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider) {
    this.ioProvider = ioProvider;
    this.sbpBanksRepoProvider = sbpBanksRepoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SbpBanksScreenDependencies get() {
    // Resolves io, then repo, then tracker; nothing is cached, so every call builds a new
    // dependencies object.
    return newInstance(ioProvider.get(), sbpBanksRepoProvider.get(), analyticsTrackerProvider.get());
  }

  public static SbpBanksScreenDependencies_Factory create(
      Provider<SbpBanksScreenIO> ioProvider, Provider<SbpBanksRepo> sbpBanksRepoProvider,
      Provider<CheckoutPaymentAnalyticsTracker> analyticsTrackerProvider) {
    return new SbpBanksScreenDependencies_Factory(ioProvider, sbpBanksRepoProvider, analyticsTrackerProvider);
  }

  public static SbpBanksScreenDependencies newInstance(SbpBanksScreenIO io,
      SbpBanksRepo sbpBanksRepo, CheckoutPaymentAnalyticsTracker analyticsTracker) {
    // Here the repo comes before the tracker, the reverse of the payment waiting dependencies, and
    // it must match this constructor's parameter order.
    return new SbpBanksScreenDependencies(io, sbpBanksRepo, analyticsTracker);
  }
}
