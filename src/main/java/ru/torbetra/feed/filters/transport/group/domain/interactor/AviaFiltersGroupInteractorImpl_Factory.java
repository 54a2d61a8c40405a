/*
 * Supplies AviaFiltersGroupInteractorImpl instances to the dependency graph through Dagger's
 * Factory contract. The constructor stores three providers: one for the avia offers repository,
 * one for the avia filter repository and one for the screen data builder. Each get() call resolves
 * all three and hands them to newInstance, which calls the interactor constructor. create() is the
 * static entry point that wraps the providers. newInstance lets callers that already hold the
 * three objects build an interactor without providers.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.filters.transport.group.domain.builder.AviaFiltersGroupScreenDataBuilder;

public final class AviaFiltersGroupInteractorImpl_Factory implements Factory<AviaFiltersGroupInteractorImpl> {
  /**
   * The seven type arguments must match the interactor constructor's parameter exactly, because
   * Java generics are invariant. A repo typed with any other offer, summary or filter type will
   * not compile here.
   */
  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider;

  private final Provider<TransportFilterRepo<AviaFilters>> filtersRepoProvider;

  private final Provider<AviaFiltersGroupScreenDataBuilder> dataBuilderProvider;

  public AviaFiltersGroupInteractorImpl_Factory(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> filtersRepoProvider,
      Provider<AviaFiltersGroupScreenDataBuilder> dataBuilderProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.filtersRepoProvider = filtersRepoProvider;
    this.dataBuilderProvider = dataBuilderProvider;
  }

  @Override
  public AviaFiltersGroupInteractorImpl get() {
    // Builds a new interactor on every call with no caching, and calls each provider once, left to
    // right. A provider that throws stops the later ones from being called, and no interactor is
    // made.
    return newInstance(offersRepoProvider.get(), filtersRepoProvider.get(), dataBuilderProvider.get());
  }

  public static AviaFiltersGroupInteractorImpl_Factory create(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> filtersRepoProvider,
      Provider<AviaFiltersGroupScreenDataBuilder> dataBuilderProvider) {
    return new AviaFiltersGroupInteractorImpl_Factory(offersRepoProvider, filtersRepoProvider, dataBuilderProvider);
  }

  public static AviaFiltersGroupInteractorImpl newInstance(
      TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> offersRepo,
      TransportFilterRepo<AviaFilters> filtersRepo, AviaFiltersGroupScreenDataBuilder dataBuilder) {
    return new AviaFiltersGroupInteractorImpl(offersRepo, filtersRepo, dataBuilder);
  }
}
