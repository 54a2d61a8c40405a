/*
 * Dagger factory for the train upsale payment WebView client, which reports page loading and the
 * payment outcome to the view model.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import android.webkit.WebViewClient;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel;

/**
 * Unlike the avia factory, this one takes the context before the view model, both here and in the
 * module call.
 */
public final class TrainBookingUpsalePaymentModule_ProvideWebViewClientFactory implements Factory<WebViewClient> {
  private final TrainBookingUpsalePaymentModule module;

  /**
   * The context is taken from this provider on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrainBookingUpsalePaymentViewModel> viewModelProvider;

  public TrainBookingUpsalePaymentModule_ProvideWebViewClientFactory(TrainBookingUpsalePaymentModule module,
      Provider<Context> contextProvider,
      Provider<TrainBookingUpsalePaymentViewModel> viewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WebViewClient get() {
    // The context is resolved first, then the view model, matching the module's parameter order.
    return provideWebViewClient(module, contextProvider.get(), viewModelProvider.get());
  }

  public static TrainBookingUpsalePaymentModule_ProvideWebViewClientFactory create(TrainBookingUpsalePaymentModule module,
      Provider<Context> contextProvider,
      Provider<TrainBookingUpsalePaymentViewModel> viewModelProvider) {
    return new TrainBookingUpsalePaymentModule_ProvideWebViewClientFactory(module, contextProvider, viewModelProvider);
  }

  /**
   * The arguments go to the module as context, then view model. A null result throws
   * NullPointerException.
   */
  public static WebViewClient provideWebViewClient(TrainBookingUpsalePaymentModule instance, Context context, TrainBookingUpsalePaymentViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewClient(context, viewModel));
  }
}
