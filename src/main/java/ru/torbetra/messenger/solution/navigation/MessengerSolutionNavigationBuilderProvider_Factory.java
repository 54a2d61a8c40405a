/*
 * Dagger factory that builds MessengerSolutionNavigationBuilderProvider: get() pulls a
 * ComposableNavGraphBuilderDecorator from the stored Provider and hands it to newInstance, while
 * create only wraps a Provider for a component to use. No instance is cached here, so each get()
 * returns a new object.
 */
package ru.torbetra.messenger.solution.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator;

public final class MessengerSolutionNavigationBuilderProvider_Factory implements Factory<MessengerSolutionNavigationBuilderProvider> {
  private final Provider<ComposableNavGraphBuilderDecorator> navGraphBuilderDecoratorProvider;

  public MessengerSolutionNavigationBuilderProvider_Factory(
      Provider<ComposableNavGraphBuilderDecorator> navGraphBuilderDecoratorProvider) {
    this.navGraphBuilderDecoratorProvider = navGraphBuilderDecoratorProvider;
  }

  @Override
  public MessengerSolutionNavigationBuilderProvider get() {
    // The decorator is resolved at call time, not at construction, so the scoping of the supplied
    // Provider decides whether instances share one decorator.
    return newInstance(navGraphBuilderDecoratorProvider.get());
  }

  public static MessengerSolutionNavigationBuilderProvider_Factory create(
      Provider<ComposableNavGraphBuilderDecorator> navGraphBuilderDecoratorProvider) {
    return new MessengerSolutionNavigationBuilderProvider_Factory(navGraphBuilderDecoratorProvider);
  }

  public static MessengerSolutionNavigationBuilderProvider newInstance(
      ComposableNavGraphBuilderDecorator navGraphBuilderDecorator) {
    return new MessengerSolutionNavigationBuilderProvider(navGraphBuilderDecorator);
  }
}
