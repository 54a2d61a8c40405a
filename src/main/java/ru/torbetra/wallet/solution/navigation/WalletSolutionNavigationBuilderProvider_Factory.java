/*
 * Creates WalletSolutionNavigationBuilderProvider objects for Dagger, each wrapping a
 * NavGraphBuilderDecorator. create() stores a decorator provider. get() resolves it when an
 * instance is requested and passes it to newInstance, so the decorator is never obtained before
 * first use.
 */
package ru.torbetra.wallet.solution.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.utils.NavGraphBuilderDecorator;

public final class WalletSolutionNavigationBuilderProvider_Factory implements Factory<WalletSolutionNavigationBuilderProvider> {
  private final Provider<NavGraphBuilderDecorator> navGraphBuilderDecoratorProvider;

  public WalletSolutionNavigationBuilderProvider_Factory(
      Provider<NavGraphBuilderDecorator> navGraphBuilderDecoratorProvider) {
    this.navGraphBuilderDecoratorProvider = navGraphBuilderDecoratorProvider;
  }

  @Override
  public WalletSolutionNavigationBuilderProvider get() {
    // Each call constructs a new WalletSolutionNavigationBuilderProvider. Whether they share one
    // decorator depends on how the decorator's provider is scoped.
    return newInstance(navGraphBuilderDecoratorProvider.get());
  }

  public static WalletSolutionNavigationBuilderProvider_Factory create(
      Provider<NavGraphBuilderDecorator> navGraphBuilderDecoratorProvider) {
    return new WalletSolutionNavigationBuilderProvider_Factory(navGraphBuilderDecoratorProvider);
  }

  public static WalletSolutionNavigationBuilderProvider newInstance(
      NavGraphBuilderDecorator navGraphBuilderDecorator) {
    // The decorator is the sole constructor argument.
    return new WalletSolutionNavigationBuilderProvider(navGraphBuilderDecorator);
  }
}
