/*
 * Supplies OfferDetailsRepoImpl instances whose only dependency is a CartRepo. get() takes a
 * CartRepo from the stored provider on each call and passes it through newInstance to the
 * constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;

public final class OfferDetailsRepoImpl_Factory implements Factory<OfferDetailsRepoImpl> {
  private final Provider<CartRepo> cartRepoProvider;

  public OfferDetailsRepoImpl_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public OfferDetailsRepoImpl get() {
    return newInstance(cartRepoProvider.get());
  }

  public static OfferDetailsRepoImpl_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new OfferDetailsRepoImpl_Factory(cartRepoProvider);
  }

  /**
   * Builds the repository straight from a CartRepo value, with no provider involved.
   */
  public static OfferDetailsRepoImpl newInstance(CartRepo cartRepo) {
    return new OfferDetailsRepoImpl(cartRepo);
  }
}
