/*
 * Builds AviaSeatOccupiedCoordinatorDelegate objects through Dagger's Factory interface from three
 * providers: the confirm screen's input/output channel, the seat-occupied screen's input/output
 * channel and a DispatchersProvider. The providers are stored at construction and are not read
 * until get() runs. Each get() reads all three and hands the values to newInstance, which is the
 * only place the delegate's constructor is called.
 */
package ru.torbetra.checkout.coordinator.avia_seat_selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AviaSeatOccupiedCoordinatorDelegate_Factory implements Factory<AviaSeatOccupiedCoordinatorDelegate> {
  /**
   * Kept as a provider, not a value, so each get() asks it again. Whether two delegates share one
   * channel depends on how this provider is bound.
   */
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider;

  private final Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  public AviaSeatOccupiedCoordinatorDelegate_Factory(
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider,
      Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.confirmScreenInputOutputProvider = confirmScreenInputOutputProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AviaSeatOccupiedCoordinatorDelegate get() {
    // The providers are read in constructor-parameter order, confirm channel first. Nothing is
    // cached, so every call builds a new delegate.
    return newInstance(confirmScreenInputOutputProvider.get(), inputOutputProvider.get(), dispatcherProvider.get());
  }

  public static AviaSeatOccupiedCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider,
      Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new AviaSeatOccupiedCoordinatorDelegate_Factory(confirmScreenInputOutputProvider, inputOutputProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds resolved values can build a delegate without a factory. It
   * does no checks, so null arguments reach the constructor unchanged.
   */
  public static AviaSeatOccupiedCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> confirmScreenInputOutput,
      SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> inputOutput,
      DispatchersProvider dispatcher) {
    return new AviaSeatOccupiedCoordinatorDelegate(confirmScreenInputOutput, inputOutput, dispatcher);
  }
}
