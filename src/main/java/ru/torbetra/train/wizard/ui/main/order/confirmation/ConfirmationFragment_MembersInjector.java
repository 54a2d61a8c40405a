/*
 * Fills the injected fields of a ConfirmationFragment. Each call to injectMembers asks each of the
 * three Providers for one value and writes it straight into the fragment's presenter, textUtils
 * and mtpConfigHolder fields, in that order. Nothing is stored here besides the Providers
 * themselves. Whether repeated injections share instances depends entirely on what those Providers
 * return.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationContract;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever the Providers
   * produce at that moment.
   */
  private final Provider<ConfirmationContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  public ConfirmationFragment_MembersInjector(
      Provider<ConfirmationContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<ConfirmationContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new ConfirmationFragment_MembersInjector(presenterProvider, textUtilsProvider, mtpConfigHolderProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // The values are fetched at injection time, not when this injector is constructed.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
    injectMtpConfigHolder(instance, mtpConfigHolderProvider.get());
  }

  /**
   * These are plain field assignments, so the target fields must be reachable from this package,
   * which means they cannot be private in ConfirmationFragment.
   */
  public static void injectPresenter(ConfirmationFragment instance, ConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(ConfirmationFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectMtpConfigHolder(ConfirmationFragment instance, MtpConfigHolder mtpConfigHolder) {
    instance.mtpConfigHolder = mtpConfigHolder;
  }
}
