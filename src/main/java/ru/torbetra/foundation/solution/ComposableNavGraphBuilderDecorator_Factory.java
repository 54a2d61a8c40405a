/*
 * Wraps a provider of ComposableSolution.ComposableFactory and turns it into
 * ComposableNavGraphBuilderDecorator instances. The provider is read only inside get(), so each
 * get() call fetches a factory at that moment and builds a new decorator around it.
 */
package ru.torbetra.foundation.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposableNavGraphBuilderDecorator_Factory implements Factory<ComposableNavGraphBuilderDecorator> {
  private final Provider<ComposableSolution.ComposableFactory> composableFactoryProvider;

  public ComposableNavGraphBuilderDecorator_Factory(
      Provider<ComposableSolution.ComposableFactory> composableFactoryProvider) {
    this.composableFactoryProvider = composableFactoryProvider;
  }

  @Override
  public ComposableNavGraphBuilderDecorator get() {
    return newInstance(composableFactoryProvider.get());
  }

  public static ComposableNavGraphBuilderDecorator_Factory create(
      Provider<ComposableSolution.ComposableFactory> composableFactoryProvider) {
    return new ComposableNavGraphBuilderDecorator_Factory(composableFactoryProvider);
  }

  /**
   * This path skips the provider entirely, for callers that already hold a ComposableFactory.
   */
  public static ComposableNavGraphBuilderDecorator newInstance(
      ComposableSolution.ComposableFactory composableFactory) {
    return new ComposableNavGraphBuilderDecorator(composableFactory);
  }
}
