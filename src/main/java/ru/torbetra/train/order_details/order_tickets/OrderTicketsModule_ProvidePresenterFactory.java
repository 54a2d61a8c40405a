/*
 * Dagger factory for the order-tickets presenter: the module builds it from its view and init
 * params and the router that get() reads from the provider. Not scoped, so every call builds a new
 * presenter.
 */
package ru.torbetra.train.order_details.order_tickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter;

public final class OrderTicketsModule_ProvidePresenterFactory implements Factory<OrderTicketsContract.Presenter> {
  private final OrderTicketsModule module;

  private final Provider<TrainOrderDetailsRouter> routerProvider;

  public OrderTicketsModule_ProvidePresenterFactory(OrderTicketsModule module,
      Provider<TrainOrderDetailsRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public OrderTicketsContract.Presenter get() {
    return providePresenter(module, routerProvider.get());
  }

  public static OrderTicketsModule_ProvidePresenterFactory create(OrderTicketsModule module,
      Provider<TrainOrderDetailsRouter> routerProvider) {
    return new OrderTicketsModule_ProvidePresenterFactory(module, routerProvider);
  }

  public static OrderTicketsContract.Presenter providePresenter(OrderTicketsModule instance,
      TrainOrderDetailsRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(router));
  }
}
