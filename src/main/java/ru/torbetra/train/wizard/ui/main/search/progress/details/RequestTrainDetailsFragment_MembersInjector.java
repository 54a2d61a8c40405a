/*
 * Dagger members injector for RequestTrainDetailsFragment. It fills the textUtils field inherited
 * from MainScreenProgressFragment and the fragment's own presenter field, each from its own
 * provider.
 */
package ru.torbetra.train.wizard.ui.main.search.progress.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;

public final class RequestTrainDetailsFragment_MembersInjector
    implements MembersInjector<RequestTrainDetailsFragment> {
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<RequestTrainDetailsContract.Presenter> presenterProvider;

  public RequestTrainDetailsFragment_MembersInjector(
      Provider<TextUtils> textUtilsProvider,
      Provider<RequestTrainDetailsContract.Presenter> presenterProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestTrainDetailsFragment> create(
      Provider<TextUtils> textUtilsProvider,
      Provider<RequestTrainDetailsContract.Presenter> presenterProvider) {
    return new RequestTrainDetailsFragment_MembersInjector(textUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RequestTrainDetailsFragment instance) {
    // The inherited field is set through the base injector's static method, so the base injection
    // logic is not copied here. The subclass's own field is set after it.
    MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, textUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RequestTrainDetailsFragment instance, RequestTrainDetailsContract.Presenter presenter) {
    // Direct field assignment; presenter must stay non-private and the injector must stay in the
    // fragment's package.
    instance.presenter = presenter;
  }
}
