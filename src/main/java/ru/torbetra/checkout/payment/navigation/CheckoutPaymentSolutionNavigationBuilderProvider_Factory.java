/*
 * Creates CheckoutPaymentSolutionNavigationBuilderProvider and feeds it the
 * ComposableNavGraphBuilderDecorator that an injected Provider returns. create stores the provider
 * without calling it. get resolves the decorator and builds a new instance each time. newInstance
 * is the direct constructor path that get also uses.
 */
package ru.torbetra.checkout.payment.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator;

public final class CheckoutPaymentSolutionNavigationBuilderProvider_Factory implements Factory<CheckoutPaymentSolutionNavigationBuilderProvider> {
  private final Provider<ComposableNavGraphBuilderDecorator> navGraphBuilderDecoratorProvider;

  public CheckoutPaymentSolutionNavigationBuilderProvider_Factory(
      Provider<ComposableNavGraphBuilderDecorator> navGraphBuilderDecoratorProvider) {
    this.navGraphBuilderDecoratorProvider = navGraphBuilderDecoratorProvider;
  }

  @Override
  public CheckoutPaymentSolutionNavigationBuilderProvider get() {
    // The decorator is fetched here rather than in the constructor, so any failure from its
    // provider shows up on get, not on create.
    return newInstance(navGraphBuilderDecoratorProvider.get());
  }

  public static CheckoutPaymentSolutionNavigationBuilderProvider_Factory create(
      Provider<ComposableNavGraphBuilderDecorator> navGraphBuilderDecoratorProvider) {
    return new CheckoutPaymentSolutionNavigationBuilderProvider_Factory(navGraphBuilderDecoratorProvider);
  }

  public static CheckoutPaymentSolutionNavigationBuilderProvider newInstance(
      ComposableNavGraphBuilderDecorator navGraphBuilderDecorator) {
    return new CheckoutPaymentSolutionNavigationBuilderProvider(navGraphBuilderDecorator);
  }
}
