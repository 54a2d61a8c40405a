/*
 * Creates BookPaymentResultViewModel instances from providers of the result interactor, the router
 * and the analytics. The providers are stored once; each get call fetches one value from each
 * provider and forwards the three to newInstance, which calls the view-model constructor in the
 * same order: interactor, router, analytics.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor;
import ru.torbetra.train.wizard.navigator.Router;

public final class BookPaymentResultViewModel_Factory implements Factory<BookPaymentResultViewModel> {
  private final Provider<BookPaymentResultInteractor> bookPaymentResultInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BookPaymentResultAnalytics> analyticsProvider;

  public BookPaymentResultViewModel_Factory(
      Provider<BookPaymentResultInteractor> bookPaymentResultInteractorProvider,
      Provider<Router> routerProvider,
      Provider<BookPaymentResultAnalytics> analyticsProvider) {
    this.bookPaymentResultInteractorProvider = bookPaymentResultInteractorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new view model on every call; keeping one instance across configuration changes is
   * left to the caller.
   */
  @Override
  public BookPaymentResultViewModel get() {
    return newInstance(bookPaymentResultInteractorProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static BookPaymentResultViewModel_Factory create(
      Provider<BookPaymentResultInteractor> bookPaymentResultInteractorProvider,
      Provider<Router> routerProvider,
      Provider<BookPaymentResultAnalytics> analyticsProvider) {
    return new BookPaymentResultViewModel_Factory(bookPaymentResultInteractorProvider, routerProvider, analyticsProvider);
  }

  /**
   * Direct construction with already-resolved values, skipping the providers.
   */
  public static BookPaymentResultViewModel newInstance(
      BookPaymentResultInteractor bookPaymentResultInteractor, Router router,
      BookPaymentResultAnalytics analytics) {
    return new BookPaymentResultViewModel(bookPaymentResultInteractor, router, analytics);
  }
}
