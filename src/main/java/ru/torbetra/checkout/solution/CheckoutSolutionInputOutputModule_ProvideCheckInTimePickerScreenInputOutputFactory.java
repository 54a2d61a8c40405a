/*
 * Dagger factory that gives out the check in time picker screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * The module is the factory's only state, because the module method takes no parameters and there
 * are no providers to resolve.
 */
public final class CheckoutSolutionInputOutputModule_ProvideCheckInTimePickerScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * Keeps the module supplied from outside and calls it again on each get(). No screen
   * input/output is stored here.
   */
  public CheckoutSolutionInputOutputModule_ProvideCheckInTimePickerScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> get() {
    // Delegates to the static method, so get() and a direct static call behave exactly the same.
    return provideCheckInTimePickerScreenInputOutput(module);
  }

  /**
   * Returns a new factory on each call, not a shared instance.
   */
  public static CheckoutSolutionInputOutputModule_ProvideCheckInTimePickerScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideCheckInTimePickerScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> provideCheckInTimePickerScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    // checkNotNullFromProvides throws when the module returns null, stopping a missing time-picker
    // input/output from being passed on as null.
    return Preconditions.checkNotNullFromProvides(module.provideCheckInTimePickerScreenInputOutput());
  }
}
