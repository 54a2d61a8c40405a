/*
 * Fills the dependency fields of a FeedSolutionActivity that already exists, rather than
 * constructing it. Eight providers are held from construction. injectMembers resolves each one in
 * a fixed order and assigns the result through a matching static inject method, which writes the
 * activity field directly. Because those writes bypass setters and FeedSolutionActivity sits in
 * this same package, the fields cannot be private. Until injectMembers has run, they still hold
 * their default values.
 */
package ru.torbetra.feed.integration.presentation.activity;

import androidx.fragment.app.FragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler;
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory;
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;

public final class FeedSolutionActivity_MembersInjector implements MembersInjector<FeedSolutionActivity> {
  private final Provider<FeedSolutionWizardsRouter> wizardsRouterProvider;

  private final Provider<FeedSolutionRouter> solutionRouterProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  /**
   * The field is a javax.inject Provider whose get() yields a SearchIdProvider, and that result,
   * not the Provider itself, is what the activity stores.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelDetailsSolutionOutputHandler> detailsOutputHandlerProvider;

  private final Provider<UserSpaceSolutionIO> userSpaceSolutionSharedIOProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<VoyagersPickerSolutionFactory> passengersPickerFactoryProvider;

  public FeedSolutionActivity_MembersInjector(
      Provider<FeedSolutionWizardsRouter> wizardsRouterProvider,
      Provider<FeedSolutionRouter> solutionRouterProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsSolutionOutputHandler> detailsOutputHandlerProvider,
      Provider<UserSpaceSolutionIO> userSpaceSolutionSharedIOProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<VoyagersPickerSolutionFactory> passengersPickerFactoryProvider) {
    this.wizardsRouterProvider = wizardsRouterProvider;
    this.solutionRouterProvider = solutionRouterProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.searchIdProvider = searchIdProvider;
    this.detailsOutputHandlerProvider = detailsOutputHandlerProvider;
    this.userSpaceSolutionSharedIOProvider = userSpaceSolutionSharedIOProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.passengersPickerFactoryProvider = passengersPickerFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers only reach
   * injectMembers and the public static inject methods.
   */
  public static MembersInjector<FeedSolutionActivity> create(
      Provider<FeedSolutionWizardsRouter> wizardsRouterProvider,
      Provider<FeedSolutionRouter> solutionRouterProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsSolutionOutputHandler> detailsOutputHandlerProvider,
      Provider<UserSpaceSolutionIO> userSpaceSolutionSharedIOProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<VoyagersPickerSolutionFactory> passengersPickerFactoryProvider) {
    return new FeedSolutionActivity_MembersInjector(wizardsRouterProvider, solutionRouterProvider, fragmentFactoryProvider, searchIdProvider, detailsOutputHandlerProvider, userSpaceSolutionSharedIOProvider, bduiSolutionIOProvider, passengersPickerFactoryProvider);
  }

  @Override
  public void injectMembers(FeedSolutionActivity instance) {
    // Each provider is resolved just before its own assignment, in this order; if one throws, the
    // fields before it are already set and the ones after it stay untouched.
    injectWizardsRouter(instance, wizardsRouterProvider.get());
    injectSolutionRouter(instance, solutionRouterProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectSearchIdProvider(instance, searchIdProvider.get());
    injectDetailsOutputHandler(instance, detailsOutputHandlerProvider.get());
    injectUserSpaceSolutionSharedIO(instance, userSpaceSolutionSharedIOProvider.get());
    injectBduiSolutionIO(instance, bduiSolutionIOProvider.get());
    injectPassengersPickerFactory(instance, passengersPickerFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set with an instance the caller already holds, skipping the
   * provider; it is a plain assignment that overwrites any earlier value.
   */
  public static void injectWizardsRouter(FeedSolutionActivity instance,
      FeedSolutionWizardsRouter wizardsRouter) {
    instance.wizardsRouter = wizardsRouter;
  }

  public static void injectSolutionRouter(FeedSolutionActivity instance,
      FeedSolutionRouter solutionRouter) {
    instance.solutionRouter = solutionRouter;
  }

  public static void injectFragmentFactory(FeedSolutionActivity instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectSearchIdProvider(FeedSolutionActivity instance,
      SearchIdProvider searchIdProvider) {
    instance.searchIdProvider = searchIdProvider;
  }

  public static void injectDetailsOutputHandler(FeedSolutionActivity instance,
      HotelDetailsSolutionOutputHandler detailsOutputHandler) {
    // Stores the HotelDetailsSolutionOutputHandler the activity uses, with no wrapping, so it is
    // the same object the provider returned.
    instance.detailsOutputHandler = detailsOutputHandler;
  }

  public static void injectUserSpaceSolutionSharedIO(FeedSolutionActivity instance,
      UserSpaceSolutionIO userSpaceSolutionSharedIO) {
    instance.userSpaceSolutionSharedIO = userSpaceSolutionSharedIO;
  }

  public static void injectBduiSolutionIO(FeedSolutionActivity instance,
      BduiSolutionIO bduiSolutionIO) {
    instance.bduiSolutionIO = bduiSolutionIO;
  }

  public static void injectPassengersPickerFactory(FeedSolutionActivity instance,
      VoyagersPickerSolutionFactory passengersPickerFactory) {
    // The field is named passengersPickerFactory but holds a VoyagersPickerSolutionFactory, so a
    // search by either name alone will miss the other.
    instance.passengersPickerFactory = passengersPickerFactory;
  }
}
