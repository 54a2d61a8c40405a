/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideHotelsHistorySolutionIO.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO;

public final class SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionIOFactory implements Factory<HotelsHistorySolutionIO> {
  /**
   * The module instance is kept for the factory's lifetime and is the only source of the IO
   * object.
   */
  private final SearchFormSolutionFlowModule module;

  public SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionIOFactory(SearchFormSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public HotelsHistorySolutionIO get() {
    // Apart from the module this factory has no inputs, so each get returns whatever the module
    // builds for that call, and nothing is cached here.
    return provideHotelsHistorySolutionIO(module);
  }

  public static SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionIOFactory create(SearchFormSolutionFlowModule module) {
    return new SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionIOFactory(module);
  }

  public static HotelsHistorySolutionIO provideHotelsHistorySolutionIO(SearchFormSolutionFlowModule instance) {
    // If the module's provideHotelsHistorySolutionIO returns null, an exception is thrown here, so
    // the null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsHistorySolutionIO());
  }
}
