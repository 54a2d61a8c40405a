/*
 * Lets Dagger fill the package-private presenter field of a ScheduleCalendarFragment.
 * injectMembers draws a presenter from the Provider, and the static injectPresenter assigns it
 * directly. That direct write only compiles while the injector stays in the fragment's package and
 * the field stays non-private.
 */
package ru.torbetra.trainapp.ui.main.search.calendar.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarContract;

public final class ScheduleCalendarFragment_MembersInjector implements MembersInjector<ScheduleCalendarFragment> {
  private final Provider<ScheduleCalendarContract.Presenter> presenterProvider;

  public ScheduleCalendarFragment_MembersInjector(
      Provider<ScheduleCalendarContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleCalendarFragment> create(
      Provider<ScheduleCalendarContract.Presenter> presenterProvider) {
    return new ScheduleCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleCalendarFragment instance) {
    // One get() per injection; the Provider's scope decides whether instances repeat.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduleCalendarFragment instance,
      ScheduleCalendarContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
