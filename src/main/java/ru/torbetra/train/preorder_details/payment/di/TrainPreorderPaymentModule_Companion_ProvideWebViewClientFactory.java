/*
 * Supplies a PreorderPaymentWebViewClient by passing a Context, a WebErrorProcessingInteractor and
 * the payment view model to TrainPreorderPaymentModule.Companion.provideWebViewClient. get()
 * resolves all three providers and delegates to the static provide method, which can also be
 * called with ready objects. Nothing is cached here. In the payment component this factory sits
 * behind DoubleCheck, so the client is created once and receives the same cached view model that
 * the component exposes.
 */
package ru.torbetra.train.preorder_details.payment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentViewModel;
import ru.torbetra.train.preorder_details.payment.ui.webview.PreorderPaymentWebViewClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainPreorderPaymentModule_Companion_ProvideWebViewClientFactory implements Factory<PreorderPaymentWebViewClient> {
  private final Provider<Context> contextProvider;

  private final Provider<WebErrorProcessingInteractor> errorParserProvider;

  private final Provider<TrainPreorderPaymentViewModel> viewModelProvider;

  public TrainPreorderPaymentModule_Companion_ProvideWebViewClientFactory(
      Provider<Context> contextProvider,
      Provider<WebErrorProcessingInteractor> errorParserProvider,
      Provider<TrainPreorderPaymentViewModel> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.errorParserProvider = errorParserProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PreorderPaymentWebViewClient get() {
    // The providers are resolved in argument order: context, then error interactor, then view
    // model. The first view model get() may build the whole view model chain.
    return provideWebViewClient(contextProvider.get(), errorParserProvider.get(), viewModelProvider.get());
  }

  public static TrainPreorderPaymentModule_Companion_ProvideWebViewClientFactory create(
      Provider<Context> contextProvider,
      Provider<WebErrorProcessingInteractor> errorParserProvider,
      Provider<TrainPreorderPaymentViewModel> viewModelProvider) {
    return new TrainPreorderPaymentModule_Companion_ProvideWebViewClientFactory(contextProvider, errorParserProvider, viewModelProvider);
  }

  public static PreorderPaymentWebViewClient provideWebViewClient(Context context,
      WebErrorProcessingInteractor errorParser, TrainPreorderPaymentViewModel viewModel) {
    // If the module method returns null, an exception is thrown here instead of the null going
    // back to the caller.
    return Preconditions.checkNotNullFromProvides(TrainPreorderPaymentModule.Companion.provideWebViewClient(context, errorParser, viewModel));
  }
}
