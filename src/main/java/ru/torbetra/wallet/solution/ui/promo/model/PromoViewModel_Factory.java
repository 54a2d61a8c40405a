/*
 * Wires PromoViewModel from nine dependencies, spanning analytics, screen config and IO,
 * view-state building and reduction, effects, and the use cases for loading content and opening
 * the wallet. The constructor keeps one provider per dependency, get() resolves all nine and
 * passes them to newInstance, and create() is the static way to build the factory. Nothing is
 * cached, so each get() yields a new view model.
 */
package ru.torbetra.wallet.solution.ui.promo.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalytics;
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig;
import ru.torbetra.wallet.solution.domain.promo.GetPromoScreenContentUseCase;
import ru.torbetra.wallet.solution.domain.promo.OpenWalletUseCase;
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO;
import ru.torbetra.wallet.solution.ui.promo.model.effect.builder.PromoEffectBuilder;
import ru.torbetra.wallet.solution.ui.promo.model.state.builder.PromoViewStateBuilder;
import ru.torbetra.wallet.solution.ui.promo.model.state.reducer.PromoViewStateReducer;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  /**
   * Provider fields mirror the PromoViewModel constructor parameters one to one. Adding a
   * dependency means adding a field here, a parameter to the constructor and to create(), and an
   * argument in both get() and newInstance.
   */
  private final Provider<AnalyticsScope> analyticsScopeProvider;

  private final Provider<PromoScreenConfig> configProvider;

  private final Provider<PromoScreenIO> ioProvider;

  private final Provider<PromoAnalytics> analyticsProvider;

  private final Provider<PromoViewStateBuilder> viewStateBuilderProvider;

  private final Provider<PromoViewStateReducer> viewStateReducerProvider;

  private final Provider<PromoEffectBuilder> effectBuilderProvider;

  private final Provider<GetPromoScreenContentUseCase> getScreenContentProvider;

  private final Provider<OpenWalletUseCase> openWalletProvider;

  public PromoViewModel_Factory(Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<PromoScreenConfig> configProvider, Provider<PromoScreenIO> ioProvider,
      Provider<PromoAnalytics> analyticsProvider,
      Provider<PromoViewStateBuilder> viewStateBuilderProvider,
      Provider<PromoViewStateReducer> viewStateReducerProvider,
      Provider<PromoEffectBuilder> effectBuilderProvider,
      Provider<GetPromoScreenContentUseCase> getScreenContentProvider,
      Provider<OpenWalletUseCase> openWalletProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.configProvider = configProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.effectBuilderProvider = effectBuilderProvider;
    this.getScreenContentProvider = getScreenContentProvider;
    this.openWalletProvider = openWalletProvider;
  }

  @Override
  public PromoViewModel get() {
    // Every provider is resolved on each call, in the same order as the PromoViewModel constructor
    // parameters. If any provider throws, creation stops before newInstance runs.
    return newInstance(analyticsScopeProvider.get(), configProvider.get(), ioProvider.get(), analyticsProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), effectBuilderProvider.get(), getScreenContentProvider.get(), openWalletProvider.get());
  }

  /**
   * Static entry used by the dependency graph. It only stores the nine providers and resolves none
   * of them, so no dependency is created until get() is called.
   */
  public static PromoViewModel_Factory create(
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<PromoScreenConfig> configProvider, Provider<PromoScreenIO> ioProvider,
      Provider<PromoAnalytics> analyticsProvider,
      Provider<PromoViewStateBuilder> viewStateBuilderProvider,
      Provider<PromoViewStateReducer> viewStateReducerProvider,
      Provider<PromoEffectBuilder> effectBuilderProvider,
      Provider<GetPromoScreenContentUseCase> getScreenContentProvider,
      Provider<OpenWalletUseCase> openWalletProvider) {
    return new PromoViewModel_Factory(analyticsScopeProvider, configProvider, ioProvider, analyticsProvider, viewStateBuilderProvider, viewStateReducerProvider, effectBuilderProvider, getScreenContentProvider, openWalletProvider);
  }

  /**
   * Builds the view model straight from ready instances, for callers that already hold every
   * dependency and do not go through providers.
   */
  public static PromoViewModel newInstance(AnalyticsScope analyticsScope, PromoScreenConfig config,
      PromoScreenIO io, PromoAnalytics analytics, PromoViewStateBuilder viewStateBuilder,
      PromoViewStateReducer viewStateReducer, PromoEffectBuilder effectBuilder,
      GetPromoScreenContentUseCase getScreenContentUseCase, OpenWalletUseCase openWalletUseCase) {
    return new PromoViewModel(analyticsScope, config, io, analytics, viewStateBuilder, viewStateReducer, effectBuilder, getScreenContentUseCase, openWalletUseCase);
  }
}
