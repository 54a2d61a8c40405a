/*
 * Builds CancelOrderUseCaseImpl for Dagger from a CommonOrderRepo. The factory keeps a provider of
 * the repo and resolves it on every get. The use case therefore receives whatever instance that
 * provider yields at that moment, either new or shared.
 */
package ru.torbetra.user_space.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.repo.CommonOrderRepo;

public final class CancelOrderUseCaseImpl_Factory implements Factory<CancelOrderUseCaseImpl> {
  private final Provider<CommonOrderRepo> commonOrderRepoProvider;

  public CancelOrderUseCaseImpl_Factory(Provider<CommonOrderRepo> commonOrderRepoProvider) {
    this.commonOrderRepoProvider = commonOrderRepoProvider;
  }

  @Override
  public CancelOrderUseCaseImpl get() {
    return newInstance(commonOrderRepoProvider.get());
  }

  public static CancelOrderUseCaseImpl_Factory create(
      Provider<CommonOrderRepo> commonOrderRepoProvider) {
    return new CancelOrderUseCaseImpl_Factory(commonOrderRepoProvider);
  }

  /**
   * This static entry is for callers that already hold the repo; it skips the provider and calls
   * the constructor directly.
   */
  public static CancelOrderUseCaseImpl newInstance(CommonOrderRepo commonOrderRepo) {
    return new CancelOrderUseCaseImpl(commonOrderRepo);
  }
}
