/*
 * Lets Dagger fill the package-private presenter field of a DateSelectionCalendarFragment.
 * injectMembers takes one presenter from the Provider and passes it to the static injectPresenter,
 * which writes the field directly. The injector must therefore share the fragment's package, and
 * the field must stay non-private.
 */
package ru.torbetra.trainapp.ui.main.search.calendar.date;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarContract;

public final class DateSelectionCalendarFragment_MembersInjector implements MembersInjector<DateSelectionCalendarFragment> {
  private final Provider<DateSelectionCalendarContract.Presenter> presenterProvider;

  public DateSelectionCalendarFragment_MembersInjector(
      Provider<DateSelectionCalendarContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DateSelectionCalendarFragment> create(
      Provider<DateSelectionCalendarContract.Presenter> presenterProvider) {
    return new DateSelectionCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DateSelectionCalendarFragment instance) {
    // Calls get() once per injection; whether repeated calls share one presenter depends on the
    // Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DateSelectionCalendarFragment instance,
      DateSelectionCalendarContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
