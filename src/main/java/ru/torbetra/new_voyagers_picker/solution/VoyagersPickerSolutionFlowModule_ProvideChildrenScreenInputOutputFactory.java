/*
 * Supplies the children screen's input/output channel by calling provideChildrenScreenInputOutput
 * on the module it holds. get delegates to the static method on every call and keeps nothing, so a
 * new channel comes back only if the module makes one per call. The component above wraps this
 * factory in DoubleCheck.provider, which reduces it to one channel per component.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput;
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput;

public final class VoyagersPickerSolutionFlowModule_ProvideChildrenScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>> {
  private final VoyagersPickerSolutionFlowModule module;

  public VoyagersPickerSolutionFlowModule_ProvideChildrenScreenInputOutputFactory(VoyagersPickerSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> get() {
    return provideChildrenScreenInputOutput(module);
  }

  public static VoyagersPickerSolutionFlowModule_ProvideChildrenScreenInputOutputFactory create(
      VoyagersPickerSolutionFlowModule module) {
    return new VoyagersPickerSolutionFlowModule_ProvideChildrenScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> provideChildrenScreenInputOutput(
      VoyagersPickerSolutionFlowModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // channel is caught here rather than in a screen or delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideChildrenScreenInputOutput());
  }
}
