/*
 * Builds CheckInTimePickerScreenCoordinatorDelegate objects through Dagger's Factory interface.
 * Each delegate gets the check-in time picker screen's input/output channel, a DispatchersProvider
 * and the voyagers screen's input/output channel. That gives one delegate access to two screens'
 * channels. The providers are stored at construction, resolved together on each get(), and passed
 * to newInstance, which alone calls the delegate's constructor.
 */
package ru.torbetra.checkout.coordinator.check_in_time_picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CheckInTimePickerScreenCoordinatorDelegate_Factory implements Factory<CheckInTimePickerScreenCoordinatorDelegate> {
  private final Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The second screen channel comes third, after the dispatchers. This differs from the
   * seat-selection factories, where the confirm channel comes first, so arguments must follow this
   * file's own order.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider;

  public CheckInTimePickerScreenCoordinatorDelegate_Factory(
      Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
  }

  @Override
  public CheckInTimePickerScreenCoordinatorDelegate get() {
    // Every call resolves the picker channel, the dispatchers and the voyagers channel anew.
    // Nothing is cached, so each call returns a separate delegate.
    return newInstance(inputOutputProvider.get(), dispatchersProvider.get(), voyagersScreenInputOutputProvider.get());
  }

  public static CheckInTimePickerScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider) {
    return new CheckInTimePickerScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProvider, voyagersScreenInputOutputProvider);
  }

  /**
   * Static, so code with resolved values can skip the providers. No argument is checked before the
   * constructor runs.
   */
  public static CheckInTimePickerScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> inputOutput,
      DispatchersProvider dispatchers,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagersScreenInputOutput) {
    return new CheckInTimePickerScreenCoordinatorDelegate(inputOutput, dispatchers, voyagersScreenInputOutput);
  }
}
