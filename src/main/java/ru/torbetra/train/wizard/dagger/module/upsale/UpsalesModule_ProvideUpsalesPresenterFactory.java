/*
 * Builds an UpsalesContract.Presenter by gathering ten inputs and passing them to
 * UpsalesModule.provideUpsalesPresenter. Two inputs match sibling factories: UpsalesAnalytics is
 * the type the analytics factory produces, and BduiSolutionIO is the type the BDUI IO factory
 * supplies. The presenter therefore sits downstream of both. The constructor only stores
 * providers; get() resolves them all, and the static helper calls the module and rejects a null
 * presenter.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesContract;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider;

public final class UpsalesModule_ProvideUpsalesPresenterFactory implements Factory<UpsalesContract.Presenter> {
  /**
   * Module whose provideUpsalesPresenter does the construction; this factory adds nothing beyond
   * resolving inputs and the null check.
   */
  private final UpsalesModule module;

  private final Provider<UpsalesAnalytics> analyticsProvider;

  /**
   * Same BookingResult type the analytics factory consumes, so the presenter and its analytics
   * both depend on it.
   */
  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<TrainCertificateInteractor> trainCertificateInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Supplies an UpsalesBduiProvider, which is separate from the BduiSolutionIO provider below; the
   * module receives both.
   */
  private final Provider<UpsalesBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<Context> contextProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument fails to compile rather than
   * silently passing a wrong value.
   */
  public UpsalesModule_ProvideUpsalesPresenterFactory(UpsalesModule module,
      Provider<UpsalesAnalytics> analyticsProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<TrainCertificateInteractor> trainCertificateInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<TextUtils> textUtilsProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UpsalesBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.trainCertificateInteractorProvider = trainCertificateInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpsalesContract.Presenter get() {
    // All ten providers are resolved left to right on each call and nothing is kept, so each get()
    // asks the module for a new presenter. An exception from any provider stops the call before
    // the module runs.
    return provideUpsalesPresenter(module, analyticsProvider.get(), bookingResultProvider.get(), trainCertificateInteractorProvider.get(), resourceManagerProvider.get(), textUtilsProvider.get(), abCampaignsManagerProvider.get(), dispatchersProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), contextProvider.get());
  }

  public static UpsalesModule_ProvideUpsalesPresenterFactory create(UpsalesModule module,
      Provider<UpsalesAnalytics> analyticsProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<TrainCertificateInteractor> trainCertificateInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<TextUtils> textUtilsProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UpsalesBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<Context> contextProvider) {
    return new UpsalesModule_ProvideUpsalesPresenterFactory(module, analyticsProvider, bookingResultProvider, trainCertificateInteractorProvider, resourceManagerProvider, textUtilsProvider, abCampaignsManagerProvider, dispatchersProvider, bduiProvider, bduiSolutionIOProvider, contextProvider);
  }

  /**
   * Entry point for callers that hold ready instances. It skips the Provider fields entirely and
   * passes its arguments straight to the module in the same order.
   */
  public static UpsalesContract.Presenter provideUpsalesPresenter(UpsalesModule instance,
      UpsalesAnalytics analytics, BookingResult bookingResult,
      TrainCertificateInteractor trainCertificateInteractor, ResourceManager resourceManager,
      TextUtils textUtils, AbCampaignsManager abCampaignsManager,
      DispatchersProvider dispatchers, UpsalesBduiProvider upsalesBduiProvider,
      BduiSolutionIO bduiSolutionIO, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsalesPresenter(analytics, bookingResult, trainCertificateInteractor, resourceManager, textUtils, abCampaignsManager, dispatchers, upsalesBduiProvider, bduiSolutionIO, context));
  }
}
