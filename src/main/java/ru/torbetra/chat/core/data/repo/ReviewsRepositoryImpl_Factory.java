/*
 * Creates a ReviewsRepositoryImpl from a ReviewsApi, a DispatchersProvider and a
 * ReviewsResponseToDomainMapper. The three providers are stored at construction, and each get()
 * resolves them and forwards them positionally to the repository constructor via newInstance. The
 * factory does no scoping of its own; the chat core component wraps it in DoubleCheck, so only one
 * repository is built per component.
 */
package ru.torbetra.chat.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.core.data.api.ReviewsApi;
import ru.torbetra.chat.core.data.mapper.ReviewsResponseToDomainMapper;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ReviewsRepositoryImpl_Factory implements Factory<ReviewsRepositoryImpl> {
  private final Provider<ReviewsApi> apiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ReviewsResponseToDomainMapper> responseToDomainMapperProvider;

  public ReviewsRepositoryImpl_Factory(Provider<ReviewsApi> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ReviewsResponseToDomainMapper> responseToDomainMapperProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.responseToDomainMapperProvider = responseToDomainMapperProvider;
  }

  @Override
  public ReviewsRepositoryImpl get() {
    // The get() calls run left to right, so the API is obtained first, then the dispatchers, then
    // the mapper; each provider may build its object lazily at this point.
    return newInstance(apiProvider.get(), dispatchersProvider.get(), responseToDomainMapperProvider.get());
  }

  public static ReviewsRepositoryImpl_Factory create(Provider<ReviewsApi> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ReviewsResponseToDomainMapper> responseToDomainMapperProvider) {
    return new ReviewsRepositoryImpl_Factory(apiProvider, dispatchersProvider, responseToDomainMapperProvider);
  }

  public static ReviewsRepositoryImpl newInstance(ReviewsApi api, DispatchersProvider dispatchersProvider,
      ReviewsResponseToDomainMapper responseToDomainMapper) {
    return new ReviewsRepositoryImpl(api, dispatchersProvider, responseToDomainMapper);
  }
}
