/*
 * Creates NavGraphBuilderDecorator objects for Dagger from a provider of
 * ComposableSolution.ComposableFactory: create() wraps the provider, and get() resolves it and
 * hands the result to newInstance, which calls the constructor.
 */
package ru.torbetra.wallet.solution.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavGraphBuilderDecorator_Factory implements Factory<NavGraphBuilderDecorator> {
  private final Provider<ComposableSolution.ComposableFactory> composableFactoryProvider;

  public NavGraphBuilderDecorator_Factory(
      Provider<ComposableSolution.ComposableFactory> composableFactoryProvider) {
    this.composableFactoryProvider = composableFactoryProvider;
  }

  @Override
  public NavGraphBuilderDecorator get() {
    // A new decorator is built on every call; the provider decides whether the composable factory
    // inside it is shared.
    return newInstance(composableFactoryProvider.get());
  }

  public static NavGraphBuilderDecorator_Factory create(
      Provider<ComposableSolution.ComposableFactory> composableFactoryProvider) {
    return new NavGraphBuilderDecorator_Factory(composableFactoryProvider);
  }

  public static NavGraphBuilderDecorator newInstance(
      ComposableSolution.ComposableFactory composableFactory) {
    return new NavGraphBuilderDecorator(composableFactory);
  }
}
