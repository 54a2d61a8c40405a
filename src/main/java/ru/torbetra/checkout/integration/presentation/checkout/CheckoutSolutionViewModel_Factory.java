/*
 * Builds CheckoutSolutionViewModel for Dagger from eight dependencies: the router, a
 * MutableSharedFlow of CheckoutSolutionInput, the voyager, UX feedback campaign and promo code
 * screen mappers, promo code analytics, and the BDUI and wallet IO objects. The providers are
 * stored at construction and resolved on each get(), and their values go straight to newInstance,
 * which calls the constructor. Adding or reordering a view model constructor parameter means
 * changing the field list, both constructors, create(), get() and newInstance together.
 */
package ru.torbetra.checkout.integration.presentation.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutIxreNiaCampaignMapper;
import ru.torbetra.checkout.integration.domain.mappers.CheckoutVoyagersMapper;
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper;
import ru.torbetra.checkout.solution.CheckoutSolutionInput;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.wallet.solution.WalletSolutionIO;

public final class CheckoutSolutionViewModel_Factory implements Factory<CheckoutSolutionViewModel> {
  private final Provider<CheckoutSolutionRouter> routerProvider;

  /**
   * The view model receives whatever flow this provider returns. Whether that flow is shared with
   * other holders depends on how the binding is scoped, not on this factory.
   */
  private final Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider;

  private final Provider<CheckoutVoyagersMapper> voyagersMapperProvider;

  private final Provider<CheckoutIxreNiaCampaignMapper> ixreNiaCampaignMapperProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<PromoCodeScreenConfigMapper> promoCodeScreenConfigMapperProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  private final Provider<WalletSolutionIO> walletSolutionIOProvider;

  /**
   * Only stores the providers; nothing is resolved here, so no dependency is created until get()
   * is called.
   */
  public CheckoutSolutionViewModel_Factory(Provider<CheckoutSolutionRouter> routerProvider,
      Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider,
      Provider<CheckoutVoyagersMapper> voyagersMapperProvider,
      Provider<CheckoutIxreNiaCampaignMapper> ixreNiaCampaignMapperProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<PromoCodeScreenConfigMapper> promoCodeScreenConfigMapperProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<WalletSolutionIO> walletSolutionIOProvider) {
    this.routerProvider = routerProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.voyagersMapperProvider = voyagersMapperProvider;
    this.ixreNiaCampaignMapperProvider = ixreNiaCampaignMapperProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.promoCodeScreenConfigMapperProvider = promoCodeScreenConfigMapperProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.walletSolutionIOProvider = walletSolutionIOProvider;
  }

  @Override
  public CheckoutSolutionViewModel get() {
    // Providers are queried left to right in constructor order, and all eight are resolved before
    // the view model is constructed. An exception from any of them means no view model is
    // returned. Each call creates a new CheckoutSolutionViewModel.
    return newInstance(routerProvider.get(), inputStreamProvider.get(), voyagersMapperProvider.get(), ixreNiaCampaignMapperProvider.get(), bduiSolutionIOProvider.get(), promoCodeScreenConfigMapperProvider.get(), promoCodeAnalyticsProvider.get(), walletSolutionIOProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It forwards to the constructor, keeping the
   * same parameter order.
   */
  public static CheckoutSolutionViewModel_Factory create(
      Provider<CheckoutSolutionRouter> routerProvider,
      Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider,
      Provider<CheckoutVoyagersMapper> voyagersMapperProvider,
      Provider<CheckoutIxreNiaCampaignMapper> ixreNiaCampaignMapperProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<PromoCodeScreenConfigMapper> promoCodeScreenConfigMapperProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<WalletSolutionIO> walletSolutionIOProvider) {
    return new CheckoutSolutionViewModel_Factory(routerProvider, inputStreamProvider, voyagersMapperProvider, ixreNiaCampaignMapperProvider, bduiSolutionIOProvider, promoCodeScreenConfigMapperProvider, promoCodeAnalyticsProvider, walletSolutionIOProvider);
  }

  /**
   * Lets code that already holds the eight values build the view model without providers. The
   * parameter named analytics is the PromoCodeAnalytics dependency and is passed in the same
   * seventh position.
   */
  public static CheckoutSolutionViewModel newInstance(CheckoutSolutionRouter router,
      MutableSharedFlow<CheckoutSolutionInput> inputStream, CheckoutVoyagersMapper voyagersMapper,
      CheckoutIxreNiaCampaignMapper ixreNiaCampaignMapper, BduiSolutionIO bduiSolutionIO,
      PromoCodeScreenConfigMapper promoCodeScreenConfigMapper, PromoCodeAnalytics analytics,
      WalletSolutionIO walletSolutionIO) {
    return new CheckoutSolutionViewModel(router, inputStream, voyagersMapper, ixreNiaCampaignMapper, bduiSolutionIO, promoCodeScreenConfigMapper, analytics, walletSolutionIO);
  }
}
