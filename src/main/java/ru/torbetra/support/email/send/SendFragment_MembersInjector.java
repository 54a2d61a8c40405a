/*
 * Writes a SendPresenter into a SendFragment's presenter field. The instance method takes the
 * presenter from a provider, and the static injectPresenter lets a component pass its own cached
 * presenter directly.
 */
package ru.torbetra.support.email.send;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFragment_MembersInjector implements MembersInjector<SendFragment> {
  private final Provider<SendPresenter> presenterProvider;

  public SendFragment_MembersInjector(Provider<SendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendFragment> create(Provider<SendPresenter> presenterProvider) {
    return new SendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendFragment instance, SendPresenter presenter) {
    // The field is assigned directly, so it must stay non-private and visible within this package.
    instance.presenter = presenter;
  }
}
