/*
 * Dagger factory that builds CloudStorageRepoImpl from the upload API and the response mapper.
 */
package ru.torbetra.chat.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.chat.core.data.api.CloudStorageApi;
import ru.torbetra.chat.core.data.mapper.CloudStorageResponseToDomainMapper;

public final class CloudStorageRepoImpl_Factory implements Factory<CloudStorageRepoImpl> {
  /**
   * Both providers are stored rather than resolved, so the API and the mapper are looked up anew
   * for each repo built.
   */
  private final Provider<CloudStorageApi> apiProvider;

  private final Provider<CloudStorageResponseToDomainMapper> mapperProvider;

  public CloudStorageRepoImpl_Factory(Provider<CloudStorageApi> apiProvider, Provider<CloudStorageResponseToDomainMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CloudStorageRepoImpl get() {
    // The arguments follow the order of CloudStorageRepoImpl's constructor: API first, then
    // mapper.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static CloudStorageRepoImpl_Factory create(Provider<CloudStorageApi> apiProvider, Provider<CloudStorageResponseToDomainMapper> mapperProvider) {
    return new CloudStorageRepoImpl_Factory(apiProvider, mapperProvider);
  }

  /**
   * Builds the repo directly from ready instances, without going through the providers.
   */
  public static CloudStorageRepoImpl newInstance(CloudStorageApi api, CloudStorageResponseToDomainMapper mapper) {
    return new CloudStorageRepoImpl(api, mapper);
  }
}
