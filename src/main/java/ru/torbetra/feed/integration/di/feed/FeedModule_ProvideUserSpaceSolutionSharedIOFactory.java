/*
 * Exposes a UserSpaceSolutionIO taken from a UserSpaceSolutionSharedApi through
 * FeedModule.provideUserSpaceSolutionSharedIO, so it can be injected as its own type. get()
 * resolves the shared API on each call and delegates to the static method.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApi;

public final class FeedModule_ProvideUserSpaceSolutionSharedIOFactory implements Factory<UserSpaceSolutionIO> {
  /**
   * Holds a provider of the API rather than the API itself, so the API is resolved only when get()
   * is called.
   */
  private final Provider<UserSpaceSolutionSharedApi> userSpaceSolutionSharedApiProvider;

  public FeedModule_ProvideUserSpaceSolutionSharedIOFactory(
      Provider<UserSpaceSolutionSharedApi> userSpaceSolutionSharedApiProvider) {
    this.userSpaceSolutionSharedApiProvider = userSpaceSolutionSharedApiProvider;
  }

  @Override
  public UserSpaceSolutionIO get() {
    return provideUserSpaceSolutionSharedIO(userSpaceSolutionSharedApiProvider.get());
  }

  public static FeedModule_ProvideUserSpaceSolutionSharedIOFactory create(
      Provider<UserSpaceSolutionSharedApi> userSpaceSolutionSharedApiProvider) {
    return new FeedModule_ProvideUserSpaceSolutionSharedIOFactory(userSpaceSolutionSharedApiProvider);
  }

  public static UserSpaceSolutionIO provideUserSpaceSolutionSharedIO(
      UserSpaceSolutionSharedApi userSpaceSolutionSharedApi) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // UserSpaceSolutionIO.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideUserSpaceSolutionSharedIO(userSpaceSolutionSharedApi));
  }
}
