/*
 * Wires the seat-occupied screen. factory() returns a creator that null-checks the config and the
 * dependencies, then builds a component whose only output is the view model. initialize links the
 * providers so that the view model factory receives a shared view-state builder, the config
 * instance and a lazy accessor for the dependencies' input/output channel. Both the builder and
 * the view model are wrapped in DoubleCheck, so one component returns the same view model on every
 * getViewModel() call.
 */
package ru.torbetra.checkout.di.avia_seat_occupied;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput;
import ru.torbetra.checkout.ui.avia_seat_occupied.builder.AviaSeatOccupiedViewStateBuilder;
import ru.torbetra.checkout.ui.avia_seat_occupied.builder.AviaSeatOccupiedViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.avia_seat_occupied.model.AviaSeatOccupiedViewModel;
import ru.torbetra.checkout.ui.avia_seat_occupied.model.AviaSeatOccupiedViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class DaggerAviaSeatOccupiedComponent {
  private DaggerAviaSeatOccupiedComponent() {
  }

  public static AviaSeatOccupiedComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AviaSeatOccupiedComponent.Factory {
    @Override
    public AviaSeatOccupiedComponent create(AviaSeatOccupiedConfig aviaSeatOccupiedConfig,
        AviaSeatOccupiedDependencies aviaSeatOccupiedDependencies) {
      // Throws NullPointerException at once for a null argument, instead of failing later inside a
      // provider.
      Preconditions.checkNotNull(aviaSeatOccupiedConfig);
      Preconditions.checkNotNull(aviaSeatOccupiedDependencies);
      return new AviaSeatOccupiedComponentImpl(aviaSeatOccupiedDependencies, aviaSeatOccupiedConfig);
    }
  }

  private static final class AviaSeatOccupiedComponentImpl implements AviaSeatOccupiedComponent {
    private final AviaSeatOccupiedComponentImpl aviaSeatOccupiedComponentImpl = this;

    private Provider<AviaSeatOccupiedViewStateBuilder> aviaSeatOccupiedViewStateBuilderProvider;

    private Provider<AviaSeatOccupiedConfig> configProvider;

    private Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> getInputOutputProvider;

    private Provider<AviaSeatOccupiedViewModel> aviaSeatOccupiedViewModelProvider;

    private AviaSeatOccupiedComponentImpl(AviaSeatOccupiedDependencies aviaSeatOccupiedDependencies,
        AviaSeatOccupiedConfig aviaSeatOccupiedConfigParam) {

      initialize(aviaSeatOccupiedDependencies, aviaSeatOccupiedConfigParam);

    }

    private void initialize(final AviaSeatOccupiedDependencies aviaSeatOccupiedDependencies,
        final AviaSeatOccupiedConfig aviaSeatOccupiedConfigParam) {
      // Each field must be set before it is passed into a later factory. The view model factory
      // keeps these provider references, so assigning them out of order would hand it null.
      this.aviaSeatOccupiedViewStateBuilderProvider = DoubleCheck.provider(AviaSeatOccupiedViewStateBuilder_Factory.create());
      // Wraps the config, which is already known, so it can be injected like any other provider.
      this.configProvider = InstanceFactory.create(aviaSeatOccupiedConfigParam);
      this.getInputOutputProvider = new GetInputOutputProvider(aviaSeatOccupiedDependencies);
      // DoubleCheck creates the view model lazily on the first get() and caches it for the life of
      // this component.
      this.aviaSeatOccupiedViewModelProvider = DoubleCheck.provider(AviaSeatOccupiedViewModel_Factory.create(aviaSeatOccupiedViewStateBuilderProvider, configProvider, getInputOutputProvider));
    }

    @Override
    public AviaSeatOccupiedViewModel getViewModel() {
      return aviaSeatOccupiedViewModelProvider.get();
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> {
      private final AviaSeatOccupiedDependencies aviaSeatOccupiedDependencies;

      GetInputOutputProvider(AviaSeatOccupiedDependencies aviaSeatOccupiedDependencies) {
        this.aviaSeatOccupiedDependencies = aviaSeatOccupiedDependencies;
      }

      @Override
      public SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> get() {
        // Reads the input/output only when the view model is first built, and throws
        // NullPointerException if the dependencies return null.
        return Preconditions.checkNotNullFromComponent(aviaSeatOccupiedDependencies.getInputOutput());
      }
    }
  }
}
