/*
 * Supplies TrainPreorderDetailsRepoImpl for injection from a preorder API provider and an error
 * mapper provider. The mapper is the same type that the cancel repo uses. Every get builds a new
 * repo from values freshly pulled from both providers, while create only wraps the providers.
 */
package ru.torbetra.train.preorder_details.details.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.preorder_details.details.data.api.TrainPreorderApi;
import ru.torbetra.train.preorder_details.details.data.api.mapper.TrainPreorderErrorMapper;

public final class TrainPreorderDetailsRepoImpl_Factory implements Factory<TrainPreorderDetailsRepoImpl> {
  private final Provider<TrainPreorderApi> apiProvider;

  private final Provider<TrainPreorderErrorMapper> errorMapperProvider;

  public TrainPreorderDetailsRepoImpl_Factory(Provider<TrainPreorderApi> apiProvider,
      Provider<TrainPreorderErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TrainPreorderDetailsRepoImpl get() {
    // The API is requested before the mapper, which matches the order that newInstance and the
    // repo constructor take them.
    return newInstance(apiProvider.get(), errorMapperProvider.get());
  }

  public static TrainPreorderDetailsRepoImpl_Factory create(Provider<TrainPreorderApi> apiProvider,
      Provider<TrainPreorderErrorMapper> errorMapperProvider) {
    return new TrainPreorderDetailsRepoImpl_Factory(apiProvider, errorMapperProvider);
  }

  public static TrainPreorderDetailsRepoImpl newInstance(TrainPreorderApi api,
      TrainPreorderErrorMapper errorMapper) {
    return new TrainPreorderDetailsRepoImpl(api, errorMapper);
  }
}
