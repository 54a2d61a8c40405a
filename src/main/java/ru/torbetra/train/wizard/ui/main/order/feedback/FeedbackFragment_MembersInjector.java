/*
 * Sets the presenter and textUtils fields of a FeedbackFragment. Each injectMembers call takes one
 * value from each Provider and assigns it directly, presenter first. Only the Providers are kept,
 * so instance sharing depends on them.
 */
package ru.torbetra.train.wizard.ui.main.order.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackContract;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackContract.Presenter> presenterProvider, Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackContract.Presenter> presenterProvider, Provider<TextUtils> textUtilsProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Values are fetched on every call rather than cached.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(FeedbackFragment instance, FeedbackContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(FeedbackFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
