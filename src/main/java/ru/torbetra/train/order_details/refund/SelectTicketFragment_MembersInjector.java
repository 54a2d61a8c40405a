/*
 * Injects a SelectTicketFragment's presenter and TextUtils from two providers. injectMembers draws
 * one value from each and assigns it. The presenter goes through BaseFragment_MembersInjector, and
 * TextUtils goes through the static injectTextUtils, which DaggerSelectTicketComponent also calls
 * directly with the value from its parent component.
 */
package ru.torbetra.train.order_details.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;

public final class SelectTicketFragment_MembersInjector implements MembersInjector<SelectTicketFragment> {
  private final Provider<SelectTicketContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public SelectTicketFragment_MembersInjector(
      Provider<SelectTicketContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<SelectTicketFragment> create(
      Provider<SelectTicketContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new SelectTicketFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(SelectTicketFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  /**
   * Assigns the field as given, with no null check; a second call replaces the earlier value.
   */
  public static void injectTextUtils(SelectTicketFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
