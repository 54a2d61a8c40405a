/*
 * Builds the info table screen's object graph with Dagger from a single config and no outside
 * dependencies. factory().create checks the config for null and builds
 * InfoTableScreenComponentImpl. That component wires the chain from TableUiModelBuilder to
 * InfoTableViewStateBuilder to InfoTableViewModel, and getViewModel is its only output.
 */
package ru.torbetra.checkout.di.info_table;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.ui.info_table.builder.InfoTableViewStateBuilder;
import ru.torbetra.checkout.ui.info_table.builder.InfoTableViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.info_table.builder.TableUiModelBuilder;
import ru.torbetra.checkout.ui.info_table.builder.TableUiModelBuilder_Factory;
import ru.torbetra.checkout.ui.info_table.model.InfoTableViewModel;
import ru.torbetra.checkout.ui.info_table.model.InfoTableViewModel_Factory;

public final class DaggerInfoTableScreenComponent {
  private DaggerInfoTableScreenComponent() {
  }

  public static InfoTableScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InfoTableScreenComponent.Factory {
    @Override
	public InfoTableScreenComponent create(InfoTableScreenConfig config) {
      // A null config throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(config);
      return new InfoTableScreenComponentImpl(config);
    }
  }

  private static final class InfoTableScreenComponentImpl implements InfoTableScreenComponent {
    private final InfoTableScreenComponentImpl infoTableScreenComponentImpl = this;

    private Provider<InfoTableScreenConfig> configProvider;

    private Provider<TableUiModelBuilder> tableUiModelBuilderProvider;

    private Provider<InfoTableViewStateBuilder> infoTableViewStateBuilderProvider;

    private Provider<InfoTableViewModel> infoTableViewModelProvider;

    private InfoTableScreenComponentImpl(InfoTableScreenConfig configParam) {

      initialize(configParam);
    }

    private void initialize(final InfoTableScreenConfig configParam) {
      // Each provider below is built from the ones assigned above it, so these lines must keep
      // this order; every one except the config is wrapped in DoubleCheck and yields one instance
      // per component.
      configProvider = InstanceFactory.create(configParam);
      tableUiModelBuilderProvider = DoubleCheck.provider(TableUiModelBuilder_Factory.create());
      infoTableViewStateBuilderProvider = DoubleCheck.provider(InfoTableViewStateBuilder_Factory.create(tableUiModelBuilderProvider));
      infoTableViewModelProvider = DoubleCheck.provider(InfoTableViewModel_Factory.create(configProvider, infoTableViewStateBuilderProvider));
    }

    @Override
	public InfoTableViewModel getViewModel() {
      return infoTableViewModelProvider.get();
    }
  }
}
