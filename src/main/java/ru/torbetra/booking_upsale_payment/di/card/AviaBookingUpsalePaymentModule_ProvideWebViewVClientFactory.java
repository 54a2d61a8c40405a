/*
 * Dagger factory for the avia upsale payment WebView client, which reports page loading and errors to
 * the view model.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import android.webkit.WebViewClient;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel;

/**
 * The client needs both the view model and a context, each taken from its provider on every get().
 */
public final class AviaBookingUpsalePaymentModule_ProvideWebViewVClientFactory implements Factory<WebViewClient> {
  private final AviaBookingUpsalePaymentModule module;

  /**
   * The view model comes from its own provider on each get(), so the client is bound to whatever
   * that provider gives then.
   */
  private final Provider<AviaBookingUpsalePaymentViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  public AviaBookingUpsalePaymentModule_ProvideWebViewVClientFactory(AviaBookingUpsalePaymentModule module,
      Provider<AviaBookingUpsalePaymentViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewClient get() {
    // The view model is resolved before the context, and both go to the module in that order.
    return provideWebViewVClient(module, viewModelProvider.get(), contextProvider.get());
  }

  public static AviaBookingUpsalePaymentModule_ProvideWebViewVClientFactory create(AviaBookingUpsalePaymentModule module,
      Provider<AviaBookingUpsalePaymentViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    return new AviaBookingUpsalePaymentModule_ProvideWebViewVClientFactory(module, viewModelProvider, contextProvider);
  }

  /**
   * The module takes the view model first and the context second. A null result throws
   * NullPointerException.
   */
  public static WebViewClient provideWebViewVClient(AviaBookingUpsalePaymentModule instance, AviaBookingUpsalePaymentViewModel viewModel, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewVClient(viewModel, context));
  }
}
