/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideFragmentFactory.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.calendar.CalendarDependencies;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory;
import ru.torbetra.passenger.picker.PassengerPickerDependencies;
import ru.torbetra.search.presentation.SearchFormScreenConfig;
import ru.torbetra.search.presentation.SearchFormScreenDependencies;
import ru.torbetra.suggest.SuggestDependencies;

/**
 * Gathers everything the solution's fragments need and passes it to
 * SearchFormSolutionFlowModule.provideFragmentFactory: the form screen's config and dependencies,
 * the dependencies of both calendars, of suggest and of the passenger picker, and the hotels
 * history solution factory.
 */
public final class SearchFormSolutionFlowModule_ProvideFragmentFactoryFactory implements Factory<SearchFormSolutionFragmentFactory> {
  private final SearchFormSolutionFlowModule module;

  /**
   * Config of the form screen, derived from the solution config by SearchFormModule.
   */
  private final Provider<SearchFormScreenConfig> searchFormScreenConfigProvider;

  /**
   * Dependencies of the form screen, built from the solution dependencies, events, coordinator and
   * hotels history factory.
   */
  private final Provider<SearchFormScreenDependencies> searchFormScreenDependenciesProvider;

  /**
   * Dependencies for the ru.torbetra.calendar screen that CalendarDialogFragment takes through its
   * constructor.
   */
  private final Provider<CalendarDependencies> calendarDependenciesProvider;

  /**
   * Dependencies for the newcalendar screen that NewCalendarDialogFragment takes; spelled with its
   * package because the field above uses the same simple name.
   */
  private final Provider<ru.torbetra.newcalendar.CalendarDependencies> newCalendarDependenciesProvider;

  /**
   * Dependencies for the suggest screen the form opens.
   */
  private final Provider<SuggestDependencies> suggestDependenciesProvider;

  /**
   * Dependencies handed to PassengersBottomSheetDialogFragment and from there to whichever picker
   * it shows.
   */
  private final Provider<PassengerPickerDependencies> passengerPickerDependenciesProvider;

  /**
   * The hotels history solution factory; the form screen dependencies factory requests the same
   * type, so both receive whatever instance the component provides.
   */
  private final Provider<HotelsHistorySolutionFactory> hotelsHistorySolutionFactoryProvider;

  /**
   * Seven providers in a fixed order; the two calendar providers differ only by package, so their
   * positions matter when calling this constructor.
   */
  public SearchFormSolutionFlowModule_ProvideFragmentFactoryFactory(SearchFormSolutionFlowModule module,
      Provider<SearchFormScreenConfig> searchFormScreenConfigProvider,
      Provider<SearchFormScreenDependencies> searchFormScreenDependenciesProvider,
      Provider<CalendarDependencies> calendarDependenciesProvider,
      Provider<ru.torbetra.newcalendar.CalendarDependencies> newCalendarDependenciesProvider,
      Provider<SuggestDependencies> suggestDependenciesProvider,
      Provider<PassengerPickerDependencies> passengerPickerDependenciesProvider,
      Provider<HotelsHistorySolutionFactory> hotelsHistorySolutionFactoryProvider) {
    this.module = module;
    this.searchFormScreenConfigProvider = searchFormScreenConfigProvider;
    this.searchFormScreenDependenciesProvider = searchFormScreenDependenciesProvider;
    this.calendarDependenciesProvider = calendarDependenciesProvider;
    this.newCalendarDependenciesProvider = newCalendarDependenciesProvider;
    this.suggestDependenciesProvider = suggestDependenciesProvider;
    this.passengerPickerDependenciesProvider = passengerPickerDependenciesProvider;
    this.hotelsHistorySolutionFactoryProvider = hotelsHistorySolutionFactoryProvider;
  }

  @Override
  public SearchFormSolutionFragmentFactory get() {
    // Resolves all seven providers left to right, so each get() may build every dialog's
    // dependencies even if the user never opens that dialog; nothing is cached here, so repeated
    // calls rebuild them.
    return provideFragmentFactory(module, searchFormScreenConfigProvider.get(), searchFormScreenDependenciesProvider.get(), calendarDependenciesProvider.get(), newCalendarDependenciesProvider.get(), suggestDependenciesProvider.get(), passengerPickerDependenciesProvider.get(), hotelsHistorySolutionFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor with the same parameter order.
   */
  public static SearchFormSolutionFlowModule_ProvideFragmentFactoryFactory create(SearchFormSolutionFlowModule module,
      Provider<SearchFormScreenConfig> searchFormScreenConfigProvider,
      Provider<SearchFormScreenDependencies> searchFormScreenDependenciesProvider,
      Provider<CalendarDependencies> calendarDependenciesProvider,
      Provider<ru.torbetra.newcalendar.CalendarDependencies> newCalendarDependenciesProvider,
      Provider<SuggestDependencies> suggestDependenciesProvider,
      Provider<PassengerPickerDependencies> passengerPickerDependenciesProvider,
      Provider<HotelsHistorySolutionFactory> hotelsHistorySolutionFactoryProvider) {
    return new SearchFormSolutionFlowModule_ProvideFragmentFactoryFactory(module, searchFormScreenConfigProvider, searchFormScreenDependenciesProvider, calendarDependenciesProvider, newCalendarDependenciesProvider, suggestDependenciesProvider, passengerPickerDependenciesProvider, hotelsHistorySolutionFactoryProvider);
  }

  /**
   * Static form for callers holding already resolved values; checkNotNullFromProvides throws
   * NullPointerException if the module returns a null fragment factory.
   */
  public static SearchFormSolutionFragmentFactory provideFragmentFactory(SearchFormSolutionFlowModule instance, SearchFormScreenConfig searchFormScreenConfig, SearchFormScreenDependencies searchFormScreenDependencies, CalendarDependencies calendarDependencies, ru.torbetra.newcalendar.CalendarDependencies newCalendarDependencies, SuggestDependencies suggestDependencies, PassengerPickerDependencies passengerPickerDependencies, HotelsHistorySolutionFactory hotelsHistorySolutionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFactory(searchFormScreenConfig, searchFormScreenDependencies, calendarDependencies, newCalendarDependencies, suggestDependencies, passengerPickerDependencies, hotelsHistorySolutionFactory));
  }
}
