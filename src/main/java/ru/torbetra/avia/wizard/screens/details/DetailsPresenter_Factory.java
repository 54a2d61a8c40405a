/*
 * Constructs DetailsPresenter objects by resolving eight providers and passing the values straight
 * to the presenter constructor. Among them are the DetailsInteractor, which
 * DetailsModule_Companion_ProvideInteractorFactory can build, and the TicketDetailsState and
 * AviaTariffInputModel, which that interactor also receives. Each get() creates a new presenter,
 * so every injection that reaches this factory gets its own instance.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.core.logic.model.states.TicketDetailsState;
import ru.torbetra.avia.wizard.screens.WizardRouter;
import ru.torbetra.avia.wizard.screens.details.analytics.AviaDetailsAnalytics;
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  /**
   * The view is taken from the graph when the presenter is built. A DetailsView binding must
   * therefore be resolvable at that point, or get() fails.
   */
  private final Provider<DetailsView> viewProvider;

  private final Provider<DetailsInteractor> interactorProvider;

  private final Provider<TicketDetailsState> stateProvider;

  private final Provider<WizardRouter> routerProvider;

  private final Provider<AviaDetailsAnalytics> analyticsProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  private final Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

  private final Provider<AviaTariffInputModel> aviaTariffInputModelProvider;

  public DetailsPresenter_Factory(Provider<DetailsView> viewProvider,
      Provider<DetailsInteractor> interactorProvider, Provider<TicketDetailsState> stateProvider,
      Provider<WizardRouter> routerProvider, Provider<AviaDetailsAnalytics> analyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<AviaTariffInputModel> aviaTariffInputModelProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.stateProvider = stateProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
    this.aviaTariffInputModelProvider = aviaTariffInputModelProvider;
  }

  @Override
  public DetailsPresenter get() {
    // The arguments are resolved left to right, and the presenter comes from a constructor, so
    // there is no null check as in the module factories.
    return newInstance(viewProvider.get(), interactorProvider.get(), stateProvider.get(), routerProvider.get(), analyticsProvider.get(), promoCodeAnalyticsProvider.get(), promoCodeFeatureFlagProvider.get(), aviaTariffInputModelProvider.get());
  }

  public static DetailsPresenter_Factory create(Provider<DetailsView> viewProvider,
      Provider<DetailsInteractor> interactorProvider, Provider<TicketDetailsState> stateProvider,
      Provider<WizardRouter> routerProvider, Provider<AviaDetailsAnalytics> analyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<AviaTariffInputModel> aviaTariffInputModelProvider) {
    return new DetailsPresenter_Factory(viewProvider, interactorProvider, stateProvider, routerProvider, analyticsProvider, promoCodeAnalyticsProvider, promoCodeFeatureFlagProvider, aviaTariffInputModelProvider);
  }

  /**
   * newInstance builds a presenter from ready values, with no providers involved. The argument
   * order must match the DetailsPresenter constructor exactly.
   */
  public static DetailsPresenter newInstance(DetailsView view, DetailsInteractor interactor,
      TicketDetailsState state, WizardRouter router, AviaDetailsAnalytics analytics,
      PromoCodeAnalytics promoCodeAnalytics,
      PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
      AviaTariffInputModel aviaTariffInputModel) {
    return new DetailsPresenter(view, interactor, state, router, analytics, promoCodeAnalytics, promoCodeFeatureFlagProvider, aviaTariffInputModel);
  }
}
