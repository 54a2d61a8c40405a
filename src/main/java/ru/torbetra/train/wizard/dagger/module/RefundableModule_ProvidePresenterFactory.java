/*
 * Builds the refundable-tariff presenter for Dagger. The factory holds the module plus one
 * Provider per dependency, and each get() pulls a current value from every Provider and hands them
 * to the static providePresenter. That static method is the single path that calls the module, so
 * both get() and any caller that already has the values go through the same null check on the
 * result. Nothing is resolved or cached when the factory is built; all the work happens in get().
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract;
import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalytics;

public final class RefundableModule_ProvidePresenterFactory implements Factory<RefundableContract.Presenter> {
  /**
   * The module whose providePresenter does the actual construction; it is stored as given, with no
   * null check here.
   */
  private final RefundableModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<TariffAnalytics> analyticsProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  private final Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

  /**
   * Only stores references and asks no Provider for a value yet, so building the factory triggers
   * no other construction in the graph.
   */
  public RefundableModule_ProvidePresenterFactory(RefundableModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider,
      Provider<TextUtils> textUtilsProvider, Provider<TariffAnalytics> analyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.selectedSeatsContainerProvider = selectedSeatsContainerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
  }

  @Override
  public RefundableContract.Presenter get() {
    // Arguments are evaluated left to right, so newOrderParams is resolved first and
    // promoCodeFeatureFlagProvider last. If any Provider throws, the call stops before the module
    // runs. Every call resolves all seven again and returns whatever the module builds from them,
    // because this class keeps nothing between calls.
    return providePresenter(module, newOrderParamsProvider.get(), resourceManagerProvider.get(), selectedSeatsContainerProvider.get(), textUtilsProvider.get(), analyticsProvider.get(), promoCodeAnalyticsProvider.get(), promoCodeFeatureFlagProvider.get());
  }

  /**
   * Static wrapper over the constructor, so a component can wire this factory without calling new;
   * it resolves nothing.
   */
  public static RefundableModule_ProvidePresenterFactory create(RefundableModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider,
      Provider<TextUtils> textUtilsProvider, Provider<TariffAnalytics> analyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider) {
    return new RefundableModule_ProvidePresenterFactory(module, newOrderParamsProvider, resourceManagerProvider, selectedSeatsContainerProvider, textUtilsProvider, analyticsProvider, promoCodeAnalyticsProvider, promoCodeFeatureFlagProvider);
  }

  public static RefundableContract.Presenter providePresenter(RefundableModule instance,
      NewOrderParams newOrderParams, ResourceManager resourceManager,
      TransferPair<SelectedSeatsContainer> selectedSeatsContainer, TextUtils textUtils,
      TariffAnalytics analytics, PromoCodeAnalytics promoCodeAnalytics,
      PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(newOrderParams, resourceManager, selectedSeatsContainer, textUtils, analytics, promoCodeAnalytics, promoCodeFeatureFlagProvider));
  }
}
