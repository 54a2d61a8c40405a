/*
 * Sets the presenter, text-utilities and date-time-utilities fields of an already constructed
 * CheckTransferRouteFragment. An injector made through create keeps the three providers. When
 * injectMembers is called, it resolves each provider and writes the result straight into the
 * matching field, so those fields cannot be private.
 */
package ru.torbetra.train.wizard.ui.main.order.checktransfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRouteContract;

public final class CheckTransferRouteFragment_MembersInjector implements MembersInjector<CheckTransferRouteFragment> {
  private final Provider<CheckTransferRouteContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public CheckTransferRouteFragment_MembersInjector(
      Provider<CheckTransferRouteContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<CheckTransferRouteFragment> create(
      Provider<CheckTransferRouteContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new CheckTransferRouteFragment_MembersInjector(presenterProvider, textUtilsProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(CheckTransferRouteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field without touching the others, so a caller can fill fields
   * one at a time without an injector instance.
   */
  public static void injectPresenter(CheckTransferRouteFragment instance,
      CheckTransferRouteContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(CheckTransferRouteFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectDateTimeUtils(CheckTransferRouteFragment instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
