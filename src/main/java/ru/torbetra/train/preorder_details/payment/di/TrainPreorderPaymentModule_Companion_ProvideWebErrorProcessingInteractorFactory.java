/*
 * Supplies a WebErrorProcessingInteractor by passing a Context to
 * TrainPreorderPaymentModule.Companion.provideWebErrorProcessingInteractor. get() resolves the
 * context provider and delegates to the static provide method, which callers can also use
 * directly. Nothing is cached here. The payment component wraps this factory in DoubleCheck, so
 * the module method runs at most once per component.
 */
package ru.torbetra.train.preorder_details.payment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainPreorderPaymentModule_Companion_ProvideWebErrorProcessingInteractorFactory implements Factory<WebErrorProcessingInteractor> {
  private final Provider<Context> contextProvider;

  public TrainPreorderPaymentModule_Companion_ProvideWebErrorProcessingInteractorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebErrorProcessingInteractor get() {
    return provideWebErrorProcessingInteractor(contextProvider.get());
  }

  public static TrainPreorderPaymentModule_Companion_ProvideWebErrorProcessingInteractorFactory create(
      Provider<Context> contextProvider) {
    return new TrainPreorderPaymentModule_Companion_ProvideWebErrorProcessingInteractorFactory(contextProvider);
  }

  public static WebErrorProcessingInteractor provideWebErrorProcessingInteractor(
      Context context) {
    // If the module method returns null, an exception is thrown here instead of the null reaching
    // the web view client.
    return Preconditions.checkNotNullFromProvides(TrainPreorderPaymentModule.Companion.provideWebErrorProcessingInteractor(context));
  }
}
