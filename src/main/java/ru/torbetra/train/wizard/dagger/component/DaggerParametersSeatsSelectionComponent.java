/*
 * Builds the injector for ParametersSeatsSelectionFragment. A Builder collects a
 * ParametersSeatsSelectionModule and the parent MainActivityComponent, and build() refuses to
 * continue unless both were given. The resulting ParametersSeatsSelectionComponentImpl keeps no
 * cached objects. Each inject call builds a new presenter from module factory methods plus objects
 * taken from the parent, then sets that presenter and the text utils on the fragment.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.ParametersSeatsSelectionModule;
import ru.torbetra.train.wizard.dagger.module.ParametersSeatsSelectionModule_ProvideAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.ParametersSeatsSelectionModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionContract;
import ru.torbetra.train.wizard.ui.main.order.seats.parameters.ParametersSeatsSelectionFragment;
import ru.torbetra.train.wizard.ui.main.order.seats.parameters.ParametersSeatsSelectionFragment_MembersInjector;

public final class DaggerParametersSeatsSelectionComponent {
  private DaggerParametersSeatsSelectionComponent() {
  }

  /**
   * Returns an empty builder. Both setters may be called in any order, but both must be called
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ParametersSeatsSelectionModule parametersSeatsSelectionModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder parametersSeatsSelectionModule(
        ParametersSeatsSelectionModule parametersSeatsSelectionModule) {
      // A null argument fails here with a NullPointerException rather than later inside build(),
      // so a bad caller is reported where it passes the value.
      this.parametersSeatsSelectionModule = Preconditions.checkNotNull(parametersSeatsSelectionModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public ParametersSeatsSelectionComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called.
      // Neither dependency gets a default, unlike optional modules, which can be created on the
      // spot.
      Preconditions.checkBuilderRequirement(parametersSeatsSelectionModule, ParametersSeatsSelectionModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new ParametersSeatsSelectionComponentImpl(parametersSeatsSelectionModule, mainActivityComponent);
    }
  }

  private static final class ParametersSeatsSelectionComponentImpl implements ParametersSeatsSelectionComponent {
    private final ParametersSeatsSelectionComponentImpl parametersSeatsSelectionComponentImpl = this;

    private final ParametersSeatsSelectionModule parametersSeatsSelectionModule;

    private final MainActivityComponent mainActivityComponent;

    private ParametersSeatsSelectionComponentImpl(
        ParametersSeatsSelectionModule parametersSeatsSelectionModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.parametersSeatsSelectionModule = parametersSeatsSelectionModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
    }

    private ParametersSeatsSelectionContract.Presenter presenter() {
      // A fresh presenter is created on every call. Each value from the parent goes through
      // checkNotNullFromComponent, so a parent method that returns null throws
      // NullPointerException here instead of handing null to the presenter. Analytics comes from
      // the module, not the parent.
      return ParametersSeatsSelectionModule_ProvidesPresenterFactory.providesPresenter(parametersSeatsSelectionModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer()), ParametersSeatsSelectionModule_ProvideAnalyticsFactory.provideAnalytics(parametersSeatsSelectionModule));
    }

    @Override
    public void inject(ParametersSeatsSelectionFragment fragment) {
      injectParametersSeatsSelectionFragment(fragment);
    }

    private ParametersSeatsSelectionFragment injectParametersSeatsSelectionFragment(
        ParametersSeatsSelectionFragment instance) {
      // getTextUtils() is called once for the presenter and again for this field. Whether the
      // fragment and its presenter share one instance depends on the parent component.
      ParametersSeatsSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      ParametersSeatsSelectionFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }
  }
}
