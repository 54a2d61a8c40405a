/*
 * Supplies AboutFragment with its presenter. The Provider given at construction is asked for a
 * value on every injectMembers call, and that value is written straight into the fragment's
 * package-visible presenter field.
 */
package ru.torbetra.trainapp.ui.main.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.trainapp.mvp.main.about.AboutContract;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutContract.Presenter> presenterProvider;

  public AboutFragment_MembersInjector(Provider<AboutContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutContract.Presenter> presenterProvider) {
    return new AboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can assign it without creating an injector;
   * a plain field write with no null check.
   */
  public static void injectPresenter(AboutFragment instance, AboutContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
