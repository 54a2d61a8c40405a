/*
 * Exposes the module's provideFeedFlowIO as the feed-flow UserSpaceSolutionIO, using only the
 * module instance given at construction.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;

public final class UserSpaceSolutionSharedModule_ProvideFeedFlowIOFactory implements Factory<UserSpaceSolutionIO> {
  private final UserSpaceSolutionSharedModule module;

  public UserSpaceSolutionSharedModule_ProvideFeedFlowIOFactory(
      UserSpaceSolutionSharedModule module) {
    this.module = module;
  }

  @Override
  public UserSpaceSolutionIO get() {
    // Runs the module method on every call. Its type matches the app-flow binding, so
    // UserSpaceSolutionSharedIO_Factory tells the two apart only by argument position.
    return provideFeedFlowIO(module);
  }

  public static UserSpaceSolutionSharedModule_ProvideFeedFlowIOFactory create(
      UserSpaceSolutionSharedModule module) {
    return new UserSpaceSolutionSharedModule_ProvideFeedFlowIOFactory(module);
  }

  public static UserSpaceSolutionIO provideFeedFlowIO(UserSpaceSolutionSharedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedFlowIO());
  }
}
