/*
 * Supplies Dagger with the SolutionScreenInputOutput that pairs VoyagersScreenInput with
 * VoyagersScreenOutput, taken from
 * VoyagersPickerSolutionFlowModule.provideVoyagersScreenInputOutput. The factory holds only the
 * module, and every get() routes through the static provider method. That method calls the module
 * and checks the result for null.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput;
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput;

public final class VoyagersPickerSolutionFlowModule_ProvideVoyagersScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> {
  private final VoyagersPickerSolutionFlowModule module;

  public VoyagersPickerSolutionFlowModule_ProvideVoyagersScreenInputOutputFactory(
      VoyagersPickerSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> get() {
    // Nothing is stored between calls, so two get() calls yield the same object only if the module
    // itself returns the same one.
    return provideVoyagersScreenInputOutput(module);
  }

  public static VoyagersPickerSolutionFlowModule_ProvideVoyagersScreenInputOutputFactory create(
      VoyagersPickerSolutionFlowModule module) {
    return new VoyagersPickerSolutionFlowModule_ProvideVoyagersScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> provideVoyagersScreenInputOutput(
      VoyagersPickerSolutionFlowModule instance) {
    // Throws NullPointerException when the module returns null, so consumers of this pairing never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoyagersScreenInputOutput());
  }
}
