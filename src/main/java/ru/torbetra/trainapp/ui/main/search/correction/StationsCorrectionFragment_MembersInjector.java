/*
 * Lets Dagger fill the package-private presenter field of a StationsCorrectionFragment.
 * injectMembers gets a presenter from the Provider and hands it to the static injectPresenter,
 * which assigns the field directly. That requires this class to stay in the fragment's package and
 * the field to stay non-private.
 */
package ru.torbetra.trainapp.ui.main.search.correction;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionContract;

public final class StationsCorrectionFragment_MembersInjector implements MembersInjector<StationsCorrectionFragment> {
  private final Provider<StationsCorrectionContract.Presenter> presenterProvider;

  public StationsCorrectionFragment_MembersInjector(
      Provider<StationsCorrectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StationsCorrectionFragment> create(
      Provider<StationsCorrectionContract.Presenter> presenterProvider) {
    return new StationsCorrectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationsCorrectionFragment instance) {
    // Each injection calls get() once; the Provider's scope decides whether the same presenter
    // comes back.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StationsCorrectionFragment instance,
      StationsCorrectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
