/*
 * Builds a TransportOffersEnricherImpl for Dagger from five post-processors: filters, summary,
 * sorting, recommendations and options. The factory keeps one Provider per post-processor and
 * resolves them only when get runs, so each enricher receives whatever those bindings yield at
 * that moment. The seven type parameters share one Offer type and chain FilterShortcut to Filters,
 * so one binding fixes matching types across every post-processor it wires together. newInstance
 * is the same construction path without providers, for callers that already hold the parts.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TransportOffersOptionsPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.TransportOfferRecommendationsPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TransportOffersSortingPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor;

/**
 * Sorting, Filters and Option are all parameterized by the same Offer, and FilterShortcut by
 * Filters, so a filters post-processor for one offer type cannot be wired next to sorting or
 * options for another.
 */
public final class TransportOffersEnricherImpl_Factory<Offer extends TransportOffer<?, ?, ?, ?>, Summary extends TransportOffersSummary<?>, Sorting extends TransportOffersSorting<Offer>, Filters extends TransportFilters<Offer>, FilterShortcut extends TransportFeedFilterShortcut<Filters>, Recommendation extends TransportOfferRecommendation, Option extends TransportOfferOption<Offer>> implements Factory<TransportOffersEnricherImpl<Offer, Summary, Sorting, Filters, FilterShortcut, Recommendation, Option>> {
  /**
   * Providers are stored unchecked; a null one surfaces only as a NullPointerException on the
   * first get.
   */
  private final Provider<TransportOffersFiltersPostProcessor<Offer, Filters, FilterShortcut>> filtersPostProcessorProvider;

  private final Provider<TransportOffersSummaryPostProcessor<Offer, Summary>> summaryPostProcessorProvider;

  private final Provider<TransportOffersSortingPostProcessor<Offer, Sorting, Recommendation>> sortingPostProcessorProvider;

  /**
   * The recommendations post-processor is typed on Summary and Filters as well, so it must agree
   * with the summary and filters post-processors wired beside it.
   */
  private final Provider<TransportOfferRecommendationsPostProcessor<Offer, Recommendation, Summary, Filters>> recommendationsPostProcessorProvider;

  private final Provider<TransportOffersOptionsPostProcessor<Offer, Option>> offersOptionsPostprocessorProvider;

  public TransportOffersEnricherImpl_Factory(
      Provider<TransportOffersFiltersPostProcessor<Offer, Filters, FilterShortcut>> filtersPostProcessorProvider,
      Provider<TransportOffersSummaryPostProcessor<Offer, Summary>> summaryPostProcessorProvider,
      Provider<TransportOffersSortingPostProcessor<Offer, Sorting, Recommendation>> sortingPostProcessorProvider,
      Provider<TransportOfferRecommendationsPostProcessor<Offer, Recommendation, Summary, Filters>> recommendationsPostProcessorProvider,
      Provider<TransportOffersOptionsPostProcessor<Offer, Option>> offersOptionsPostprocessorProvider) {
    this.filtersPostProcessorProvider = filtersPostProcessorProvider;
    this.summaryPostProcessorProvider = summaryPostProcessorProvider;
    this.sortingPostProcessorProvider = sortingPostProcessorProvider;
    this.recommendationsPostProcessorProvider = recommendationsPostProcessorProvider;
    this.offersOptionsPostprocessorProvider = offersOptionsPostprocessorProvider;
  }

  /**
   * Each call asks every provider once, in field order, and builds a new enricher; whether the
   * five parts are fresh or shared depends on the bindings behind the providers.
   */
  @Override
  public TransportOffersEnricherImpl<Offer, Summary, Sorting, Filters, FilterShortcut, Recommendation, Option> get() {
    return newInstance(filtersPostProcessorProvider.get(), summaryPostProcessorProvider.get(), sortingPostProcessorProvider.get(), recommendationsPostProcessorProvider.get(), offersOptionsPostprocessorProvider.get());
  }

  /**
   * Unlike the options-repo factories, this one carries providers and so is not shared: every
   * create call returns a new factory.
   */
  public static <Offer extends TransportOffer<?, ?, ?, ?>, Summary extends TransportOffersSummary<?>, Sorting extends TransportOffersSorting<Offer>, Filters extends TransportFilters<Offer>, FilterShortcut extends TransportFeedFilterShortcut<Filters>, Recommendation extends TransportOfferRecommendation, Option extends TransportOfferOption<Offer>> TransportOffersEnricherImpl_Factory<Offer, Summary, Sorting, Filters, FilterShortcut, Recommendation, Option> create(
      Provider<TransportOffersFiltersPostProcessor<Offer, Filters, FilterShortcut>> filtersPostProcessorProvider,
      Provider<TransportOffersSummaryPostProcessor<Offer, Summary>> summaryPostProcessorProvider,
      Provider<TransportOffersSortingPostProcessor<Offer, Sorting, Recommendation>> sortingPostProcessorProvider,
      Provider<TransportOfferRecommendationsPostProcessor<Offer, Recommendation, Summary, Filters>> recommendationsPostProcessorProvider,
      Provider<TransportOffersOptionsPostProcessor<Offer, Option>> offersOptionsPostprocessorProvider) {
    return new TransportOffersEnricherImpl_Factory<>(filtersPostProcessorProvider, summaryPostProcessorProvider, sortingPostProcessorProvider, recommendationsPostProcessorProvider, offersOptionsPostprocessorProvider);
  }

  /**
   * Arguments pass positionally to the enricher constructor; the five parameter types all differ,
   * so a swapped order fails to compile instead of miswiring.
   */
  public static <Offer extends TransportOffer<?, ?, ?, ?>, Summary extends TransportOffersSummary<?>, Sorting extends TransportOffersSorting<Offer>, Filters extends TransportFilters<Offer>, FilterShortcut extends TransportFeedFilterShortcut<Filters>, Recommendation extends TransportOfferRecommendation, Option extends TransportOfferOption<Offer>> TransportOffersEnricherImpl<Offer, Summary, Sorting, Filters, FilterShortcut, Recommendation, Option> newInstance(
      TransportOffersFiltersPostProcessor<Offer, Filters, FilterShortcut> filtersPostProcessor,
      TransportOffersSummaryPostProcessor<Offer, Summary> summaryPostProcessor,
      TransportOffersSortingPostProcessor<Offer, Sorting, Recommendation> sortingPostProcessor,
      TransportOfferRecommendationsPostProcessor<Offer, Recommendation, Summary, Filters> recommendationsPostProcessor,
      TransportOffersOptionsPostProcessor<Offer, Option> offersOptionsPostprocessor) {
    return new TransportOffersEnricherImpl<>(filtersPostProcessor, summaryPostProcessor, sortingPostProcessor, recommendationsPostProcessor, offersOptionsPostprocessor);
  }
}
