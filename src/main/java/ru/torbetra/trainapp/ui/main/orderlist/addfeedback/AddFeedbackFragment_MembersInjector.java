/*
 * Fills AddFeedbackFragment's two injected fields from providers. injectMembers asks each provider
 * for a value on every call and assigns presenter first, then textUtils; the static inject methods
 * write the fragment's package-private fields directly, which is why those fields cannot be
 * private.
 */
package ru.torbetra.trainapp.ui.main.orderlist.addfeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackContract;

public final class AddFeedbackFragment_MembersInjector implements MembersInjector<AddFeedbackFragment> {
  private final Provider<AddFeedbackContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public AddFeedbackFragment_MembersInjector(Provider<AddFeedbackContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<AddFeedbackFragment> create(
      Provider<AddFeedbackContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new AddFeedbackFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(AddFeedbackFragment instance) {
    // Each call takes a fresh get(), so whether fragments share a presenter depends on the
    // provider's scoping.
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(AddFeedbackFragment instance,
      AddFeedbackContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(AddFeedbackFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
