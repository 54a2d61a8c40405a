/*
 * Supplies Dagger with the SolutionCoroutineScope returned by
 * VoyagersPickerSolutionFlowModule.provideSolutionCoroutineScope. get() delegates to the static
 * method, which calls the module and rejects null.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.solution.SolutionCoroutineScope;

public final class VoyagersPickerSolutionFlowModule_ProvideSolutionCoroutineScopeFactory implements Factory<SolutionCoroutineScope> {
  private final VoyagersPickerSolutionFlowModule module;

  public VoyagersPickerSolutionFlowModule_ProvideSolutionCoroutineScopeFactory(
      VoyagersPickerSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public SolutionCoroutineScope get() {
    // Each call reaches the module again. Whether repeated calls yield the same scope is up to the
    // module, not this factory.
    return provideSolutionCoroutineScope(module);
  }

  public static VoyagersPickerSolutionFlowModule_ProvideSolutionCoroutineScopeFactory create(
      VoyagersPickerSolutionFlowModule module) {
    return new VoyagersPickerSolutionFlowModule_ProvideSolutionCoroutineScopeFactory(module);
  }

  public static SolutionCoroutineScope provideSolutionCoroutineScope(
      VoyagersPickerSolutionFlowModule instance) {
    // A null scope from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionCoroutineScope());
  }
}
