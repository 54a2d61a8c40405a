/*
 * Supplies TariffsRepoImpl instances from a single CartRepo dependency. get() resolves the
 * provider on each call and passes the CartRepo through newInstance to the constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;

public final class TariffsRepoImpl_Factory implements Factory<TariffsRepoImpl> {
  private final Provider<CartRepo> cartRepoProvider;

  public TariffsRepoImpl_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public TariffsRepoImpl get() {
    return newInstance(cartRepoProvider.get());
  }

  public static TariffsRepoImpl_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new TariffsRepoImpl_Factory(cartRepoProvider);
  }

  /**
   * Builds the repository from a CartRepo value directly.
   */
  public static TariffsRepoImpl newInstance(CartRepo cartRepo) {
    return new TariffsRepoImpl(cartRepo);
  }
}
