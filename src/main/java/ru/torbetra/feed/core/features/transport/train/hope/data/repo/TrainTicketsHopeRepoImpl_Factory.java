/*
 * Creates TrainTicketsHopeRepoImpl for Dagger from four providers: the hope API, the error mapper,
 * the push token provider and the request mapper. get() reads every provider anew on each call and
 * passes the results to newInstance in the constructor's order, which is api, commonErrorMapper,
 * pushTokenProvider, requestMapper. create wraps the four providers in a new factory. newInstance
 * builds the repo directly from objects the caller already holds.
 */
package ru.torbetra.feed.core.features.transport.train.hope.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.train.hope.data.api.TrainTicketsHopeApi;
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.mapper.TrainTicketsHopeRequestMapper;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.provider.PushTokenProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeRepoImpl_Factory implements Factory<TrainTicketsHopeRepoImpl> {
  private final Provider<TrainTicketsHopeApi> apiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  // Unlike the other fields, this one is not suffixed Provider, yet it holds a Provider of
  // PushTokenProvider. Its get() returns the PushTokenProvider object, not a token.
  private final Provider<PushTokenProvider> pushTokenProvider;

  private final Provider<TrainTicketsHopeRequestMapper> requestMapperProvider;

  public TrainTicketsHopeRepoImpl_Factory(Provider<TrainTicketsHopeApi> apiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<PushTokenProvider> pushTokenProvider,
      Provider<TrainTicketsHopeRequestMapper> requestMapperProvider) {
    this.apiProvider = apiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public TrainTicketsHopeRepoImpl get() {
    return newInstance(apiProvider.get(), commonErrorMapperProvider.get(), pushTokenProvider.get(), requestMapperProvider.get());
  }

  public static TrainTicketsHopeRepoImpl_Factory create(Provider<TrainTicketsHopeApi> apiProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<PushTokenProvider> pushTokenProvider,
      Provider<TrainTicketsHopeRequestMapper> requestMapperProvider) {
    return new TrainTicketsHopeRepoImpl_Factory(apiProvider, commonErrorMapperProvider, pushTokenProvider, requestMapperProvider);
  }

  public static TrainTicketsHopeRepoImpl newInstance(TrainTicketsHopeApi api,
      CommonErrorMapper commonErrorMapper, PushTokenProvider pushTokenProvider,
      TrainTicketsHopeRequestMapper requestMapper) {
    return new TrainTicketsHopeRepoImpl(api, commonErrorMapper, pushTokenProvider, requestMapper);
  }
}
