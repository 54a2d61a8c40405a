/*
 * Builds MtpDetailsInteractor objects for Dagger from four providers. create and the constructor
 * only store the providers, get pulls one value from each provider at the moment it is called, and
 * newInstance hands those values to the constructor in a fixed order. The factory holds no state
 * beyond the four final provider references, so each get call yields a new interactor. Whether its
 * dependencies are shared depends on how the providers themselves are scoped.
 */
package ru.torbetra.feed.mtp_details.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig;

public final class MtpDetailsInteractor_Factory implements Factory<MtpDetailsInteractor> {
  private final Provider<MtpDetailsOptionsInteractor> optionsInteractorProvider;

  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  private final Provider<MtpDetailsConfig> configProvider;

  private final Provider<MtpOfferRepo> mtpOfferRepoProvider;

  public MtpDetailsInteractor_Factory(
      Provider<MtpDetailsOptionsInteractor> optionsInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<MtpDetailsConfig> configProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider) {
    this.optionsInteractorProvider = optionsInteractorProvider;
    this.mtpOffersRepoProvider = mtpOffersRepoProvider;
    this.configProvider = configProvider;
    this.mtpOfferRepoProvider = mtpOfferRepoProvider;
  }

  @Override
  public MtpDetailsInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. An
    // exception from any of them stops the call before the interactor's constructor runs.
    return newInstance(optionsInteractorProvider.get(), mtpOffersRepoProvider.get(), configProvider.get(), mtpOfferRepoProvider.get());
  }

  public static MtpDetailsInteractor_Factory create(
      Provider<MtpDetailsOptionsInteractor> optionsInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<MtpDetailsConfig> configProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider) {
    return new MtpDetailsInteractor_Factory(optionsInteractorProvider, mtpOffersRepoProvider, configProvider, mtpOfferRepoProvider);
  }

  public static MtpDetailsInteractor newInstance(
      MtpDetailsOptionsInteractor optionsInteractor,
      MtpOffersRepo mtpOffersRepo,
      MtpDetailsConfig config,
      MtpOfferRepo mtpOfferRepo) {
    return new MtpDetailsInteractor(optionsInteractor, mtpOffersRepo, config, mtpOfferRepo);
  }
}
