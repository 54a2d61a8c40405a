/*
 * Assembles AviaSeatSelectionViewModel for Dagger from seven providers: screen config, interactor,
 * SeatMapReducer, an input/output channel typed on AviaSeatSelectionInput and
 * AviaSeatSelectionOutput, SelectedSeatMapper, SeatHashMapper and analytics. The constructor and
 * create only store the providers, and nothing is resolved until get is called. get pulls one
 * value from each provider and hands them to newInstance, which forwards them unchanged to the
 * view model constructor.
 */
package ru.torbetra.avia.seat.selection.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalytics;
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenConfig;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput;
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput;
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractor;
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatHashMapper;
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper;
import ru.torbetra.avia.seat.selection.presentation.state.reducer.SeatMapReducer;

public final class AviaSeatSelectionViewModel_Factory implements Factory<AviaSeatSelectionViewModel> {
  private final Provider<AviaSeatSelectionScreenConfig> configProvider;

  private final Provider<AviaSeatSelectionInteractor> interactorProvider;

  private final Provider<SeatMapReducer> seatMapReducerProvider;

  /**
   * The provider keeps the full generic type, so only an input/output channel parameterised on
   * exactly AviaSeatSelectionInput and AviaSeatSelectionOutput can be injected here.
   */
  private final Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider;

  private final Provider<SelectedSeatMapper> selectedSeatMapperProvider;

  private final Provider<SeatHashMapper> seatHashMapperProvider;

  private final Provider<AviaSeatSelectionAnalytics> analyticsProvider;

  public AviaSeatSelectionViewModel_Factory(Provider<AviaSeatSelectionScreenConfig> configProvider,
      Provider<AviaSeatSelectionInteractor> interactorProvider,
      Provider<SeatMapReducer> seatMapReducerProvider,
      Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider,
      Provider<SelectedSeatMapper> selectedSeatMapperProvider,
      Provider<SeatHashMapper> seatHashMapperProvider,
      Provider<AviaSeatSelectionAnalytics> analyticsProvider) {
    // Each field is assigned once and never changed, so one factory can build any number of view
    // models.
    this.configProvider = configProvider;
    this.interactorProvider = interactorProvider;
    this.seatMapReducerProvider = seatMapReducerProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.selectedSeatMapperProvider = selectedSeatMapperProvider;
    this.seatHashMapperProvider = seatHashMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AviaSeatSelectionViewModel get() {
    // Each call resolves all seven providers in argument order. A provider that throws stops
    // construction before the view model constructor runs.
    return newInstance(configProvider.get(), interactorProvider.get(), seatMapReducerProvider.get(), inputOutputProvider.get(), selectedSeatMapperProvider.get(), seatHashMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * create does no checks and simply wraps the given providers in a new factory.
   */
  public static AviaSeatSelectionViewModel_Factory create(
      Provider<AviaSeatSelectionScreenConfig> configProvider,
      Provider<AviaSeatSelectionInteractor> interactorProvider,
      Provider<SeatMapReducer> seatMapReducerProvider,
      Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider,
      Provider<SelectedSeatMapper> selectedSeatMapperProvider,
      Provider<SeatHashMapper> seatHashMapperProvider,
      Provider<AviaSeatSelectionAnalytics> analyticsProvider) {
    return new AviaSeatSelectionViewModel_Factory(configProvider, interactorProvider, seatMapReducerProvider, inputOutputProvider, selectedSeatMapperProvider, seatHashMapperProvider, analyticsProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so other wiring can build the view
   * model without providers.
   */
  public static AviaSeatSelectionViewModel newInstance(AviaSeatSelectionScreenConfig config,
      AviaSeatSelectionInteractor interactor, SeatMapReducer seatMapReducer,
      BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> inputOutput,
      SelectedSeatMapper selectedSeatMapper, SeatHashMapper seatHashMapper,
      AviaSeatSelectionAnalytics analytics) {
    return new AviaSeatSelectionViewModel(config, interactor, seatMapReducer, inputOutput, selectedSeatMapper, seatHashMapper, analytics);
  }
}
