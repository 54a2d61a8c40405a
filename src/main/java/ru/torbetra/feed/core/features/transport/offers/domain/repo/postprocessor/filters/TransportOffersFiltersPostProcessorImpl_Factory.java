/*
 * Builds a TransportOffersFiltersPostProcessorImpl for Dagger from a filter repo, a filters
 * initializer and a shortcut generator. Each dependency sits behind a Provider that is resolved
 * only when get runs, and the three results go straight to the constructor in that order. The type
 * parameters tie Filters to the Offer type and FilterShortcut to Filters, so all three parts must
 * agree on one offer type.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.TransportFilterShortcutsGenerator;

public final class TransportOffersFiltersPostProcessorImpl_Factory<Offer extends TransportOffer<?, ?, ?, ?>, Filters extends TransportFilters<Offer>, FilterShortcut extends TransportFeedFilterShortcut<Filters>> implements Factory<TransportOffersFiltersPostProcessorImpl<Offer, Filters, FilterShortcut>> {
  /**
   * Only this provider is typed on Filters alone; the initializer and the generator also depend on
   * Offer.
   */
  private final Provider<TransportFilterRepo<Filters>> filterRepoProvider;

  private final Provider<TransportFiltersInitializer<Offer, Filters>> filtersInitializerProvider;

  private final Provider<TransportFilterShortcutsGenerator<Offer, Filters, FilterShortcut>> filterShortcutsGeneratorProvider;

  public TransportOffersFiltersPostProcessorImpl_Factory(
      Provider<TransportFilterRepo<Filters>> filterRepoProvider,
      Provider<TransportFiltersInitializer<Offer, Filters>> filtersInitializerProvider,
      Provider<TransportFilterShortcutsGenerator<Offer, Filters, FilterShortcut>> filterShortcutsGeneratorProvider) {
    // Stored without null checks; a null provider fails only when get calls it.
    this.filterRepoProvider = filterRepoProvider;
    this.filtersInitializerProvider = filtersInitializerProvider;
    this.filterShortcutsGeneratorProvider = filterShortcutsGeneratorProvider;
  }

  /**
   * One call builds one post-processor, asking each provider once in repo, initializer, generator
   * order.
   */
  @Override
  public TransportOffersFiltersPostProcessorImpl<Offer, Filters, FilterShortcut> get() {
    return newInstance(filterRepoProvider.get(), filtersInitializerProvider.get(), filterShortcutsGeneratorProvider.get());
  }

  /**
   * Wraps the providers in a new factory on every call; nothing is cached here.
   */
  public static <Offer extends TransportOffer<?, ?, ?, ?>, Filters extends TransportFilters<Offer>, FilterShortcut extends TransportFeedFilterShortcut<Filters>> TransportOffersFiltersPostProcessorImpl_Factory<Offer, Filters, FilterShortcut> create(
      Provider<TransportFilterRepo<Filters>> filterRepoProvider,
      Provider<TransportFiltersInitializer<Offer, Filters>> filtersInitializerProvider,
      Provider<TransportFilterShortcutsGenerator<Offer, Filters, FilterShortcut>> filterShortcutsGeneratorProvider) {
    return new TransportOffersFiltersPostProcessorImpl_Factory<>(filterRepoProvider, filtersInitializerProvider, filterShortcutsGeneratorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three parts, skipping the
   * providers.
   */
  public static <Offer extends TransportOffer<?, ?, ?, ?>, Filters extends TransportFilters<Offer>, FilterShortcut extends TransportFeedFilterShortcut<Filters>> TransportOffersFiltersPostProcessorImpl<Offer, Filters, FilterShortcut> newInstance(
      TransportFilterRepo<Filters> filterRepo,
      TransportFiltersInitializer<Offer, Filters> filtersInitializer,
      TransportFilterShortcutsGenerator<Offer, Filters, FilterShortcut> filterShortcutsGenerator) {
    return new TransportOffersFiltersPostProcessorImpl<>(filterRepo, filtersInitializer, filterShortcutsGenerator);
  }
}
