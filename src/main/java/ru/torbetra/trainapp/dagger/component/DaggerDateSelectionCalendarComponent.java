/*
 * Builds the date selection calendar graph: the Builder requires the calendar module and the main
 * activity component, and DateSelectionCalendarComponentImpl builds a new presenter for each
 * injection from the module and five objects read from the parent component. Nothing is cached
 * here, so two fragments injected by the same component get separate presenters, though the
 * schedule search and new order parameters they receive are whatever objects the parent returns.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarContract;
import ru.torbetra.trainapp.dagger.module.DateSelectionCalendarModule;
import ru.torbetra.trainapp.dagger.module.DateSelectionCalendarModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.ui.main.search.calendar.date.DateSelectionCalendarFragment;
import ru.torbetra.trainapp.ui.main.search.calendar.date.DateSelectionCalendarFragment_MembersInjector;

@SuppressWarnings({
        "unchecked", "rawtypes",
        "PMD.AvoidLiteralsInIfCondition", "PMD.ConsecutiveLiteralAppends"
})
public final class DaggerDateSelectionCalendarComponent {
  private DaggerDateSelectionCalendarComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DateSelectionCalendarComponentImpl implements DateSelectionCalendarComponent {
    private final DateSelectionCalendarModule dateSelectionCalendarModule;

    private final MainActivityComponent mainActivityComponent;

    private final DateSelectionCalendarComponentImpl dateSelectionCalendarComponentImpl = this;

    /**
     * Keeps references only; the presenter's inputs are read from the parent at injection time,
     * not here.
     */
    private DateSelectionCalendarComponentImpl(
        DateSelectionCalendarModule dateSelectionCalendarModule,
        MainActivityComponent mainActivityComponent) {
      this.dateSelectionCalendarModule = dateSelectionCalendarModule;
      this.mainActivityComponent = mainActivityComponent;
    }

    /**
     * Passes the parent's scheduleSearchParams and newOrderParams together with the train service,
     * RX scheduler and resource manager. Each getter result is null-checked, so a null value
     * throws before the presenter factory runs.
     */
    private DateSelectionCalendarContract.Presenter presenter() {
      return DateSelectionCalendarModule_ProvidesPresenterFactory.providesPresenter(dateSelectionCalendarModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(DateSelectionCalendarFragment fragment) {
      injectDateSelectionCalendarFragment(fragment);
    }

    /**
     * Sets only the presenter field on the fragment and returns the same instance.
     */
    private DateSelectionCalendarFragment injectDateSelectionCalendarFragment(
        DateSelectionCalendarFragment instance) {
      DateSelectionCalendarFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private DateSelectionCalendarModule dateSelectionCalendarModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately, and build() then throws if this setter was never called, since
     * the module has no default.
     */
    public Builder dateSelectionCalendarModule(
        DateSelectionCalendarModule dateSelectionCalendarModule) {
      this.dateSelectionCalendarModule = Preconditions.checkNotNull(dateSelectionCalendarModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * The two requirements are checked in this order, so when neither is set the error names the
     * calendar module first.
     */
    public DateSelectionCalendarComponent build() {
      Preconditions.checkBuilderRequirement(dateSelectionCalendarModule, DateSelectionCalendarModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new DateSelectionCalendarComponentImpl(dateSelectionCalendarModule, mainActivityComponent);
    }
  }
}
