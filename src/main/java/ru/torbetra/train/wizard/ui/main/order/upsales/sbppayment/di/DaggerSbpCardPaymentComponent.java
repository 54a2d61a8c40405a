/*
 * Builds the object graph for the SBP card payment block: factory().create takes an
 * SbpPaymentConfig and SbpPaymentDependencies, rejects nulls, and returns a component whose
 * getViewModel yields the SbpCardViewModel. initialize wires providers in dependency order. The
 * config becomes a fixed instance, the state builder and the reducer are each cached once, and an
 * IO provider reads getIo() from the dependencies whenever it is asked. The view model provider is
 * cached too, so one component always hands out the same view model.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer.SbpCardViewStateReducer;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer.SbpCardViewStateReducer_Factory;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.statebuilder.SbpPaymentStateBuilder;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.statebuilder.SbpPaymentStateBuilder_Factory;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.SbpCardViewModel;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.SbpCardViewModel_Factory;

public final class DaggerSbpCardPaymentComponent {
  private DaggerSbpCardPaymentComponent() {
  }

  public static SbpCardPaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SbpCardPaymentComponent.Factory {
    @Override
    public SbpCardPaymentComponent create(SbpPaymentConfig config,
        SbpPaymentDependencies sbpPaymentDependencies) {
      // Both arguments are checked here, so a null fails when the component is created rather than
      // later, when getViewModel first runs.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(sbpPaymentDependencies);
      return new SbpCardPaymentComponentImpl(sbpPaymentDependencies, config);
    }
  }

  private static final class SbpCardPaymentComponentImpl implements SbpCardPaymentComponent {
    private final SbpCardPaymentComponentImpl sbpCardPaymentComponentImpl = this;

    private Provider<SbpPaymentConfig> configProvider;

    private Provider<SbpPaymentStateBuilder> sbpPaymentStateBuilderProvider;

    private Provider<SbpPaymentIO> getIoProvider;

    private Provider<SbpCardViewStateReducer> sbpCardViewStateReducerProvider;

    private Provider<SbpCardViewModel> sbpCardViewModelProvider;

    private SbpCardPaymentComponentImpl(SbpPaymentDependencies sbpPaymentDependenciesParam,
        SbpPaymentConfig sbpPaymentConfigParam) {

      initialize(sbpPaymentDependenciesParam, sbpPaymentConfigParam);

    }

    private void initialize(final SbpPaymentDependencies sbpPaymentDependenciesParam,
        final SbpPaymentConfig sbpPaymentConfigParam) {
      this.configProvider = InstanceFactory.create(sbpPaymentConfigParam);
      // DoubleCheck gives one state builder per component, created on first use and reused after
      // that.
      this.sbpPaymentStateBuilderProvider = DoubleCheck.provider(SbpPaymentStateBuilder_Factory.create());
      this.getIoProvider = new GetIoProvider(sbpPaymentDependenciesParam);
      this.sbpCardViewStateReducerProvider = DoubleCheck.provider(SbpCardViewStateReducer_Factory.create());
      // This must come last, because the view model factory takes the four providers assigned
      // above. If it ran earlier, it would capture null fields and fail only when get() is called.
      this.sbpCardViewModelProvider = DoubleCheck.provider(SbpCardViewModel_Factory.create(configProvider, sbpPaymentStateBuilderProvider, getIoProvider, sbpCardViewStateReducerProvider));
    }

    @Override
    public SbpCardViewModel getViewModel() {
      return sbpCardViewModelProvider.get();
    }

    private static final class GetIoProvider implements Provider<SbpPaymentIO> {
      private final SbpPaymentDependencies sbpPaymentDependencies;

      GetIoProvider(SbpPaymentDependencies sbpPaymentDependencies) {
        this.sbpPaymentDependencies = sbpPaymentDependencies;
      }

      @Override
      public SbpPaymentIO get() {
        // getIo() is called each time the view model factory asks for IO, and a null result throws
        // at that point. Because the view model is cached, this happens at most once per
        // component.
        return Preconditions.checkNotNullFromComponent(sbpPaymentDependencies.getIo());
      }
    }
  }
}
