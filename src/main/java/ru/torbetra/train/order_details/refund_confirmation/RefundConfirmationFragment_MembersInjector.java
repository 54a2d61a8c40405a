/*
 * Injects a RefundConfirmationFragment's presenter and TextUtils from two providers. Each
 * injectMembers call takes one value from each provider. The presenter goes through
 * BaseFragment_MembersInjector, and TextUtils goes through the static injectTextUtils, which
 * DaggerRefundConfirmationComponent calls directly with its parent's value.
 */
package ru.torbetra.train.order_details.refund_confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;

public final class RefundConfirmationFragment_MembersInjector implements MembersInjector<RefundConfirmationFragment> {
  private final Provider<RefundConfirmationContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public RefundConfirmationFragment_MembersInjector(
      Provider<RefundConfirmationContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<RefundConfirmationFragment> create(
      Provider<RefundConfirmationContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new RefundConfirmationFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(RefundConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  /**
   * Plain field write with no null check; calling it twice replaces the earlier value.
   */
  public static void injectTextUtils(RefundConfirmationFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
