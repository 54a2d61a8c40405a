/*
 * Constructs TrainSeatsSolutionCoordinator instances for Dagger from three coordinator delegates:
 * car selection, seats selection and loading. The delegate providers are captured in the
 * constructor, and get() resolves them in that order before passing them to the coordinator
 * constructor. The component wraps this factory in DoubleCheck, so it keeps one coordinator per
 * component, but this class itself caches nothing.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.carselection.CarSelectionCoordinatorDelegate;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingCoordinatorDelegate;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionCoordinatorDelegate;

public final class TrainSeatsSolutionCoordinator_Factory implements Factory<TrainSeatsSolutionCoordinator> {
  /**
   * Stored as providers, so delegates are resolved only when get() runs, not when the factory is
   * created.
   */
  private final Provider<CarSelectionCoordinatorDelegate> carSelectionCoordinatorDelegateProvider;

  private final Provider<SeatsSelectionCoordinatorDelegate> seatsSelectionCoordinatorDelegateProvider;

  private final Provider<TrainSeatsLoadingCoordinatorDelegate> loadingCoordinatorDelegateProvider;

  public TrainSeatsSolutionCoordinator_Factory(
      Provider<CarSelectionCoordinatorDelegate> carSelectionCoordinatorDelegateProvider,
      Provider<SeatsSelectionCoordinatorDelegate> seatsSelectionCoordinatorDelegateProvider,
      Provider<TrainSeatsLoadingCoordinatorDelegate> loadingCoordinatorDelegateProvider) {
    this.carSelectionCoordinatorDelegateProvider = carSelectionCoordinatorDelegateProvider;
    this.seatsSelectionCoordinatorDelegateProvider = seatsSelectionCoordinatorDelegateProvider;
    this.loadingCoordinatorDelegateProvider = loadingCoordinatorDelegateProvider;
  }

  @Override
  public TrainSeatsSolutionCoordinator get() {
    // Resolves all three delegates on every call, so unscoped delegate providers would give each
    // new coordinator fresh delegates.
    return newInstance(carSelectionCoordinatorDelegateProvider.get(), seatsSelectionCoordinatorDelegateProvider.get(), loadingCoordinatorDelegateProvider.get());
  }

  public static TrainSeatsSolutionCoordinator_Factory create(
      Provider<CarSelectionCoordinatorDelegate> carSelectionCoordinatorDelegateProvider,
      Provider<SeatsSelectionCoordinatorDelegate> seatsSelectionCoordinatorDelegateProvider,
      Provider<TrainSeatsLoadingCoordinatorDelegate> loadingCoordinatorDelegateProvider) {
    return new TrainSeatsSolutionCoordinator_Factory(carSelectionCoordinatorDelegateProvider, seatsSelectionCoordinatorDelegateProvider, loadingCoordinatorDelegateProvider);
  }

  /**
   * Direct construction path for callers that already hold the delegates, skipping the providers
   * entirely.
   */
  public static TrainSeatsSolutionCoordinator newInstance(
      CarSelectionCoordinatorDelegate carSelectionCoordinatorDelegate,
      SeatsSelectionCoordinatorDelegate seatsSelectionCoordinatorDelegate,
      TrainSeatsLoadingCoordinatorDelegate loadingCoordinatorDelegate) {
    return new TrainSeatsSolutionCoordinator(carSelectionCoordinatorDelegate, seatsSelectionCoordinatorDelegate, loadingCoordinatorDelegate);
  }
}
