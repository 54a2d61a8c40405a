/*
 * Produces a FeedbackContract.Presenter for Dagger. It keeps a FeedbackModule and three providers,
 * resolves the providers on each get(), and passes them to the module's providesPresenter through
 * a static helper that rejects null. The view the presenter receives comes from the module
 * instance, not from a provider.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackContract;

public final class FeedbackModule_ProvidesPresenterFactory implements Factory<FeedbackContract.Presenter> {
  private final FeedbackModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FeedbackModule_ProvidesPresenterFactory(
      FeedbackModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Resolves schedulers, TrainService and ResourceManager in that order on every call. No result
   * is kept, so repeated calls build separate presenters that share the module's view.
   */
  @Override
  public FeedbackContract.Presenter get() {
    return providesPresenter(
        module,
        rxSchedulersProvider.get(),
        trainServiceProvider.get(),
        resourceManagerProvider.get());
  }

  public static FeedbackModule_ProvidesPresenterFactory create(
      FeedbackModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new FeedbackModule_ProvidesPresenterFactory(
        module,
        rxSchedulersProvider,
        trainServiceProvider,
        resourceManagerProvider);
  }

  public static FeedbackContract.Presenter providesPresenter(
      FeedbackModule instance,
      RxSchedulers rxSchedulers,
      TrainService trainService,
      ResourceManager resourceManager) {
    // Throws NullPointerException on a null from the module. FeedbackModule itself always returns
    // a new FeedbackPresenter, so only an overriding subclass could trigger it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(
            rxSchedulers,
            trainService,
            resourceManager));
  }
}
