/*
 * Supplies the Router for the book-payment-result screen straight from BookPaymentResultModule. It
 * needs no other inputs, so get() just forwards the stored module to provideRouter.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.navigator.Router;

public final class BookPaymentResultModule_ProvideRouterFactory implements Factory<Router> {
  private final BookPaymentResultModule module;

  public BookPaymentResultModule_ProvideRouterFactory(BookPaymentResultModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static BookPaymentResultModule_ProvideRouterFactory create(
      BookPaymentResultModule module) {
    return new BookPaymentResultModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(BookPaymentResultModule instance) {
    // A null router from the module raises NullPointerException here instead of reaching
    // navigation code.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
