/*
 * Builds the component that owns what is shared across user-space solution instances: one app-flow
 * IO and one feed-flow IO, combined into a single UserSpaceSolutionSharedIO. All three are cached
 * with DoubleCheck, so repeated getSolutionSharedIO() calls on one component return the same
 * object, while each component from create() or factory() has its own set.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;

public final class DaggerUserSpaceSolutionSharedComponent {
  private DaggerUserSpaceSolutionSharedComponent() {
  }

  public static UserSpaceSolutionSharedComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Shortcut for a fresh Factory's create(); every call makes a new, independent component.
   */
  public static UserSpaceSolutionSharedComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements UserSpaceSolutionSharedComponent.Factory {
    @Override
    public UserSpaceSolutionSharedComponent create() {
      return new UserSpaceSolutionSharedComponentImpl(new UserSpaceSolutionSharedModule());
    }
  }

  private static final class UserSpaceSolutionSharedComponentImpl implements UserSpaceSolutionSharedComponent {
    private final UserSpaceSolutionSharedComponentImpl userSpaceSolutionSharedComponentImpl = this;

    private Provider<UserSpaceSolutionIO> provideAppFlowIOProvider;

    private Provider<UserSpaceSolutionIO> provideFeedFlowIOProvider;

    private Provider<UserSpaceSolutionSharedIO> userSpaceSolutionSharedIOProvider;

    private UserSpaceSolutionSharedComponentImpl(
        UserSpaceSolutionSharedModule userSpaceSolutionSharedModuleParam) {
      initialize(userSpaceSolutionSharedModuleParam);
    }

    private void initialize(UserSpaceSolutionSharedModule userSpaceSolutionSharedModuleParam) {
      this.provideAppFlowIOProvider = DoubleCheck.provider(UserSpaceSolutionSharedModule_ProvideAppFlowIOFactory.create(userSpaceSolutionSharedModuleParam));
      this.provideFeedFlowIOProvider = DoubleCheck.provider(UserSpaceSolutionSharedModule_ProvideFeedFlowIOFactory.create(userSpaceSolutionSharedModuleParam));
      // The shared IO is given the two cached flow providers, so it works with exactly one
      // app-flow and one feed-flow IO per component.
      this.userSpaceSolutionSharedIOProvider = DoubleCheck.provider(UserSpaceSolutionSharedIO_Factory.create(provideAppFlowIOProvider, provideFeedFlowIOProvider));
    }

    @Override
    public UserSpaceSolutionSharedIO getSolutionSharedIO() {
      return userSpaceSolutionSharedIOProvider.get();
    }
  }
}
