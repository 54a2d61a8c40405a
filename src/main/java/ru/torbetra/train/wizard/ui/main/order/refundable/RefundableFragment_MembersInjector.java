/*
 * Injects a presenter and a TextUtils into a RefundableFragment's fields. The providers are stored
 * once by create or the constructor, and each injectMembers call takes a fresh get() from both and
 * passes the results to the static setters. The setters write the fields directly, so those fields
 * must be reachable from this package. The setters can also be called alone with instances already
 * built.
 */
package ru.torbetra.train.wizard.ui.main.order.refundable;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract;

public final class RefundableFragment_MembersInjector implements MembersInjector<RefundableFragment> {
  private final Provider<RefundableContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public RefundableFragment_MembersInjector(Provider<RefundableContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<RefundableFragment> create(
      Provider<RefundableContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new RefundableFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(RefundableFragment instance) {
    // The presenter is always injected before TextUtils. A new get() runs on every injectMembers
    // call, so whether two fragments share a presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(RefundableFragment instance,
      RefundableContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(RefundableFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
