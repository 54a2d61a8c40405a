/*
 * Assembles an MtpOffersRepoImpl from six collaborators: the offers API, request, response and
 * error mappers, a logging-payload mapper and an MtpOffersCache. Unlike the avia and bus
 * factories, it takes no enricher or warnings cache, and its cache is a plain MtpOffersCache
 * rather than a generic one. get resolves each Provider and passes the results to newInstance,
 * which calls the constructor. create builds a factory from the same providers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp.MtpOffersCache;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.MtpOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.mtp.MtpOffersResponseMapper;

public final class MtpOffersRepoImpl_Factory implements Factory<MtpOffersRepoImpl> {
  private final Provider<TransportOffersApi> apiProvider;

  private final Provider<MtpOffersRequestMapper> requestMapperProvider;

  private final Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider;

  private final Provider<MtpOffersResponseMapper> responseMapperProvider;

  private final Provider<TransportOffersErrorMapper> offersErrorMapperProvider;

  /**
   * Declared last, so the cache is the final argument in every parameter list of this factory.
   */
  private final Provider<MtpOffersCache> offersCacheProvider;

  /**
   * The constructor only stores the providers; none is queried until get.
   */
  public MtpOffersRepoImpl_Factory(Provider<TransportOffersApi> apiProvider,
      Provider<MtpOffersRequestMapper> requestMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider,
      Provider<MtpOffersResponseMapper> responseMapperProvider,
      Provider<TransportOffersErrorMapper> offersErrorMapperProvider,
      Provider<MtpOffersCache> offersCacheProvider) {
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.loggingPayloadMapperProvider = loggingPayloadMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.offersErrorMapperProvider = offersErrorMapperProvider;
    this.offersCacheProvider = offersCacheProvider;
  }

  @Override
  public MtpOffersRepoImpl get() {
    // Each of the six providers is queried on every call, in constructor order: api, request
    // mapper, logging mapper, response mapper, error mapper, cache. A new repo results each time.
    return newInstance(apiProvider.get(), requestMapperProvider.get(), loggingPayloadMapperProvider.get(), responseMapperProvider.get(), offersErrorMapperProvider.get(), offersCacheProvider.get());
  }

  public static MtpOffersRepoImpl_Factory create(Provider<TransportOffersApi> apiProvider,
      Provider<MtpOffersRequestMapper> requestMapperProvider,
      Provider<SearchOffersParamsToLoggingPayloadMapper> loggingPayloadMapperProvider,
      Provider<MtpOffersResponseMapper> responseMapperProvider,
      Provider<TransportOffersErrorMapper> offersErrorMapperProvider,
      Provider<MtpOffersCache> offersCacheProvider) {
    return new MtpOffersRepoImpl_Factory(apiProvider, requestMapperProvider, loggingPayloadMapperProvider, responseMapperProvider, offersErrorMapperProvider, offersCacheProvider);
  }

  public static MtpOffersRepoImpl newInstance(TransportOffersApi api,
      MtpOffersRequestMapper requestMapper, SearchOffersParamsToLoggingPayloadMapper loggingPayloadMapper,
      MtpOffersResponseMapper responseMapper, TransportOffersErrorMapper offersErrorMapper,
      MtpOffersCache offersCache) {
    // The logging mapper comes third here, unlike in the avia and bus repos. Keep this order in
    // step with the MtpOffersRepoImpl constructor.
    return new MtpOffersRepoImpl(api, requestMapper, loggingPayloadMapper, responseMapper, offersErrorMapper, offersCache);
  }
}
