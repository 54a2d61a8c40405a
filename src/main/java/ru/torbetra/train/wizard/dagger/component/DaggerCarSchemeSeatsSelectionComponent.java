/*
 * Builds the object graph for the car scheme seat selection screen and injects
 * CarSchemeSeatsSelectionFragment with a presenter and text utils. Builder takes the screen
 * module, an optional BDUI module and the parent MainActivityComponent. initialize() sets up
 * cached BDUI providers: solution IO and config come from the BDUI module, dependencies add
 * context and the locale provider from the parent, the repo combines config and dependencies, and
 * CarSchemeSeatsSelectionBduiProvider takes all three. Each injection then builds a fresh BDUI
 * handler and presenter, pulling most arguments straight from the parent component at that moment.
 */
package ru.torbetra.train.wizard.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionBduiModule;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionBduiModule_ProvideBduiRepoFactory;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionModule;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionModule_ProvideAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionModule_ProvideCarSchemeSeatsBduiHandlerFactory;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsBduiHandler;
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsSelectionContract;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiProvider;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiProvider_Factory;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionFragment;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionFragment_MembersInjector;

public final class DaggerCarSchemeSeatsSelectionComponent {
  private DaggerCarSchemeSeatsSelectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the parent component and screen module as fields because presenter() and the handler are
   * assembled by direct calls on every injection rather than through stored providers; only the
   * BDUI objects are cached.
   */
  private static final class CarSchemeSeatsSelectionComponentImpl implements CarSchemeSeatsSelectionComponent {
    private final MainActivityComponent mainActivityComponent;

    private final CarSchemeSeatsSelectionModule carSchemeSeatsSelectionModule;

    private final CarSchemeSeatsSelectionComponentImpl carSchemeSeatsSelectionComponentImpl = this;

    /**
     * Apart from the context and locale adapters, these providers are DoubleCheck-wrapped, so each
     * component instance holds one IO, config, dependencies, repo and BDUI provider object.
     */
    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<CarSchemeSeatsSelectionBduiProvider> carSchemeSeatsSelectionBduiProvider;

    /**
     * The fields must be set here because presenter() and carSchemeSeatsBduiHandler() read them
     * later. initialize() creates no objects; the first real ones appear when inject() asks for
     * the presenter.
     */
    private CarSchemeSeatsSelectionComponentImpl(
        CarSchemeSeatsSelectionModule carSchemeSeatsSelectionModuleParam,
        CarSchemeSeatsSelectionBduiModule carSchemeSeatsSelectionBduiModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.mainActivityComponent = mainActivityComponentParam;
      this.carSchemeSeatsSelectionModule = carSchemeSeatsSelectionModuleParam;
      initialize(carSchemeSeatsSelectionModuleParam, carSchemeSeatsSelectionBduiModuleParam, mainActivityComponentParam);

    }

    /**
     * Builds a new handler on each call. It shares the cached BduiSolutionIO and BDUI provider
     * with the rest of this component, while dispatchers and context are requested from the parent
     * each time and must not be null.
     */
    private CarSchemeSeatsBduiHandler carSchemeSeatsBduiHandler() {
      return CarSchemeSeatsSelectionModule_ProvideCarSchemeSeatsBduiHandlerFactory.provideCarSchemeSeatsBduiHandler(carSchemeSeatsSelectionModule, provideBduiSolutionIOProvider.get(), carSchemeSeatsSelectionBduiProvider.get(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
    }

    /**
     * The presenter is rebuilt on each call, so injecting two fragments with one component gives
     * two presenters, and analytics is requested from the module each time. Java evaluates
     * arguments left to right, so a null from any parent getter throws NullPointerException before
     * carSchemeSeatsBduiHandler() is called.
     */
    private CarSchemeSeatsSelectionContract.Presenter presenter() {
      return CarSchemeSeatsSelectionModule_ProvidesPresenterFactory.providesPresenter(carSchemeSeatsSelectionModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getDateTimeUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer()), CarSchemeSeatsSelectionModule_ProvideAnalyticsFactory.provideAnalytics(carSchemeSeatsSelectionModule), Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeAnalytics()), Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeFeatureFlagProvider()), carSchemeSeatsBduiHandler());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CarSchemeSeatsSelectionModule carSchemeSeatsSelectionModuleParam,
        final CarSchemeSeatsSelectionBduiModule carSchemeSeatsSelectionBduiModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      // Order follows dependencies: IO and config come first, then the two parent adapters, then
      // dependencies (context, locale and IO), then the repo (config plus dependencies), and last
      // the BDUI provider. Each create(...) receives the fields' current values, so moving a line
      // above its inputs would pass null.
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionIOFactory.create(carSchemeSeatsSelectionBduiModuleParam));
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionConfigFactory.create(carSchemeSeatsSelectionBduiModuleParam));
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionDependenciesFactory.create(carSchemeSeatsSelectionBduiModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(CarSchemeSeatsSelectionBduiModule_ProvideBduiRepoFactory.create(carSchemeSeatsSelectionBduiModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // Receives the same cached config and dependencies providers as the repo, so both see
      // identical instances.
      this.carSchemeSeatsSelectionBduiProvider = DoubleCheck.provider(CarSchemeSeatsSelectionBduiProvider_Factory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
    }

    @Override
    public void inject(CarSchemeSeatsSelectionFragment carSchemeSeatsSelectionFragment) {
      injectCarSchemeSeatsSelectionFragment(carSchemeSeatsSelectionFragment);
    }

    private CarSchemeSeatsSelectionFragment injectCarSchemeSeatsSelectionFragment(
        CarSchemeSeatsSelectionFragment instance) {
      // Calling presenter() here builds the handler, which is what first creates the cached BDUI
      // objects. Text utils is then read from the parent separately for the fragment's own field.
      CarSchemeSeatsSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      CarSchemeSeatsSelectionFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }

    /**
     * Not cached: each get() calls the parent again and rejects null. It is read only when the
     * BDUI dependencies are first built.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final MainActivityComponent mainActivityComponent;

      GetLocaleProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getLocaleProvider());
      }
    }
  }

  /**
   * The screen module and parent component are mandatory; the BDUI module is optional.
   */
  public static final class Builder {
    private CarSchemeSeatsSelectionModule carSchemeSeatsSelectionModule;

    private CarSchemeSeatsSelectionBduiModule carSchemeSeatsSelectionBduiModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder carSchemeSeatsSelectionModule(
        CarSchemeSeatsSelectionModule carSchemeSeatsSelectionModule) {
      this.carSchemeSeatsSelectionModule = Preconditions.checkNotNull(carSchemeSeatsSelectionModule);
      return this;
    }

    public Builder carSchemeSeatsSelectionBduiModule(
        CarSchemeSeatsSelectionBduiModule carSchemeSeatsSelectionBduiModule) {
      this.carSchemeSeatsSelectionBduiModule = Preconditions.checkNotNull(carSchemeSeatsSelectionBduiModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public CarSchemeSeatsSelectionComponent build() {
      Preconditions.checkBuilderRequirement(carSchemeSeatsSelectionModule, CarSchemeSeatsSelectionModule.class);
      // When no BDUI module was supplied, a default built with its no-argument constructor is
      // used, so the setter is needed only to replace it; passing null to the setter throws
      // instead of falling back. The default is stored in the builder, so a second build() reuses
      // that same module instance.
      if (carSchemeSeatsSelectionBduiModule == null) {
        this.carSchemeSeatsSelectionBduiModule = new CarSchemeSeatsSelectionBduiModule();
      }
      // Throws IllegalStateException if mainActivityComponent(...) was never called; this runs
      // after the BDUI default is filled in.
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new CarSchemeSeatsSelectionComponentImpl(carSchemeSeatsSelectionModule, carSchemeSeatsSelectionBduiModule, mainActivityComponent);
    }
  }
}
