/*
 * Builds the UserSpaceSolutionFactory by combining the two bundle types that the neighbouring
 * factories produce: UserSpaceSolutionDependencies and UserSpaceCoreDependencies. Both are
 * resolved on each get() and passed, solution bundle first, to provideSolutionFactory on the
 * module instance held from construction.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.core.di.UserSpaceCoreDependencies;
import ru.torbetra.user_space.solution.UserSpaceSolutionDependencies;
import ru.torbetra.user_space.solution.UserSpaceSolutionFactory;

public final class UserSpaceSolutionModule_ProvideSolutionFactoryFactory implements Factory<UserSpaceSolutionFactory> {
  private final UserSpaceSolutionModule module;

  private final Provider<UserSpaceSolutionDependencies> solutionDependenciesProvider;

  private final Provider<UserSpaceCoreDependencies> coreDependenciesProvider;

  public UserSpaceSolutionModule_ProvideSolutionFactoryFactory(UserSpaceSolutionModule module,
      Provider<UserSpaceSolutionDependencies> solutionDependenciesProvider,
      Provider<UserSpaceCoreDependencies> coreDependenciesProvider) {
    this.module = module;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
    this.coreDependenciesProvider = coreDependenciesProvider;
  }

  @Override
  public UserSpaceSolutionFactory get() {
    // Solution dependencies are resolved before core dependencies. If either provider builds a
    // fresh value on each call, then each call here also hands a fresh bundle to a new factory.
    return provideSolutionFactory(module, solutionDependenciesProvider.get(), coreDependenciesProvider.get());
  }

  public static UserSpaceSolutionModule_ProvideSolutionFactoryFactory create(
      UserSpaceSolutionModule module,
      Provider<UserSpaceSolutionDependencies> solutionDependenciesProvider,
      Provider<UserSpaceCoreDependencies> coreDependenciesProvider) {
    return new UserSpaceSolutionModule_ProvideSolutionFactoryFactory(module, solutionDependenciesProvider, coreDependenciesProvider);
  }

  public static UserSpaceSolutionFactory provideSolutionFactory(UserSpaceSolutionModule instance,
      UserSpaceSolutionDependencies solutionDependencies,
      UserSpaceCoreDependencies coreDependencies) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionFactory(solutionDependencies, coreDependencies));
  }
}
