/*
 * Fills the fragmentFactory and router fields of an already constructed CheckoutSolutionActivity
 * from two providers that Dagger supplies through create(). injectMembers resolves both providers
 * and hands the values to the static setters, which can also be called directly. The fields stay
 * unset until injection runs, so the activity must be injected before it reads them.
 */
package ru.torbetra.checkout.integration.presentation.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutSolutionActivity_MembersInjector implements MembersInjector<CheckoutSolutionActivity> {
  private final Provider<CheckoutFragmentFactory> fragmentFactoryProvider;

  private final Provider<CheckoutSolutionRouter> routerProvider;

  public CheckoutSolutionActivity_MembersInjector(
      Provider<CheckoutFragmentFactory> fragmentFactoryProvider,
      Provider<CheckoutSolutionRouter> routerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CheckoutSolutionActivity> create(
      Provider<CheckoutFragmentFactory> fragmentFactoryProvider,
      Provider<CheckoutSolutionRouter> routerProvider) {
    return new CheckoutSolutionActivity_MembersInjector(fragmentFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(CheckoutSolutionActivity instance) {
    // Providers are read in this order, so a failure in the fragment factory provider leaves
    // router unset.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFragmentFactory(CheckoutSolutionActivity instance,
      CheckoutFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectRouter(CheckoutSolutionActivity instance, CheckoutSolutionRouter router) {
    instance.router = router;
  }
}
