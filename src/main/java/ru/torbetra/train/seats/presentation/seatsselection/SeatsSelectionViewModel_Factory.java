/*
 * Assembles SeatsSelectionViewModel from seven providers: the screen IO, the selection config, a
 * UI state builder, a reducer, an interactor that saves the seat choice, the car scheme IO and
 * SeatsSelectionAnalytics. The providers stay unresolved until get(), which resolves them left to
 * right and passes the results to newInstance in the constructor's parameter order.
 * SeatsSelectionScreenIO is also what the coordinator delegate factory takes. The view model and
 * the delegate receive the same IO object only if the providers behind them return a shared
 * instance.
 */
package ru.torbetra.train.seats.presentation.seatsselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO;
import ru.torbetra.train.seats.domain.SaveSeatsChoiceInteractor;
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsSelectionUiStateBuilder;
import ru.torbetra.train.seats.presentation.seatsselection.reducer.SeatsSelectionReducer;

public final class SeatsSelectionViewModel_Factory implements Factory<SeatsSelectionViewModel> {
  private final Provider<SeatsSelectionScreenIO> ioProvider;

  private final Provider<SeatsSelectionConfig> seatsSelectionConfigProvider;

  private final Provider<SeatsSelectionUiStateBuilder> seatsSelectionUiStateBuilderProvider;

  private final Provider<SeatsSelectionReducer> reducerProvider;

  private final Provider<SaveSeatsChoiceInteractor> saveSeatsChoiceInteractorProvider;

  private final Provider<SeatsSchemeIO> seatsSchemeIOProvider;

  private final Provider<SeatsSelectionAnalytics> analyticsProvider;

  public SeatsSelectionViewModel_Factory(Provider<SeatsSelectionScreenIO> ioProvider,
      Provider<SeatsSelectionConfig> seatsSelectionConfigProvider,
      Provider<SeatsSelectionUiStateBuilder> seatsSelectionUiStateBuilderProvider,
      Provider<SeatsSelectionReducer> reducerProvider,
      Provider<SaveSeatsChoiceInteractor> saveSeatsChoiceInteractorProvider,
      Provider<SeatsSchemeIO> seatsSchemeIOProvider,
      Provider<SeatsSelectionAnalytics> analyticsProvider) {
    this.ioProvider = ioProvider;
    this.seatsSelectionConfigProvider = seatsSelectionConfigProvider;
    this.seatsSelectionUiStateBuilderProvider = seatsSelectionUiStateBuilderProvider;
    this.reducerProvider = reducerProvider;
    this.saveSeatsChoiceInteractorProvider = saveSeatsChoiceInteractorProvider;
    this.seatsSchemeIOProvider = seatsSchemeIOProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves all seven providers on each call, so every call yields a new view model holding
   * whatever instances the providers hand out. The factory keeps no cache.
   */
  @Override
  public SeatsSelectionViewModel get() {
    return newInstance(ioProvider.get(), seatsSelectionConfigProvider.get(), seatsSelectionUiStateBuilderProvider.get(), reducerProvider.get(), saveSeatsChoiceInteractorProvider.get(), seatsSchemeIOProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and queries none of them.
   */
  public static SeatsSelectionViewModel_Factory create(Provider<SeatsSelectionScreenIO> ioProvider,
      Provider<SeatsSelectionConfig> seatsSelectionConfigProvider,
      Provider<SeatsSelectionUiStateBuilder> seatsSelectionUiStateBuilderProvider,
      Provider<SeatsSelectionReducer> reducerProvider,
      Provider<SaveSeatsChoiceInteractor> saveSeatsChoiceInteractorProvider,
      Provider<SeatsSchemeIO> seatsSchemeIOProvider,
      Provider<SeatsSelectionAnalytics> analyticsProvider) {
    return new SeatsSelectionViewModel_Factory(ioProvider, seatsSelectionConfigProvider, seatsSelectionUiStateBuilderProvider, reducerProvider, saveSeatsChoiceInteractorProvider, seatsSchemeIOProvider, analyticsProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies. All seven parameter types differ,
   * so two arguments cannot be silently swapped, but the order must still follow the constructor.
   */
  public static SeatsSelectionViewModel newInstance(SeatsSelectionScreenIO io,
      SeatsSelectionConfig seatsSelectionConfig, SeatsSelectionUiStateBuilder seatsSelectionUiStateBuilder,
      SeatsSelectionReducer reducer, SaveSeatsChoiceInteractor saveSeatsChoiceInteractor,
      SeatsSchemeIO seatsSchemeIO, SeatsSelectionAnalytics analytics) {
    return new SeatsSelectionViewModel(io, seatsSelectionConfig, seatsSelectionUiStateBuilder, reducer, saveSeatsChoiceInteractor, seatsSchemeIO, analytics);
  }
}
