/*
 * Fills the fragmentFactory and router fields of an existing TrainSeatsActivity from two
 * providers. injectMembers resolves both providers and assigns them in a fixed order, fragment
 * factory first and router second. The static inject methods let a caller set one field on its
 * own.
 */
package ru.torbetra.train.seats.presentation;

import androidx.fragment.app.FragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainSeatsActivity_MembersInjector implements MembersInjector<TrainSeatsActivity> {
  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<TrainSeatsRouter> routerProvider;

  public TrainSeatsActivity_MembersInjector(Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<TrainSeatsRouter> routerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TrainSeatsActivity> create(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<TrainSeatsRouter> routerProvider) {
    return new TrainSeatsActivity_MembersInjector(fragmentFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(TrainSeatsActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    // The router is set only after the fragment factory assignment has finished. If
    // fragmentFactoryProvider throws, the router is not set.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFragmentFactory(TrainSeatsActivity instance,
      FragmentFactory fragmentFactory) {
    // Assigns the field directly, so fragmentFactory must be accessible from this package. Nothing
    // here checks for null.
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectRouter(TrainSeatsActivity instance, TrainSeatsRouter router) {
    // Overwrites any router already stored on the activity.
    instance.router = router;
  }
}
