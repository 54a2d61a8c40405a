/*
 * Produces a Solution.Flow<Unit, SupportSolutionOutput> by combining a SupportFragmentFactory and
 * a SupportSolutionCoordinator through SupportSolutionModule.provideSupportSolutionFlow. Both
 * collaborators are resolved on every get(), the fragment factory first, and the module's result
 * is checked for null before it is returned.
 */
package ru.torbetra.support.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.foundation.solution.Solution;

public final class SupportSolutionModule_ProvideSupportSolutionFlowFactory implements Factory<Solution.Flow<Unit, SupportSolutionOutput>> {
  private final SupportSolutionModule module;

  private final Provider<SupportFragmentFactory> fragmentFactoryProvider;

  private final Provider<SupportSolutionCoordinator> coordinatorProvider;

  public SupportSolutionModule_ProvideSupportSolutionFlowFactory(SupportSolutionModule module,
      Provider<SupportFragmentFactory> fragmentFactoryProvider,
      Provider<SupportSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public Solution.Flow<Unit, SupportSolutionOutput> get() {
    // fragmentFactoryProvider is resolved before coordinatorProvider, so if it throws, the
    // coordinator is never requested and the module is not called.
    return provideSupportSolutionFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get());
  }

  public static SupportSolutionModule_ProvideSupportSolutionFlowFactory create(
      SupportSolutionModule module,
      Provider<SupportFragmentFactory> fragmentFactoryProvider,
      Provider<SupportSolutionCoordinator> coordinatorProvider) {
    return new SupportSolutionModule_ProvideSupportSolutionFlowFactory(module, fragmentFactoryProvider, coordinatorProvider);
  }

  public static Solution.Flow<Unit, SupportSolutionOutput> provideSupportSolutionFlow(
      SupportSolutionModule instance, SupportFragmentFactory fragmentFactory,
      SupportSolutionCoordinator coordinator) {
    // Returns the module's flow unchanged when it is non-null. A null return raises
    // NullPointerException, so consumers of this factory never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportSolutionFlow(fragmentFactory, coordinator));
  }
}
