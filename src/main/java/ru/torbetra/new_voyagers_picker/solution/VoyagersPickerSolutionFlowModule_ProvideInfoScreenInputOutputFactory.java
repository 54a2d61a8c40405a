/*
 * Supplies Dagger with the SolutionScreenInputOutput that pairs InfoScreenInput with
 * InfoScreenOutput, obtained from VoyagersPickerSolutionFlowModule.provideInfoScreenInputOutput.
 * The factory keeps only the module. Every get() passes it to the static method, which calls the
 * module and checks the result for null.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput;

public final class VoyagersPickerSolutionFlowModule_ProvideInfoScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> {
  private final VoyagersPickerSolutionFlowModule module;

  public VoyagersPickerSolutionFlowModule_ProvideInfoScreenInputOutputFactory(
      VoyagersPickerSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> get() {
    // No caching happens here, so each get() asks the module again. Whether callers see one shared
    // instance or a new one each time is decided inside the module method.
    return provideInfoScreenInputOutput(module);
  }

  public static VoyagersPickerSolutionFlowModule_ProvideInfoScreenInputOutputFactory create(
      VoyagersPickerSolutionFlowModule module) {
    return new VoyagersPickerSolutionFlowModule_ProvideInfoScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> provideInfoScreenInputOutput(
      VoyagersPickerSolutionFlowModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, rather than later wherever the value is used.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoScreenInputOutput());
  }
}
