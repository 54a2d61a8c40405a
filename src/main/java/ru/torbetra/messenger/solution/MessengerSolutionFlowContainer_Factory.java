/*
 * Builds MessengerSolutionFlowContainer from a single MessengerSolutionDependencies provider. get
 * resolves the dependencies on each call and hands them to newInstance, which calls the container
 * constructor.
 */
package ru.torbetra.messenger.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerSolutionFlowContainer_Factory implements Factory<MessengerSolutionFlowContainer> {
  private final Provider<MessengerSolutionDependencies> dependenciesProvider;

  public MessengerSolutionFlowContainer_Factory(
      Provider<MessengerSolutionDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public MessengerSolutionFlowContainer get() {
    // The provider is queried anew every call, so this factory keeps no container or dependencies
    // between calls.
    return newInstance(dependenciesProvider.get());
  }

  public static MessengerSolutionFlowContainer_Factory create(
      Provider<MessengerSolutionDependencies> dependenciesProvider) {
    return new MessengerSolutionFlowContainer_Factory(dependenciesProvider);
  }

  public static MessengerSolutionFlowContainer newInstance(
      MessengerSolutionDependencies dependencies) {
    return new MessengerSolutionFlowContainer(dependencies);
  }
}
