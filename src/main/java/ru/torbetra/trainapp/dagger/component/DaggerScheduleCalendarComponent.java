/*
 * Assembles the schedule calendar screen's injector. The Builder collects a ScheduleCalendarModule
 * and the parent MainActivityComponent, and build() checks that both were supplied. inject then
 * asks the module for a presenter, built from the resource manager, schedule search parameters and
 * order parameters that the parent component provides, and stores it in the fragment. No provider
 * is cached, so each inject call builds a new presenter.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarContract;
import ru.torbetra.trainapp.dagger.module.ScheduleCalendarModule;
import ru.torbetra.trainapp.dagger.module.ScheduleCalendarModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.ui.main.search.calendar.schedule.ScheduleCalendarFragment;
import ru.torbetra.trainapp.ui.main.search.calendar.schedule.ScheduleCalendarFragment_MembersInjector;

public final class DaggerScheduleCalendarComponent {
  private DaggerScheduleCalendarComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ScheduleCalendarModule scheduleCalendarModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder scheduleCalendarModule(ScheduleCalendarModule scheduleCalendarModule) {
      // A null module is rejected with NullPointerException at this call, so the cause is easy to
      // trace.
      this.scheduleCalendarModule = Preconditions.checkNotNull(scheduleCalendarModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public ScheduleCalendarComponent build() {
      // Omitting either setter makes build throw IllegalStateException that names the missing
      // class; nothing is built with partial input.
      Preconditions.checkBuilderRequirement(scheduleCalendarModule, ScheduleCalendarModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new ScheduleCalendarComponentImpl(scheduleCalendarModule, mainActivityComponent);
    }
  }

  private static final class ScheduleCalendarComponentImpl implements ScheduleCalendarComponent {
    private final ScheduleCalendarComponentImpl scheduleCalendarComponentImpl = this;

    private final ScheduleCalendarModule scheduleCalendarModule;

    private final MainActivityComponent mainActivityComponent;

    private ScheduleCalendarComponentImpl(ScheduleCalendarModule scheduleCalendarModule,
        MainActivityComponent mainActivityComponent) {

      this.scheduleCalendarModule = scheduleCalendarModule;
      this.mainActivityComponent = mainActivityComponent;
    }

    private ScheduleCalendarContract.Presenter presenter() {
      // Any null returned by the parent component throws here, before the module is called. The
      // argument order must match the provider method's parameters.
      return ScheduleCalendarModule_ProvidesPresenterFactory.providesPresenter(scheduleCalendarModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()));
    }

    @Override
    public void inject(ScheduleCalendarFragment scheduleCalendarFragment) {
      injectScheduleCalendarFragment(scheduleCalendarFragment);
    }

    private ScheduleCalendarFragment injectScheduleCalendarFragment(ScheduleCalendarFragment instance) {
      // The presenter is created only at injection time, which means changes in the parent's
      // search or order parameters before this call are visible to the new presenter.
      ScheduleCalendarFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
