/*
 * Turns a PushTokenRepo into a PushTokenProvider through FeedModule.providePushTokenProvider,
 * resolving the repo from its provider each time get() is called.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.PushTokenRepo;
import ru.torbetra.foundation.solution.provider.PushTokenProvider;

public final class FeedModule_ProvidePushTokenProviderFactory implements Factory<PushTokenProvider> {
  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  public FeedModule_ProvidePushTokenProviderFactory(
      Provider<PushTokenRepo> pushTokenRepoProvider) {
    this.pushTokenRepoProvider = pushTokenRepoProvider;
  }

  @Override
  public PushTokenProvider get() {
    // This factory caches nothing, so every get() resolves the repo again and runs the module
    // method again.
    return providePushTokenProvider(pushTokenRepoProvider.get());
  }

  public static FeedModule_ProvidePushTokenProviderFactory create(
      Provider<PushTokenRepo> pushTokenRepoProvider) {
    return new FeedModule_ProvidePushTokenProviderFactory(pushTokenRepoProvider);
  }

  public static PushTokenProvider providePushTokenProvider(PushTokenRepo pushTokenRepo) {
    // A null from the module becomes a NullPointerException here, so a PushTokenProvider obtained
    // from this factory is never null.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePushTokenProvider(pushTokenRepo));
  }
}
