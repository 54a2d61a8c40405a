/*
 * Supplies FaqFragment with its presenter: the stored Provider is asked for a value on each
 * injectMembers call, and the result is written into the fragment's package-visible field.
 */
package ru.torbetra.trainapp.ui.main.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.faq.FaqContract;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<FaqContract.Presenter> presenterProvider;

  public FaqFragment_MembersInjector(Provider<FaqContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<FaqContract.Presenter> presenterProvider) {
    return new FaqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so an already-built presenter can be assigned without an injector instance; a plain
   * field write with no null check.
   */
  public static void injectPresenter(FaqFragment instance, FaqContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
