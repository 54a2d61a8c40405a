/*
 * Builds AviaSeatScreenCoordinatorDelegate objects through Dagger's Factory interface. It joins
 * the confirm screen's input/output channel, a seat-selection input/output channel and a
 * DispatchersProvider. The constructor and create() only store the three providers. Each get()
 * then resolves them in one fixed order and passes the values through newInstance to the
 * delegate's constructor.
 */
package ru.torbetra.checkout.coordinator.avia_seat_selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput;
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AviaSeatScreenCoordinatorDelegate_Factory implements Factory<AviaSeatScreenCoordinatorDelegate> {
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider;

  /**
   * This channel is typed as BaseAviaSeatSelectionInputOutput rather than the
   * SolutionScreenInputOutput used for the confirm screen, so it comes from a separate binding.
   */
  private final Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  public AviaSeatScreenCoordinatorDelegate_Factory(
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider,
      Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.confirmScreenInputOutputProvider = confirmScreenInputOutputProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AviaSeatScreenCoordinatorDelegate get() {
    // All three providers are asked on every call, with nothing cached here, so each call returns
    // a new delegate built from the current provider results.
    return newInstance(confirmScreenInputOutputProvider.get(), inputOutputProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call. The given providers are held without being read until
   * get().
   */
  public static AviaSeatScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider,
      Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new AviaSeatScreenCoordinatorDelegate_Factory(confirmScreenInputOutputProvider, inputOutputProvider, dispatcherProvider);
  }

  public static AviaSeatScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> confirmScreenInputOutput,
      BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> inputOutput,
      DispatchersProvider dispatcher) {
    return new AviaSeatScreenCoordinatorDelegate(confirmScreenInputOutput, inputOutput, dispatcher);
  }
}
