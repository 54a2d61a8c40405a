/*
 * Supplies MtpDetailsOptionsInteractor instances to Dagger. The three providers are captured at
 * construction and resolved only when get runs, and their results go to newInstance, which calls
 * the constructor directly. Each get call builds a new interactor, and nothing else is cached
 * here.
 */
package ru.torbetra.feed.mtp_details.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransportOfferOptionsBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig;

public final class MtpDetailsOptionsInteractor_Factory implements Factory<MtpDetailsOptionsInteractor> {
  private final Provider<MtpDetailsTransportOfferOptionsBuilder> optionsBuilderProvider;

  private final Provider<MtpDetailsConfig> configProvider;

  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  public MtpDetailsOptionsInteractor_Factory(
      Provider<MtpDetailsTransportOfferOptionsBuilder> optionsBuilderProvider,
      Provider<MtpDetailsConfig> configProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider) {
    this.optionsBuilderProvider = optionsBuilderProvider;
    this.configProvider = configProvider;
    this.mtpOffersRepoProvider = mtpOffersRepoProvider;
  }

  @Override
  public MtpDetailsOptionsInteractor get() {
    // The argument order must match newInstance: options builder first, then config, then
    // MtpOffersRepo. The three types differ, so a swap fails to compile rather than silently
    // miswiring.
    return newInstance(optionsBuilderProvider.get(), configProvider.get(), mtpOffersRepoProvider.get());
  }

  public static MtpDetailsOptionsInteractor_Factory create(
      Provider<MtpDetailsTransportOfferOptionsBuilder> optionsBuilderProvider,
      Provider<MtpDetailsConfig> configProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider) {
    // create only wraps the providers, and none of them is called until get.
    return new MtpDetailsOptionsInteractor_Factory(optionsBuilderProvider, configProvider, mtpOffersRepoProvider);
  }

  public static MtpDetailsOptionsInteractor newInstance(
      MtpDetailsTransportOfferOptionsBuilder optionsBuilder,
      MtpDetailsConfig config,
      MtpOffersRepo mtpOffersRepo) {
    return new MtpDetailsOptionsInteractor(optionsBuilder, config, mtpOffersRepo);
  }
}
