/*
 * Constructs UserSpaceSolutionSharedIO by calling its constructor directly with two
 * UserSpaceSolutionIO values, one for the app flow and one for the feed flow. Each value is
 * fetched from its own provider on every get().
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;

public final class UserSpaceSolutionSharedIO_Factory implements Factory<UserSpaceSolutionSharedIO> {
  private final Provider<UserSpaceSolutionIO> appFlowIOProvider;

  private final Provider<UserSpaceSolutionIO> feedFlowIOProvider;

  public UserSpaceSolutionSharedIO_Factory(Provider<UserSpaceSolutionIO> appFlowIOProvider,
      Provider<UserSpaceSolutionIO> feedFlowIOProvider) {
    this.appFlowIOProvider = appFlowIOProvider;
    this.feedFlowIOProvider = feedFlowIOProvider;
  }

  @Override
  public UserSpaceSolutionSharedIO get() {
    // Both arguments have the same type, so the compiler cannot catch a swap. The app-flow value
    // must stay first and the feed-flow value second, to match the constructor.
    return newInstance(appFlowIOProvider.get(), feedFlowIOProvider.get());
  }

  public static UserSpaceSolutionSharedIO_Factory create(
      Provider<UserSpaceSolutionIO> appFlowIOProvider,
      Provider<UserSpaceSolutionIO> feedFlowIOProvider) {
    return new UserSpaceSolutionSharedIO_Factory(appFlowIOProvider, feedFlowIOProvider);
  }

  public static UserSpaceSolutionSharedIO newInstance(UserSpaceSolutionIO appFlowIO,
      UserSpaceSolutionIO feedFlowIO) {
    return new UserSpaceSolutionSharedIO(appFlowIO, feedFlowIO);
  }
}
