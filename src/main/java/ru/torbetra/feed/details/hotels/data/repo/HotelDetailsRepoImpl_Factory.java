/*
 * Builds HotelDetailsRepoImpl from five dependencies: the details API, the flow config, a response
 * mapper, a common error mapper and a query-params mapper. The factory stores only their
 * providers. Nothing is resolved until get(), which asks each provider once per call and passes
 * the results positionally to the repository constructor. create() and the public constructor are
 * equivalent ways to wire the providers, and newInstance() serves callers that already hold
 * concrete instances.
 */
package ru.torbetra.feed.details.hotels.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi;
import ru.torbetra.feed.details.hotels.data.mappers.DetailsQueryParamsMapper;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapper;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class HotelDetailsRepoImpl_Factory implements Factory<HotelDetailsRepoImpl> {
  private final Provider<HotelDetailsApi> apiProvider;

  private final Provider<HotelDetailsFlowConfig> configProvider;

  private final Provider<HotelDetailsResponseMapper> responseMapperProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  private final Provider<DetailsQueryParamsMapper> detailsQueryParamsMapperProvider;

  public HotelDetailsRepoImpl_Factory(Provider<HotelDetailsApi> apiProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<HotelDetailsResponseMapper> responseMapperProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<DetailsQueryParamsMapper> detailsQueryParamsMapperProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.detailsQueryParamsMapperProvider = detailsQueryParamsMapperProvider;
  }

  @Override
  public HotelDetailsRepoImpl get() {
    // The order here must match newInstance's parameter list: api, config, response mapper, error
    // mapper, query-params mapper. Every type is distinct, so a mismatch fails to compile rather
    // than misassigning.
    return newInstance(apiProvider.get(), configProvider.get(), responseMapperProvider.get(), commonErrorMapperProvider.get(), detailsQueryParamsMapperProvider.get());
  }

  public static HotelDetailsRepoImpl_Factory create(Provider<HotelDetailsApi> apiProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<HotelDetailsResponseMapper> responseMapperProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<DetailsQueryParamsMapper> detailsQueryParamsMapperProvider) {
    return new HotelDetailsRepoImpl_Factory(apiProvider, configProvider, responseMapperProvider, commonErrorMapperProvider, detailsQueryParamsMapperProvider);
  }

  /**
   * Performs no checks on its arguments and simply forwards them. Any null handling is left to the
   * HotelDetailsRepoImpl constructor.
   */
  public static HotelDetailsRepoImpl newInstance(HotelDetailsApi api,
      HotelDetailsFlowConfig config, HotelDetailsResponseMapper responseMapper,
      CommonErrorMapper commonErrorMapper, DetailsQueryParamsMapper detailsQueryParamsMapper) {
    return new HotelDetailsRepoImpl(api, config, responseMapper, commonErrorMapper, detailsQueryParamsMapper);
  }
}
