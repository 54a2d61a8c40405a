/*
 * Builds CommonOrderRepoImpl from a CommonOrderApi and a CommonErrorMapper. Unlike the avia, bus
 * and hotel repository factories here, it takes no locale, time zone, order mapper or cache.
 */
package ru.torbetra.user_space.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.api.CommonOrderApi;
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper;

public final class CommonOrderRepoImpl_Factory implements Factory<CommonOrderRepoImpl> {
  private final Provider<CommonOrderApi> apiProvider;

  private final Provider<CommonErrorMapper> commonErrorMapperProvider;

  public CommonOrderRepoImpl_Factory(Provider<CommonOrderApi> apiProvider, Provider<CommonErrorMapper> commonErrorMapperProvider) {
    this.apiProvider = apiProvider;
    this.commonErrorMapperProvider = commonErrorMapperProvider;
  }

  @Override
  public CommonOrderRepoImpl get() {
    // Resolves both providers on each call, API first, and returns a new repository.
    return newInstance(apiProvider.get(), commonErrorMapperProvider.get());
  }

  public static CommonOrderRepoImpl_Factory create(Provider<CommonOrderApi> apiProvider, Provider<CommonErrorMapper> commonErrorMapperProvider) {
    return new CommonOrderRepoImpl_Factory(apiProvider, commonErrorMapperProvider);
  }

  /**
   * Direct path for callers already holding both dependencies.
   */
  public static CommonOrderRepoImpl newInstance(CommonOrderApi api, CommonErrorMapper commonErrorMapper) {
    return new CommonOrderRepoImpl(api, commonErrorMapper);
  }
}
