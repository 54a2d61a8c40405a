/*
 * Builds the object graph for the seats minischeme screen. create checks the config and
 * dependencies for null and hands them to SeatsMinischemeComponentImpl, whose initialize fills the
 * provider fields once, in dependency order. The view model provider captures the config, IO and
 * state builder providers at that point. Both the state builder and the view model are wrapped in
 * DoubleCheck, so each component hands out one instance of each. The IO is read from the
 * dependencies whenever the view model is built.
 */
package ru.torbetra.train.car_minischeme.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.train.car_minischeme.ui.builder.SeatsMinischemeStateBuilder;
import ru.torbetra.train.car_minischeme.ui.builder.SeatsMinischemeStateBuilder_Factory;
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig;
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeDependencies;
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeIO;
import ru.torbetra.train.car_minischeme.ui.view.SeatsMinischemeViewModel;
import ru.torbetra.train.car_minischeme.ui.view.SeatsMinischemeViewModel_Factory;

public final class DaggerSeatsMinischemeComponent {
  private DaggerSeatsMinischemeComponent() {
  }

  public static SeatsMinischemeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SeatsMinischemeComponent.Factory {
    @Override
    public SeatsMinischemeComponent create(SeatsMinischemeConfig configuration,
        SeatsMinischemeDependencies dependencies) {
      // Null arguments fail here, when the component is created, rather than later when a provider
      // is first asked for a value.
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(dependencies);
      return new SeatsMinischemeComponentImpl(dependencies, configuration);
    }
  }

  private static final class SeatsMinischemeComponentImpl implements SeatsMinischemeComponent {
    private final SeatsMinischemeComponentImpl seatsMinischemeComponentImpl = this;

    private Provider<SeatsMinischemeConfig> configProvider;

    private Provider<SeatsMinischemeIO> getInputOutputProvider;

    private Provider<SeatsMinischemeStateBuilder> seatsMinischemeStateBuilderProvider;

    private Provider<SeatsMinischemeViewModel> seatsMinischemeViewModelProvider;

    private SeatsMinischemeComponentImpl(SeatsMinischemeDependencies seatsMinischemeDependenciesParam,
        SeatsMinischemeConfig configurationParam) {

      initialize(seatsMinischemeDependenciesParam, configurationParam);
    }

    private void initialize(final SeatsMinischemeDependencies seatsMinischemeDependenciesParam,
        final SeatsMinischemeConfig configurationParam) {
      // The config becomes a constant provider, so every request returns the exact object passed
      // to create.
      this.configProvider = InstanceFactory.create(configurationParam);
      this.getInputOutputProvider = new GetInputOutputProvider(seatsMinischemeDependenciesParam);
      // This field must be assigned before the next line, which captures its current value when
      // that provider is created. DoubleCheck keeps the first built state builder for the life of
      // the component.
      this.seatsMinischemeStateBuilderProvider = DoubleCheck.provider(SeatsMinischemeStateBuilder_Factory.create());
      this.seatsMinischemeViewModelProvider = DoubleCheck.provider(SeatsMinischemeViewModel_Factory.create(configProvider, getInputOutputProvider, seatsMinischemeStateBuilderProvider));
    }

    @Override
    public SeatsMinischemeViewModel getViewModel() {
      // The first call builds the view model from the config, the IO and the cached state builder.
      // Later calls return that same instance.
      return seatsMinischemeViewModelProvider.get();
    }

    private static final class GetInputOutputProvider implements Provider<SeatsMinischemeIO> {
      private final SeatsMinischemeDependencies seatsMinischemeDependencies;

      GetInputOutputProvider(SeatsMinischemeDependencies seatsMinischemeDependencies) {
        this.seatsMinischemeDependencies = seatsMinischemeDependencies;
      }

      @Override
      public SeatsMinischemeIO get() {
        // Throws if the dependencies return null IO, so null never reaches the view model
        // constructor.
        return Preconditions.checkNotNullFromComponent(seatsMinischemeDependencies.getInputOutput());
      }
    }
  }
}
