/*
 * Dagger factory for SbpBanksViewModel. It keeps one provider for each of six dependencies, such
 * as the screen config, view-state builder and reducer, repo, screen IO and analytics. On every
 * get() it pulls one value from each provider and passes them to the view model constructor.
 * create() wraps the providers in a new factory. newInstance() takes values that are already
 * built, so a caller holding them can make the view model without providers. No view model is
 * cached, so each get() returns a fresh one.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.analytics.sbp_banks.SbpBanksAnalytics;
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig;
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.SbpBanksViewStateBuilder;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.reducer.SbpBanksViewStateReducer;

public final class SbpBanksViewModel_Factory implements Factory<SbpBanksViewModel> {
  /**
   * All six provider fields are final and set once in the constructor; the factory holds no other
   * state.
   */
  private final Provider<SbpBanksScreenConfig> configProvider;

  private final Provider<SbpBanksViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SbpBanksRepo> repoProvider;

  private final Provider<SbpBanksViewStateReducer> viewStateReducerProvider;

  private final Provider<SbpBanksScreenIO> ioProvider;

  private final Provider<SbpBanksAnalytics> analyticsProvider;

  public SbpBanksViewModel_Factory(Provider<SbpBanksScreenConfig> configProvider,
      Provider<SbpBanksViewStateBuilder> viewStateBuilderProvider,
      Provider<SbpBanksRepo> repoProvider,
      Provider<SbpBanksViewStateReducer> viewStateReducerProvider,
      Provider<SbpBanksScreenIO> ioProvider, Provider<SbpBanksAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.repoProvider = repoProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SbpBanksViewModel get() {
    // Each provider is asked again on every get(). Whether two view models share a repo or
    // analytics object depends on how that provider is bound, not on this factory.
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), repoProvider.get(), viewStateReducerProvider.get(), ioProvider.get(), analyticsProvider.get());
  }

  public static SbpBanksViewModel_Factory create(
      Provider<SbpBanksScreenConfig> configProvider,
      Provider<SbpBanksViewStateBuilder> viewStateBuilderProvider,
      Provider<SbpBanksRepo> repoProvider,
      Provider<SbpBanksViewStateReducer> viewStateReducerProvider,
      Provider<SbpBanksScreenIO> ioProvider, Provider<SbpBanksAnalytics> analyticsProvider) {
    return new SbpBanksViewModel_Factory(configProvider, viewStateBuilderProvider, repoProvider, viewStateReducerProvider, ioProvider, analyticsProvider);
  }

  /**
   * The argument order here must match the SbpBanksViewModel constructor, because both get() and
   * direct callers build the view model through this method.
   */
  public static SbpBanksViewModel newInstance(SbpBanksScreenConfig config,
      SbpBanksViewStateBuilder viewStateBuilder, SbpBanksRepo repo,
      SbpBanksViewStateReducer viewStateReducer, SbpBanksScreenIO io, SbpBanksAnalytics analytics) {
    return new SbpBanksViewModel(config, viewStateBuilder, repo, viewStateReducer, io, analytics);
  }
}
