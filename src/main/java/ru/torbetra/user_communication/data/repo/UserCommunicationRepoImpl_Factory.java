/*
 * Dagger factory for UserCommunicationRepoImpl that holds one provider per constructor argument:
 * the API, the dispatchers, the mapper, the banner visibility storage and the images preloader.
 * Each get() asks every provider once, in that order, and passes the results to newInstance(),
 * which calls the constructor directly. create() wraps a new factory around the given providers.
 * No repo is cached here, so whether one repo is shared depends on the scope around this factory.
 */
package ru.torbetra.user_communication.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.user_communication.data.api.UserCommunicationApi;
import ru.torbetra.user_communication.data.mapper.UserCommunicationMapper;
import ru.torbetra.user_communication.data.preloader.UserCommunicationImagesPreloader;
import ru.torbetra.user_communication.data.storage.BannerVisibilityStorage;

public final class UserCommunicationRepoImpl_Factory implements Factory<UserCommunicationRepoImpl> {
  private final Provider<UserCommunicationApi> apiProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<UserCommunicationMapper> mapperProvider;

  private final Provider<BannerVisibilityStorage> bannerVisibilityStorageProvider;

  private final Provider<UserCommunicationImagesPreloader> imagesPreloaderProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until get().
   */
  public UserCommunicationRepoImpl_Factory(Provider<UserCommunicationApi> apiProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<UserCommunicationMapper> mapperProvider, Provider<BannerVisibilityStorage> bannerVisibilityStorageProvider, Provider<UserCommunicationImagesPreloader> imagesPreloaderProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.mapperProvider = mapperProvider;
    this.bannerVisibilityStorageProvider = bannerVisibilityStorageProvider;
    this.imagesPreloaderProvider = imagesPreloaderProvider;
  }

  @Override
  public UserCommunicationRepoImpl get() {
    // Each call builds a new repo; if any provider throws, no repo is created.
    return newInstance(apiProvider.get(), dispatchersProviderProvider.get(), mapperProvider.get(), bannerVisibilityStorageProvider.get(), imagesPreloaderProvider.get());
  }

  public static UserCommunicationRepoImpl_Factory create(Provider<UserCommunicationApi> apiProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<UserCommunicationMapper> mapperProvider, Provider<BannerVisibilityStorage> bannerVisibilityStorageProvider, Provider<UserCommunicationImagesPreloader> imagesPreloaderProvider) {
    return new UserCommunicationRepoImpl_Factory(apiProvider, dispatchersProviderProvider, mapperProvider, bannerVisibilityStorageProvider, imagesPreloaderProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the repo without providers.
   */
  public static UserCommunicationRepoImpl newInstance(UserCommunicationApi api, DispatchersProvider dispatchersProvider, UserCommunicationMapper mapper, BannerVisibilityStorage bannerVisibilityStorage, UserCommunicationImagesPreloader imagesPreloader) {
    return new UserCommunicationRepoImpl(api, dispatchersProvider, mapper, bannerVisibilityStorage, imagesPreloader);
  }
}

