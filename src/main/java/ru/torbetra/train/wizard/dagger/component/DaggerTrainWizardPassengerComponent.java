/*
 * Builds the object graph for the passengers wrapper fragment. Unlike the sibling components, it
 * caches its result: the view-model factory sits behind a DoubleCheck provider, so it is created
 * on first use and then reused for the lifetime of the component instance. The repository is
 * obtained from MainActivityComponent through a small nested Provider. The module is optional in
 * the builder, and a default one is created if none is given.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.data.WizardPassengersRepository;
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.TrainWizardPassengersViewModel;
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.TrainWizardPassengersWrapperFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.TrainWizardPassengersWrapperFragment_MembersInjector;

public final class DaggerTrainWizardPassengerComponent {
  private DaggerTrainWizardPassengerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class TrainWizardPassengerComponentImpl implements TrainWizardPassengerComponent {
    /**
     * Set only in initialize and never reassigned. Because of the DoubleCheck wrapper, every
     * inject on this component sees the same view-model factory.
     */
    private Provider<TrainWizardPassengersViewModel.Factory> provideWizardPassengersVmProvider;

    private Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider;

    private final TrainWizardPassengerComponentImpl trainWizardPassengerComponentImpl = this;

    private TrainWizardPassengerComponentImpl(
        TrainWizardPassengersModule trainWizardPassengersModuleParam,
        MainActivityComponent mainActivityComponentParam) {

      // initialize must run inside the constructor; otherwise the provider fields would still be
      // null when inject calls get().
      initialize(trainWizardPassengersModuleParam, mainActivityComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TrainWizardPassengersModule trainWizardPassengersModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      // The repository provider is created, stored in its field and passed to the module's factory
      // all in one expression. DoubleCheck.provider wraps that factory so it runs at most once.
      this.provideWizardPassengersVmProvider = DoubleCheck.provider(TrainWizardPassengersModule_ProvideWizardPassengersVmFactory.create(trainWizardPassengersModuleParam, wizardPassengersRepositoryProvider = new WizardPassengersRepositoryProvider(mainActivityComponentParam)));
    }

    @Override
    public void inject(TrainWizardPassengersWrapperFragment fragment) {
      injectTrainWizardPassengersWrapperFragment(fragment);
    }

    private TrainWizardPassengersWrapperFragment injectTrainWizardPassengersWrapperFragment(
        TrainWizardPassengersWrapperFragment instance) {
      // On the first call, get() builds the view-model factory; later calls, including injections
      // of other fragments through the same component, return that same object.
      TrainWizardPassengersWrapperFragment_MembersInjector.injectViewModelFactory(instance, provideWizardPassengersVmProvider.get());
      return instance;
    }

    /**
     * Adapts MainActivityComponent.wizardPassengersRepository into a Provider so the module
     * factory can take it.
     */
    private static final class WizardPassengersRepositoryProvider implements Provider<WizardPassengersRepository> {
      private final MainActivityComponent mainActivityComponent;

      WizardPassengersRepositoryProvider(MainActivityComponent mainActivityComponentParam) {
        this.mainActivityComponent = mainActivityComponentParam;
      }

      @Override
      public WizardPassengersRepository get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.wizardPassengersRepository());
      }
    }
  }

  public static final class Builder {
    private TrainWizardPassengersModule trainWizardPassengersModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder trainWizardPassengersModule(
        TrainWizardPassengersModule trainWizardPassengersModule) {
      this.trainWizardPassengersModule = Preconditions.checkNotNull(trainWizardPassengersModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * If no module was set, a new TrainWizardPassengersModule is created and stored in the
     * builder, so later build() calls on the same builder reuse it. Only the activity component is
     * required, and leaving it unset throws IllegalStateException.
     */
    public TrainWizardPassengerComponent build() {
      if (trainWizardPassengersModule == null) {
        this.trainWizardPassengersModule = new TrainWizardPassengersModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new TrainWizardPassengerComponentImpl(trainWizardPassengersModule, mainActivityComponent);
    }
  }
}
