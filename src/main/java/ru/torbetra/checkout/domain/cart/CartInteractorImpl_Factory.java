/*
 * Builds CartInteractorImpl objects for Dagger from a cart repository provider and an upsales
 * repository provider. create wraps the providers in a new factory; get asks both for a repository
 * and hands them to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.domain.cart;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;

public final class CartInteractorImpl_Factory implements Factory<CartInteractorImpl> {
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  public CartInteractorImpl_Factory(Provider<CartRepo> cartRepoProvider, Provider<UpsalesRepo> upsalesRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
  }

  @Override
  public CartInteractorImpl get() {
    // Both providers are asked on every get, so each interactor takes whatever repositories the
    // bindings return at that moment.
    return newInstance(cartRepoProvider.get(), upsalesRepoProvider.get());
  }

  public static CartInteractorImpl_Factory create(Provider<CartRepo> cartRepoProvider, Provider<UpsalesRepo> upsalesRepoProvider) {
    return new CartInteractorImpl_Factory(cartRepoProvider, upsalesRepoProvider);
  }

  public static CartInteractorImpl newInstance(CartRepo cartRepo, UpsalesRepo upsalesRepo) {
    return new CartInteractorImpl(cartRepo, upsalesRepo);
  }
}
