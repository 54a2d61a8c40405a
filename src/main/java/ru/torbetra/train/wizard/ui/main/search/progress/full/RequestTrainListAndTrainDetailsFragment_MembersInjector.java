/*
 * Dagger members injector for RequestTrainListAndTrainDetailsFragment. It fills two fields, the
 * inherited textUtils and the fragment's own presenter, each from its provider. The fragment's
 * constructor calls inject on its component, which does not set textUtils, so onCreate still
 * injects it separately through the app component.
 */
package ru.torbetra.train.wizard.ui.main.search.progress.full;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;

public final class RequestTrainListAndTrainDetailsFragment_MembersInjector
    implements MembersInjector<RequestTrainListAndTrainDetailsFragment> {
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<RequestTrainListAndTrainDetailsContract.Presenter> presenterProvider;

  public RequestTrainListAndTrainDetailsFragment_MembersInjector(
      Provider<TextUtils> textUtilsProvider,
      Provider<RequestTrainListAndTrainDetailsContract.Presenter> presenterProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestTrainListAndTrainDetailsFragment> create(
      Provider<TextUtils> textUtilsProvider,
      Provider<RequestTrainListAndTrainDetailsContract.Presenter> presenterProvider) {
    // Wraps the two providers without calling them; values are taken from them only when
    // injectMembers runs.
    return new RequestTrainListAndTrainDetailsFragment_MembersInjector(
        textUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RequestTrainListAndTrainDetailsFragment instance) {
    // Reuses the base injector's static setter for the inherited field, then sets this class's own
    // field.
    MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, textUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RequestTrainListAndTrainDetailsFragment instance,
      RequestTrainListAndTrainDetailsContract.Presenter presenter) {
    // Direct assignment, which requires the field to be non-private and this class to share the
    // fragment's package.
    instance.presenter = presenter;
  }
}
