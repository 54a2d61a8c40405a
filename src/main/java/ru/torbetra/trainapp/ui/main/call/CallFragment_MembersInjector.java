/*
 * Supplies CallFragment with its presenter. The Provider held here is asked for a value on each
 * injectMembers call, and the static injectPresenter assigns it to the fragment's package-visible
 * field.
 */
package ru.torbetra.trainapp.ui.main.call;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.call.CallContract;

public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  private final Provider<CallContract.Presenter> presenterProvider;

  public CallFragment_MembersInjector(Provider<CallContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallFragment> create(
      Provider<CallContract.Presenter> presenterProvider) {
    return new CallFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CallFragment instance) {
    // get() is called once per injection, so whether two fragments share a presenter depends on
    // the Provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CallFragment instance, CallContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
