/*
 * Turns a CartRepo provider into CheckCartItemChangeUseCaseImpl objects. create stores the
 * provider, and each get reads it and passes the repo to newInstance.
 */
package ru.torbetra.checkout.domain.base.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;

public final class CheckCartItemChangeUseCaseImpl_Factory implements Factory<CheckCartItemChangeUseCaseImpl> {
  private final Provider<CartRepo> cartRepoProvider;

  public CheckCartItemChangeUseCaseImpl_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public CheckCartItemChangeUseCaseImpl get() {
    // The repo is taken from the provider only when get runs, not when the factory is built, so a
    // new use case comes back on every call.
    return newInstance(cartRepoProvider.get());
  }

  public static CheckCartItemChangeUseCaseImpl_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new CheckCartItemChangeUseCaseImpl_Factory(cartRepoProvider);
  }

  public static CheckCartItemChangeUseCaseImpl newInstance(CartRepo cartRepo) {
    return new CheckCartItemChangeUseCaseImpl(cartRepo);
  }
}
