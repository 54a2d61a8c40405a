/*
 * Fills a SmartbookFragment's presenter and textUtils fields from Dagger providers. This happens
 * either all at once through injectMembers, or one field at a time through the static inject
 * methods. The providers are stored at construction and read again on every injectMembers call, so
 * whether instances are shared depends on how those providers were built.
 */
package ru.torbetra.train.wizard.ui.main.order.smartbook;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookContract;

public final class SmartbookFragment_MembersInjector implements MembersInjector<SmartbookFragment> {
  private final Provider<SmartbookContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public SmartbookFragment_MembersInjector(Provider<SmartbookContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<SmartbookFragment> create(
      Provider<SmartbookContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new SmartbookFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(SmartbookFragment instance) {
    // The presenter is set before textUtils, and each provider is asked for exactly one value per
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(SmartbookFragment instance,
      SmartbookContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(SmartbookFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
