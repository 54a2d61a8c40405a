/*
 * Builds the androidx FragmentFactory from a FeedSolutionFactory plus three screen dependency
 * sets: calendar, promo info and favourites bottom sheet. The solution factory is resolved
 * immediately on get. The other three reach FeedModule.INSTANCE.provideFragmentFactory as Lazy
 * wrappers, so each is built only if the fragment factory actually asks for it. create and the
 * constructor take the four providers in the same order as the module method's parameters.
 */
package ru.torbetra.feed.integration.di.feed;

import androidx.fragment.app.FragmentFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.calendar.CalendarDependencies;
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;
import ru.torbetra.feed.solution.FeedSolutionFactory;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies;

public final class FeedModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<FeedSolutionFactory> solutionFactoryProvider;

  private final Provider<CalendarDependencies> calendarDependenciesProvider;

  private final Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider;

  private final Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider;

  public FeedModule_ProvideFragmentFactoryFactory(
      Provider<FeedSolutionFactory> solutionFactoryProvider,
      Provider<CalendarDependencies> calendarDependenciesProvider,
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.calendarDependenciesProvider = calendarDependenciesProvider;
    this.promoInfoScreenDependenciesProvider = promoInfoScreenDependenciesProvider;
    this.favouritesDependenciesProvider = favouritesDependenciesProvider;
  }

  @Override
  public FragmentFactory get() {
    // DoubleCheck.lazy wraps each provider so that its first get builds the value and later gets
    // return that same instance. New wrappers are made on every call here, so that caching lasts
    // per returned FragmentFactory, not across calls. For example, two get calls give two
    // FragmentFactory objects that can each build their own CalendarDependencies.
    return provideFragmentFactory(solutionFactoryProvider.get(), DoubleCheck.lazy(calendarDependenciesProvider), DoubleCheck.lazy(promoInfoScreenDependenciesProvider), DoubleCheck.lazy(favouritesDependenciesProvider));
  }

  public static FeedModule_ProvideFragmentFactoryFactory create(
      Provider<FeedSolutionFactory> solutionFactoryProvider,
      Provider<CalendarDependencies> calendarDependenciesProvider,
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider) {
    return new FeedModule_ProvideFragmentFactoryFactory(solutionFactoryProvider, calendarDependenciesProvider, promoInfoScreenDependenciesProvider, favouritesDependenciesProvider);
  }

  public static FragmentFactory provideFragmentFactory(FeedSolutionFactory solutionFactory,
      Lazy<CalendarDependencies> calendarDependencies,
      Lazy<PromoInfoScreenDependencies> promoInfoScreenDependencies,
      Lazy<FavouritesBottomSheetDependencies> favouritesDependencies) {
    // Null results from the module are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFragmentFactory(solutionFactory, calendarDependencies, promoInfoScreenDependencies, favouritesDependencies));
  }
}
