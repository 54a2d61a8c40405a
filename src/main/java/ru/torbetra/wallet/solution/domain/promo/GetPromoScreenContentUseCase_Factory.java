/*
 * Builds GetPromoScreenContentUseCase objects from a PromoScreenConfig and a WalletScreenRepo. The
 * config type differs from the WalletSolutionConfig used by sibling factories, so this use case
 * receives promo-screen settings only. get() resolves both providers and delegates to newInstance.
 */
package ru.torbetra.wallet.solution.domain.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig;

public final class GetPromoScreenContentUseCase_Factory implements Factory<GetPromoScreenContentUseCase> {
  private final Provider<PromoScreenConfig> screenConfigProvider;

  private final Provider<WalletScreenRepo> screenRepoProvider;

  public GetPromoScreenContentUseCase_Factory(Provider<PromoScreenConfig> screenConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    this.screenConfigProvider = screenConfigProvider;
    this.screenRepoProvider = screenRepoProvider;
  }

  @Override
  public GetPromoScreenContentUseCase get() {
    // Config is resolved before repo, in the same order as the constructor parameters.
    return newInstance(screenConfigProvider.get(), screenRepoProvider.get());
  }

  public static GetPromoScreenContentUseCase_Factory create(
      Provider<PromoScreenConfig> screenConfigProvider,
      Provider<WalletScreenRepo> screenRepoProvider) {
    return new GetPromoScreenContentUseCase_Factory(screenConfigProvider, screenRepoProvider);
  }

  public static GetPromoScreenContentUseCase newInstance(PromoScreenConfig screenConfig,
      WalletScreenRepo screenRepo) {
    // Direct construction path, shared by get() and by callers that already hold both
    // dependencies.
    return new GetPromoScreenContentUseCase(screenConfig, screenRepo);
  }
}
