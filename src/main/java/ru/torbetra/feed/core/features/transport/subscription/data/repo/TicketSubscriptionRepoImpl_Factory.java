/*
 * Creates TicketSubscriptionRepoImpl for Dagger from four providers: the auth data, the error
 * mapper, the subscription API and the request mapper. get() asks each provider on every call and
 * passes the results to newInstance in the constructor's order, which is authDataProvider,
 * commonErrorMapper, api, requestMapper. create stores the four providers in a new factory.
 * newInstance builds the repo from objects the caller already has.
 */
package ru.torbetra.feed.core.features.transport.subscription.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.subscription.data.api.TicketSubscriptionApi;
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapper;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSubscriptionRepoImpl_Factory implements Factory<TicketSubscriptionRepoImpl> {
  private final Provider<AuthDataProvider> authDataProviderProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  private final Provider<TicketSubscriptionApi> apiProvider;

  private final Provider<TicketSubscriptionRequestMapper> requestMapperProvider;

  public TicketSubscriptionRepoImpl_Factory(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<TicketSubscriptionApi> apiProvider,
      Provider<TicketSubscriptionRequestMapper> requestMapperProvider) {
    this.authDataProviderProvider = authDataProviderProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public TicketSubscriptionRepoImpl get() {
    // Whether the repo shares its API and mapper with other users depends on how the component
    // scopes those providers. The module binds the mapper and the API as singletons.
    return newInstance(authDataProviderProvider.get(), commonErrorMapperProvider.get(), apiProvider.get(), requestMapperProvider.get());
  }

  public static TicketSubscriptionRepoImpl_Factory create(
      Provider<AuthDataProvider> authDataProviderProvider,
      Provider<CommonErrorMapper> commonErrorMapperProvider,
      Provider<TicketSubscriptionApi> apiProvider,
      Provider<TicketSubscriptionRequestMapper> requestMapperProvider) {
    // The arguments keep the same order as the constructor's parameters. Both the constructor and
    // newInstance take them positionally, so swapping two providers of unrelated types would not
    // compile.
    return new TicketSubscriptionRepoImpl_Factory(authDataProviderProvider, commonErrorMapperProvider, apiProvider, requestMapperProvider);
  }

  public static TicketSubscriptionRepoImpl newInstance(AuthDataProvider authDataProvider,
      CommonErrorMapper commonErrorMapper, TicketSubscriptionApi api,
      TicketSubscriptionRequestMapper requestMapper) {
    return new TicketSubscriptionRepoImpl(authDataProvider, commonErrorMapper, api, requestMapper);
  }
}
