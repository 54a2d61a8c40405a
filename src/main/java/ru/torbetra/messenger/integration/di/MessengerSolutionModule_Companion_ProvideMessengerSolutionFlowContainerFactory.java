/*
 * Produces the MessengerSolutionFlowContainer from MessengerSolutionDependencies by way of
 * MessengerSolutionModule.Companion. Only the dependencies provider is held; it is read in get(),
 * and the module result is null-checked before it is returned.
 */
package ru.torbetra.messenger.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.messenger.solution.MessengerSolutionDependencies;
import ru.torbetra.messenger.solution.MessengerSolutionFlowContainer;

public final class MessengerSolutionModule_Companion_ProvideMessengerSolutionFlowContainerFactory implements Factory<MessengerSolutionFlowContainer> {
  private final Provider<MessengerSolutionDependencies> solutionDependenciesProvider;

  public MessengerSolutionModule_Companion_ProvideMessengerSolutionFlowContainerFactory(
      Provider<MessengerSolutionDependencies> solutionDependenciesProvider) {
    this.solutionDependenciesProvider = solutionDependenciesProvider;
  }

  @Override
  public MessengerSolutionFlowContainer get() {
    // Reading the dependencies provider can cascade: inside the component it may first build the
    // dependencies and, through them, the IO object.
    return provideMessengerSolutionFlowContainer(solutionDependenciesProvider.get());
  }

  public static MessengerSolutionModule_Companion_ProvideMessengerSolutionFlowContainerFactory create(
      Provider<MessengerSolutionDependencies> solutionDependenciesProvider) {
    return new MessengerSolutionModule_Companion_ProvideMessengerSolutionFlowContainerFactory(solutionDependenciesProvider);
  }

  public static MessengerSolutionFlowContainer provideMessengerSolutionFlowContainer(
      MessengerSolutionDependencies solutionDependencies) {
    // A null from the module method becomes an exception here instead of reaching the container's
    // users.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionModule.Companion.provideMessengerSolutionFlowContainer(solutionDependencies));
  }
}
