/*
 * Builds the object graph for the seats scheme screen. create checks the scheme data, config and
 * dependencies for null and passes them to SeatsSchemeComponentImpl, whose initialize fills the
 * provider fields once. The seat and coupe UI model builders are each cached by DoubleCheck and
 * shared by the state builder and the state reducer, so both work with the same two builder
 * instances. The view model provider combines the scheme, config, state builder, IO and reducer,
 * and getViewModel returns its single cached instance.
 */
package ru.torbetra.train.car_scheme.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.train.car_scheme.ui.builder.CoupeUiModelBuilder;
import ru.torbetra.train.car_scheme.ui.builder.CoupeUiModelBuilder_Factory;
import ru.torbetra.train.car_scheme.ui.builder.SeatUiModelBuilder;
import ru.torbetra.train.car_scheme.ui.builder.SeatUiModelBuilder_Factory;
import ru.torbetra.train.car_scheme.ui.builder.SeatsSchemeStateBuilder;
import ru.torbetra.train.car_scheme.ui.builder.SeatsSchemeStateBuilder_Factory;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeDependencies;
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO;
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeStateReducer;
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeStateReducer_Factory;
import ru.torbetra.train.car_scheme.ui.view.SeatsSchemeViewModel;
import ru.torbetra.train.car_scheme.ui.view.SeatsSchemeViewModel_Factory;

public final class DaggerSeatsSchemeComponent {
  private DaggerSeatsSchemeComponent() {
  }

  public static SeatsSchemeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SeatsSchemeComponent.Factory {
    @Override
    public SeatsSchemeComponent create(SeatsSchemeData scheme, SeatsSchemeConfig configuration,
        SeatsSchemeDependencies dependencies) {
      // All three inputs are checked up front, so a missing argument fails when the component is
      // created instead of when the view model is first requested.
      Preconditions.checkNotNull(scheme);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(dependencies);
      // The constructor takes dependencies first, so the arguments are reordered relative to
      // create's parameters.
      return new SeatsSchemeComponentImpl(dependencies, scheme, configuration);
    }
  }

  private static final class SeatsSchemeComponentImpl implements SeatsSchemeComponent {
    private final SeatsSchemeComponentImpl seatsSchemeComponentImpl = this;

    private Provider<SeatsSchemeData> schemeProvider;

    private Provider<SeatsSchemeConfig> configProvider;

    private Provider<SeatUiModelBuilder> seatUiModelBuilderProvider;

    private Provider<CoupeUiModelBuilder> coupeUiModelBuilderProvider;

    private Provider<SeatsSchemeStateBuilder> seatsSchemeStateBuilderProvider;

    private Provider<SeatsSchemeIO> getInputOutputProvider;

    private Provider<SeatsSchemeStateReducer> seatsSchemeStateReducerProvider;

    private Provider<SeatsSchemeViewModel> seatsSchemeViewModelProvider;

    private SeatsSchemeComponentImpl(SeatsSchemeDependencies seatsSchemeDependenciesParam,
        SeatsSchemeData schemeParam, SeatsSchemeConfig configurationParam) {

      initialize(seatsSchemeDependenciesParam, schemeParam, configurationParam);
    }

    private void initialize(final SeatsSchemeDependencies seatsSchemeDependenciesParam,
        final SeatsSchemeData schemeParam, final SeatsSchemeConfig configurationParam) {
      // Scheme and config become constant providers that return exactly the objects passed to
      // create.
      this.schemeProvider = InstanceFactory.create(schemeParam);
      this.configProvider = InstanceFactory.create(configurationParam);
      // The two UI model builder providers are set first because the state builder and reducer
      // providers below capture these fields when they are created. Assigning these fields later
      // would hand those providers null.
      this.seatUiModelBuilderProvider = DoubleCheck.provider(SeatUiModelBuilder_Factory.create());
      this.coupeUiModelBuilderProvider = DoubleCheck.provider(CoupeUiModelBuilder_Factory.create());
      this.seatsSchemeStateBuilderProvider = DoubleCheck.provider(SeatsSchemeStateBuilder_Factory.create(seatUiModelBuilderProvider, coupeUiModelBuilderProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(seatsSchemeDependenciesParam);
      // This reuses the same cached builder providers as the state builder, so one
      // SeatUiModelBuilder and one CoupeUiModelBuilder serve both the builder and the reducer.
      this.seatsSchemeStateReducerProvider = DoubleCheck.provider(SeatsSchemeStateReducer_Factory.create(seatUiModelBuilderProvider, coupeUiModelBuilderProvider));
      // This is assigned last because it captures all five provider fields set above. DoubleCheck
      // makes the view model a single instance per component.
      this.seatsSchemeViewModelProvider = DoubleCheck.provider(SeatsSchemeViewModel_Factory.create(schemeProvider, configProvider, seatsSchemeStateBuilderProvider, getInputOutputProvider, seatsSchemeStateReducerProvider));
    }

    @Override
    public SeatsSchemeViewModel getViewModel() {
      // The first call builds the view model and, through it, the cached builders, state builder
      // and reducer. Later calls return the same instance.
      return seatsSchemeViewModelProvider.get();
    }

    private static final class GetInputOutputProvider implements Provider<SeatsSchemeIO> {
      private final SeatsSchemeDependencies seatsSchemeDependencies;

      GetInputOutputProvider(SeatsSchemeDependencies seatsSchemeDependencies) {
        this.seatsSchemeDependencies = seatsSchemeDependencies;
      }

      @Override
      public SeatsSchemeIO get() {
        // Asks the dependencies for IO on each call and throws if they return null.
        return Preconditions.checkNotNullFromComponent(seatsSchemeDependencies.getInputOutput());
      }
    }
  }
}
