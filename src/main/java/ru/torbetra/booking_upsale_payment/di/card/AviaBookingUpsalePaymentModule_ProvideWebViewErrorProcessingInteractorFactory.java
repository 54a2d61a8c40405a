/*
 * Supplies the WebErrorProcessingInteractor by delegating to the module, which is its only input.
 * get() and the static method take the same path, and the Avia component uses the static form.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;

public final class AviaBookingUpsalePaymentModule_ProvideWebViewErrorProcessingInteractorFactory implements Factory<WebErrorProcessingInteractor> {
  private final AviaBookingUpsalePaymentModule module;

  public AviaBookingUpsalePaymentModule_ProvideWebViewErrorProcessingInteractorFactory(
      AviaBookingUpsalePaymentModule module) {
    this.module = module;
  }

  @Override
  public WebErrorProcessingInteractor get() {
    return provideWebViewErrorProcessingInteractor(module);
  }

  public static AviaBookingUpsalePaymentModule_ProvideWebViewErrorProcessingInteractorFactory create(
      AviaBookingUpsalePaymentModule module) {
    return new AviaBookingUpsalePaymentModule_ProvideWebViewErrorProcessingInteractorFactory(module);
  }

  public static WebErrorProcessingInteractor provideWebViewErrorProcessingInteractor(
      AviaBookingUpsalePaymentModule instance) {
    // Each call asks the module again and throws NullPointerException if it returns null. Nothing
    // here keeps the interactor between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewErrorProcessingInteractor());
  }
}
