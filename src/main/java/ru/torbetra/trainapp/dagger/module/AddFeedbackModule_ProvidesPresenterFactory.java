/*
 * Factory wrapping AddFeedbackModule.providesPresenter: create stores the module and four
 * Providers, get resolves them and delegates. No instance is cached, so each get yields whatever
 * the module returns on a fresh call. A null result from the module is rejected before it reaches
 * the caller.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.agreement_opd.domain.AgreementInteractor;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackContract;

public final class AddFeedbackModule_ProvidesPresenterFactory
    implements Factory<AddFeedbackContract.Presenter> {
  /**
   * Supplies the view indirectly, because the module holds it; the factory never sees the view
   * itself.
   */
  private final AddFeedbackModule module;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AgreementInteractor> agreementInteractorProvider;

  public AddFeedbackModule_ProvidesPresenterFactory(
      AddFeedbackModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.agreementInteractorProvider = agreementInteractorProvider;
  }

  @Override
  public AddFeedbackContract.Presenter get() {
    return providesPresenter(
        module,
        trainServiceProvider.get(),
        rxSchedulersProvider.get(),
        resourceManagerProvider.get(),
        agreementInteractorProvider.get());
  }

  /**
   * Stores references only; no dependency is resolved until get runs.
   */
  public static AddFeedbackModule_ProvidesPresenterFactory create(
      AddFeedbackModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    return new AddFeedbackModule_ProvidesPresenterFactory(
        module,
        trainServiceProvider,
        rxSchedulersProvider,
        resourceManagerProvider,
        agreementInteractorProvider);
  }

  /**
   * Usable with already-resolved instances, bypassing the Providers entirely.
   */
  public static AddFeedbackContract.Presenter providesPresenter(
      AddFeedbackModule instance,
      TrainService trainService,
      RxSchedulers rxSchedulers,
      ResourceManager resourceManager,
      AgreementInteractor agreementInteractor) {
    // Throws a NullPointerException if providesPresenter returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(trainService, rxSchedulers, resourceManager, agreementInteractor));
  }
}
