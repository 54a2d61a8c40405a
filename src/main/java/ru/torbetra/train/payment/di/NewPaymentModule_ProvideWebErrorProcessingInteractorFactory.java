/*
 * Combines a StringProvider and a UriProvider into a WebErrorProcessingInteractor through
 * NewPaymentModule.provideWebErrorProcessingInteractor. Both inputs come from the zero-argument
 * factories for those types, and the interactor then goes to the view-model factory. Each get()
 * resolves both inputs again.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.payment.core.StringProvider;
import ru.torbetra.payment.core.UriProvider;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;

public final class NewPaymentModule_ProvideWebErrorProcessingInteractorFactory implements Factory<WebErrorProcessingInteractor> {
  private final NewPaymentModule module;

  /**
   * The field names drop the usual Provider suffix. These fields are providers of StringProvider
   * and UriProvider, not the objects themselves.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UriProvider> uriProvider;

  public NewPaymentModule_ProvideWebErrorProcessingInteractorFactory(NewPaymentModule module,
      Provider<StringProvider> stringProvider, Provider<UriProvider> uriProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.uriProvider = uriProvider;
  }

  @Override
  public WebErrorProcessingInteractor get() {
    return provideWebErrorProcessingInteractor(module, stringProvider.get(), uriProvider.get());
  }

  public static NewPaymentModule_ProvideWebErrorProcessingInteractorFactory create(
      NewPaymentModule module, Provider<StringProvider> stringProvider,
      Provider<UriProvider> uriProvider) {
    return new NewPaymentModule_ProvideWebErrorProcessingInteractorFactory(module, stringProvider, uriProvider);
  }

  /**
   * Static route for callers with both objects at hand. It throws if the module yields null.
   */
  public static WebErrorProcessingInteractor provideWebErrorProcessingInteractor(
      NewPaymentModule instance, StringProvider stringProvider, UriProvider uriProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebErrorProcessingInteractor(stringProvider, uriProvider));
  }
}
