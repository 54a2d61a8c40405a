/*
 * Supplies CancelBookUseCase instances to Dagger. get() takes a CartRepo from the stored provider
 * and passes it to newInstance, which calls the use case constructor, while create() only wraps a
 * provider.
 */
package ru.torbetra.checkout.domain.feature.ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;

public final class CancelBookUseCase_Factory implements Factory<CancelBookUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public CancelBookUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public CancelBookUseCase get() {
    // Every call builds a new use case, and whether the CartRepo is shared between calls depends
    // on how its provider is bound.
    return newInstance(cartRepoProvider.get());
  }

  public static CancelBookUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new CancelBookUseCase_Factory(cartRepoProvider);
  }

  public static CancelBookUseCase newInstance(CartRepo cartRepo) {
    return new CancelBookUseCase(cartRepo);
  }
}
