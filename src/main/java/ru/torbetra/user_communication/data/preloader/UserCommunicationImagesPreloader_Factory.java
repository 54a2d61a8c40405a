/*
 * Dagger factory for UserCommunicationImagesPreloader that holds providers for the Android Context
 * and the DispatchersProvider. Each get() reads both providers and builds a new preloader.
 * create() does the same wiring as the constructor, and newInstance() lets a caller that already
 * holds both values skip the providers.
 */
package ru.torbetra.user_communication.data.preloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class UserCommunicationImagesPreloader_Factory implements Factory<UserCommunicationImagesPreloader> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public UserCommunicationImagesPreloader_Factory(Provider<Context> contextProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public UserCommunicationImagesPreloader get() {
    // Both providers are read on every call, so each preloader gets whatever instances their
    // scopes hand out.
    return newInstance(contextProvider.get(), dispatchersProviderProvider.get());
  }

  public static UserCommunicationImagesPreloader_Factory create(Provider<Context> contextProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new UserCommunicationImagesPreloader_Factory(contextProvider, dispatchersProviderProvider);
  }

  public static UserCommunicationImagesPreloader newInstance(Context context, DispatchersProvider dispatchersProvider) {
    return new UserCommunicationImagesPreloader(context, dispatchersProvider);
  }
}

