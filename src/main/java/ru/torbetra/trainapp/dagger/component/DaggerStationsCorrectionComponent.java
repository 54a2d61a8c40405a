/*
 * Assembles the station-correction screen's injector. The Builder collects a
 * StationsCorrectionModule and the parent MainActivityComponent, and build() checks that both were
 * set. inject then has the module create a presenter from the schedule search parameters and
 * resource manager that the parent component provides, and stores it in the fragment. Nothing is
 * cached, so repeated inject calls each create a new presenter.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionContract;
import ru.torbetra.trainapp.dagger.module.StationsCorrectionModule;
import ru.torbetra.trainapp.dagger.module.StationsCorrectionModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.ui.main.search.correction.StationsCorrectionFragment;
import ru.torbetra.trainapp.ui.main.search.correction.StationsCorrectionFragment_MembersInjector;

public final class DaggerStationsCorrectionComponent {
  private DaggerStationsCorrectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StationsCorrectionModule stationsCorrectionModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder stationsCorrectionModule(StationsCorrectionModule stationsCorrectionModule) {
      // A null module fails here with NullPointerException, so the call that caused it is easy to
      // spot.
      this.stationsCorrectionModule = Preconditions.checkNotNull(stationsCorrectionModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public StationsCorrectionComponent build() {
      // If build is reached without either value, it throws IllegalStateException naming the
      // missing class; no component is created from partial input.
      Preconditions.checkBuilderRequirement(stationsCorrectionModule, StationsCorrectionModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new StationsCorrectionComponentImpl(stationsCorrectionModule, mainActivityComponent);
    }
  }

  private static final class StationsCorrectionComponentImpl implements StationsCorrectionComponent {
    private final StationsCorrectionComponentImpl stationsCorrectionComponentImpl = this;

    private final StationsCorrectionModule stationsCorrectionModule;

    private final MainActivityComponent mainActivityComponent;

    private StationsCorrectionComponentImpl(StationsCorrectionModule stationsCorrectionModule,
        MainActivityComponent mainActivityComponent) {

      this.stationsCorrectionModule = stationsCorrectionModule;
      this.mainActivityComponent = mainActivityComponent;
    }

    private StationsCorrectionContract.Presenter presenter() {
      // The argument order is search parameters, then resource manager, matching the module's
      // provider method. A null from either parent getter throws here.
      return StationsCorrectionModule_ProvidesPresenterFactory.providesPresenter(stationsCorrectionModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(StationsCorrectionFragment stationsCorrectionFragment) {
      injectStationsCorrectionFragment(stationsCorrectionFragment);
    }

    private StationsCorrectionFragment injectStationsCorrectionFragment(
        StationsCorrectionFragment instance) {
      // The fragment receives a presenter created at this moment, using whatever the parent
      // component returns at injection time.
      StationsCorrectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
