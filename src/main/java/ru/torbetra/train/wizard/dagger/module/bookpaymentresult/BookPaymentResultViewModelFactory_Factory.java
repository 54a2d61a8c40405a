/*
 * Creates BookPaymentResultViewModelFactory instances by calling its constructor directly with an
 * interactor, a Router and BookPaymentResultAnalytics. No module is involved, and the inputs come
 * from providers that are read on each get(). The three providers match the outputs of the
 * interactor, router and analytics factories in this package. How they are connected is decided
 * where the graph is assembled.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultAnalytics;

public final class BookPaymentResultViewModelFactory_Factory implements Factory<BookPaymentResultViewModelFactory> {
  private final Provider<BookPaymentResultInteractor> bookPaymentResultInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BookPaymentResultAnalytics> analyticsProvider;

  public BookPaymentResultViewModelFactory_Factory(
      Provider<BookPaymentResultInteractor> bookPaymentResultInteractorProvider,
      Provider<Router> routerProvider, Provider<BookPaymentResultAnalytics> analyticsProvider) {
    this.bookPaymentResultInteractorProvider = bookPaymentResultInteractorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookPaymentResultViewModelFactory get() {
    // Each call yields a separate BookPaymentResultViewModelFactory, since newInstance always uses
    // new and nothing is stored.
    return newInstance(bookPaymentResultInteractorProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static BookPaymentResultViewModelFactory_Factory create(
      Provider<BookPaymentResultInteractor> bookPaymentResultInteractorProvider,
      Provider<Router> routerProvider, Provider<BookPaymentResultAnalytics> analyticsProvider) {
    return new BookPaymentResultViewModelFactory_Factory(bookPaymentResultInteractorProvider, routerProvider, analyticsProvider);
  }

  /**
   * Unlike the module-backed factories, there is no null check: the result comes from a
   * constructor and so is never null.
   */
  public static BookPaymentResultViewModelFactory newInstance(
      BookPaymentResultInteractor bookPaymentResultInteractor, Router router,
      BookPaymentResultAnalytics analytics) {
    return new BookPaymentResultViewModelFactory(bookPaymentResultInteractor, router, analytics);
  }
}
