/*
 * Builds PromoCodeViewModel instances for the injection graph. It holds one Provider for each
 * constructor dependency and resolves all six every time get is called. Because get caches neither
 * the view model nor the resolved dependencies, each call yields a fresh view model. Whether the
 * dependencies themselves are shared depends on how each Provider was built. The static create and
 * newInstance methods let callers wire the factory, or build a view model directly from plain
 * values without any providers.
 */
package ru.torbetra.promo_code.presentation.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.promo_code.PromoCodeOutputScreenHandler;
import ru.torbetra.promo_code.PromoCodeScreenConfig;
import ru.torbetra.promo_code.analytics.InternalPromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeRepo;
import ru.torbetra.promo_code.presentation.model.builder.PromoCodeListScreenViewStateBuilder;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  /**
   * Providers are kept rather than values, so each dependency is resolved at the moment a view
   * model is requested, not when the factory is built.
   */
  private final Provider<PromoCodeRepo> repoProvider;

  private final Provider<PromoCodeListScreenViewStateBuilder> builderProvider;

  private final Provider<PromoCodeOutputScreenHandler> outputHandlerProvider;

  private final Provider<InternalPromoCodeAnalytics> analyticsProvider;

  private final Provider<PromoCodeScreenConfig> configProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  public PromoCodeViewModel_Factory(Provider<PromoCodeRepo> repoProvider,
      Provider<PromoCodeListScreenViewStateBuilder> builderProvider,
      Provider<PromoCodeOutputScreenHandler> outputHandlerProvider,
      Provider<InternalPromoCodeAnalytics> analyticsProvider,
      Provider<PromoCodeScreenConfig> configProvider,
      Provider<AuthDataProvider> authDataProvider) {
    this.repoProvider = repoProvider;
    this.builderProvider = builderProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // Arguments are resolved left to right in the constructor's parameter order. Any exception
    // thrown by a provider propagates, and no view model is built.
    return newInstance(repoProvider.get(), builderProvider.get(), outputHandlerProvider.get(), analyticsProvider.get(), configProvider.get(), authDataProvider.get());
  }

  public static PromoCodeViewModel_Factory create(Provider<PromoCodeRepo> repoProvider,
      Provider<PromoCodeListScreenViewStateBuilder> builderProvider,
      Provider<PromoCodeOutputScreenHandler> outputHandlerProvider,
      Provider<InternalPromoCodeAnalytics> analyticsProvider,
      Provider<PromoCodeScreenConfig> configProvider,
      Provider<AuthDataProvider> authDataProvider) {
    return new PromoCodeViewModel_Factory(repoProvider, builderProvider, outputHandlerProvider, analyticsProvider, configProvider, authDataProvider);
  }

  public static PromoCodeViewModel newInstance(PromoCodeRepo repo,
      PromoCodeListScreenViewStateBuilder builder, PromoCodeOutputScreenHandler outputHandler,
      InternalPromoCodeAnalytics analytics, PromoCodeScreenConfig config,
      AuthDataProvider authDataProvider) {
    return new PromoCodeViewModel(repo, builder, outputHandler, analytics, config, authDataProvider);
  }
}
