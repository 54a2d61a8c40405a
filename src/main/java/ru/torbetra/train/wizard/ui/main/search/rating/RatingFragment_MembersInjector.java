/*
 * Sets RatingFragment's injected fields from two providers. injectMembers asks each provider for a
 * value on every call, assigns the presenter first and then TextUtils, and writes the
 * package-private fields directly. The static inject methods let a caller set either field on its
 * own, and create is a factory equivalent to the constructor.
 */
package ru.torbetra.train.wizard.ui.main.search.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.search.rating.RatingContract;

//CHECKSTYLE:OFF
public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment>  {
  /**
   * Whether repeated injections get the same instance depends on the provider's scope, since a
   * value is requested on every injectMembers call.
   */
  private final Provider<RatingContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public RatingFragment_MembersInjector(Provider<RatingContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
      this.presenterProvider = presenterProvider;
      this.textUtilsProvider = textUtilsProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<RatingContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new RatingFragment_MembersInjector(presenterProvider, textUtilsProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
  }

  public static void injectPresenter(RatingFragment instance, RatingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextUtils(RatingFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }
}
