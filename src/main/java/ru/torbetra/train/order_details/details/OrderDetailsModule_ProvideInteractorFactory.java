/*
 * Dagger factory for the order-details interactor that the module builds over the repository.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the repository provider; it stores no interactor of its own.
 */
public final class OrderDetailsModule_ProvideInteractorFactory implements Factory<OrderDetailsInteractor> {
  private final OrderDetailsModule module;

  private final Provider<OrderDetailsRepo> repoProvider;

  public OrderDetailsModule_ProvideInteractorFactory(OrderDetailsModule module, Provider<OrderDetailsRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public OrderDetailsInteractor get() {
    // Asks the provider for a repository and the module for an interactor on each call, so whether
    // calls share one instance depends on the module and the provider, not on this class.
    return provideInteractor(module, repoProvider.get());
  }

  public static OrderDetailsModule_ProvideInteractorFactory create(OrderDetailsModule module,
      Provider<OrderDetailsRepo> repoProvider) {
    return new OrderDetailsModule_ProvideInteractorFactory(module, repoProvider);
  }

  public static OrderDetailsInteractor provideInteractor(OrderDetailsModule instance, OrderDetailsRepo repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repo));
  }
}
