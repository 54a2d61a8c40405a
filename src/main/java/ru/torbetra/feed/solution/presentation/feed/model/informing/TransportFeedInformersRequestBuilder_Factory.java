/*
 * Supplies TransportFeedInformersRequestBuilder to Dagger. Providers for the traveller builder and
 * for TransportOffersParamsMapper come in through create or the constructor, are stored in fields,
 * and are both resolved in every get before newInstance calls the builder's constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.informing;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFeedInformersRequestBuilder_Factory implements Factory<TransportFeedInformersRequestBuilder> {
  // Source of the traveller mapper that the request builder uses for each trip's passenger infos.
  private final Provider<InformerTravelerBuilder> travelerBuilderProvider;

  // Source of the mapper that turns a search and one transport into offer params or a rejection.
  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  public TransportFeedInformersRequestBuilder_Factory(
      Provider<InformerTravelerBuilder> travelerBuilderProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    this.travelerBuilderProvider = travelerBuilderProvider;
    this.offersParamsMapperProvider = offersParamsMapperProvider;
  }

  @Override
  public TransportFeedInformersRequestBuilder get() {
    // Resolves the traveller builder, then the params mapper, matching the constructor's parameter
    // order, and returns a new builder each time.
    return newInstance(travelerBuilderProvider.get(), offersParamsMapperProvider.get());
  }

  public static TransportFeedInformersRequestBuilder_Factory create(
      Provider<InformerTravelerBuilder> travelerBuilderProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    return new TransportFeedInformersRequestBuilder_Factory(travelerBuilderProvider, offersParamsMapperProvider);
  }

  // Direct construction with ready collaborators, skipping providers.
  public static TransportFeedInformersRequestBuilder newInstance(InformerTravelerBuilder travelerBuilder,
      TransportOffersParamsMapper offersParamsMapper) {
    return new TransportFeedInformersRequestBuilder(travelerBuilder, offersParamsMapper);
  }
}
