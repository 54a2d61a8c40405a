/*
 * Creates SaveSeatsChoiceRepoImpl from the SeatsApi, a request mapper and an error mapper. The
 * factory keeps one Provider per dependency. get() resolves all three and passes them to
 * newInstance, which calls the repository constructor. create() builds the factory from providers,
 * and newInstance builds a repository directly from ready objects.
 */
package ru.torbetra.train.seats.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceErrorMapper;
import ru.torbetra.train.seats.data.mappers.SaveSeatsChoiceRequestMapper;

public final class SaveSeatsChoiceRepoImpl_Factory implements Factory<SaveSeatsChoiceRepoImpl> {
  private final Provider<SeatsApi> apiProvider;

  private final Provider<SaveSeatsChoiceRequestMapper> requestMapperProvider;

  private final Provider<SaveSeatsChoiceErrorMapper> errorMapperProvider;

  public SaveSeatsChoiceRepoImpl_Factory(Provider<SeatsApi> apiProvider,
      Provider<SaveSeatsChoiceRequestMapper> requestMapperProvider,
      Provider<SaveSeatsChoiceErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Builds a fresh repository on each call. It fetches the api first, then the request mapper,
   * then the error mapper, which matches the constructor's parameter order.
   */
  @Override
  public SaveSeatsChoiceRepoImpl get() {
    return newInstance(apiProvider.get(), requestMapperProvider.get(), errorMapperProvider.get());
  }

  public static SaveSeatsChoiceRepoImpl_Factory create(Provider<SeatsApi> apiProvider,
      Provider<SaveSeatsChoiceRequestMapper> requestMapperProvider,
      Provider<SaveSeatsChoiceErrorMapper> errorMapperProvider) {
    return new SaveSeatsChoiceRepoImpl_Factory(apiProvider, requestMapperProvider, errorMapperProvider);
  }

  public static SaveSeatsChoiceRepoImpl newInstance(SeatsApi api,
      SaveSeatsChoiceRequestMapper requestMapper, SaveSeatsChoiceErrorMapper errorMapper) {
    return new SaveSeatsChoiceRepoImpl(api, requestMapper, errorMapper);
  }
}
