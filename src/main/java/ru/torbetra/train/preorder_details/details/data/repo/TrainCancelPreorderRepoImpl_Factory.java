/*
 * Supplies TrainCancelPreorderRepoImpl for injection, pairing the cancel preorder API with the
 * error mapper. Each get call asks both providers for a value and passes them to newInstance.
 * Whether repos share an API or a mapper therefore depends on how those providers are scoped.
 */
package ru.torbetra.train.preorder_details.details.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.preorder_details.details.data.api.TrainCancelPreorderApi;
import ru.torbetra.train.preorder_details.details.data.api.mapper.TrainPreorderErrorMapper;

public final class TrainCancelPreorderRepoImpl_Factory implements Factory<TrainCancelPreorderRepoImpl> {
  private final Provider<TrainCancelPreorderApi> apiProvider;

  private final Provider<TrainPreorderErrorMapper> errorMapperProvider;

  public TrainCancelPreorderRepoImpl_Factory(Provider<TrainCancelPreorderApi> apiProvider,
      Provider<TrainPreorderErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TrainCancelPreorderRepoImpl get() {
    return newInstance(apiProvider.get(), errorMapperProvider.get());
  }

  public static TrainCancelPreorderRepoImpl_Factory create(
      Provider<TrainCancelPreorderApi> apiProvider,
      Provider<TrainPreorderErrorMapper> errorMapperProvider) {
    return new TrainCancelPreorderRepoImpl_Factory(apiProvider, errorMapperProvider);
  }

  /**
   * Builds the repo directly for callers that already hold both parts. Get also goes through this
   * method, so any change to how the repo is constructed belongs here.
   */
  public static TrainCancelPreorderRepoImpl newInstance(TrainCancelPreorderApi api,
      TrainPreorderErrorMapper errorMapper) {
    return new TrainCancelPreorderRepoImpl(api, errorMapper);
  }
}
