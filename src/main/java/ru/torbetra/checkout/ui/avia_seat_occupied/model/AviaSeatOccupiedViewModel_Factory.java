/*
 * Supplies AviaSeatOccupiedViewModel to Dagger from three providers: the view-state builder, the
 * screen config, and the SolutionScreenInputOutput that carries this screen's
 * AviaSeatOccupiedInput and AviaSeatOccupiedOutput types. The constructor and create() only keep
 * the providers. get() resolves all three in that order and passes them to newInstance, which
 * calls the view model constructor.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedConfig;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput;
import ru.torbetra.checkout.ui.avia_seat_occupied.builder.AviaSeatOccupiedViewStateBuilder;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class AviaSeatOccupiedViewModel_Factory implements Factory<AviaSeatOccupiedViewModel> {
  private final Provider<AviaSeatOccupiedViewStateBuilder> viewStateBuilderProvider;

  private final Provider<AviaSeatOccupiedConfig> configProvider;

  /**
   * Typed to this screen's exact input/output pair, so a binding for another screen's
   * SolutionScreenInputOutput cannot satisfy it.
   */
  private final Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider;

  public AviaSeatOccupiedViewModel_Factory(
      Provider<AviaSeatOccupiedViewStateBuilder> viewStateBuilderProvider,
      Provider<AviaSeatOccupiedConfig> configProvider,
      Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public AviaSeatOccupiedViewModel get() {
    // Every call resolves all three providers again and returns a new view model. Parts are shared
    // between calls only if their bindings are scoped.
    return newInstance(viewStateBuilderProvider.get(), configProvider.get(), inputOutputProvider.get());
  }

  public static AviaSeatOccupiedViewModel_Factory create(
      Provider<AviaSeatOccupiedViewStateBuilder> viewStateBuilderProvider,
      Provider<AviaSeatOccupiedConfig> configProvider,
      Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> inputOutputProvider) {
    return new AviaSeatOccupiedViewModel_Factory(viewStateBuilderProvider, configProvider, inputOutputProvider);
  }

  public static AviaSeatOccupiedViewModel newInstance(
      AviaSeatOccupiedViewStateBuilder viewStateBuilder, AviaSeatOccupiedConfig config,
      SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> inputOutput) {
    return new AviaSeatOccupiedViewModel(viewStateBuilder, config, inputOutput);
  }
}
