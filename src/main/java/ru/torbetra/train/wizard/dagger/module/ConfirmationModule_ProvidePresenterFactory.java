/*
 * Supplies a ConfirmationContract.Presenter to Dagger by resolving twelve dependencies and handing
 * them, together with a ConfirmationModule instance, to the module's providePresenter method. The
 * constructor and the static create method only store the module and the providers, so nothing is
 * resolved until get() runs. Each get() asks every provider once, in the fixed parameter order,
 * then goes through the static providePresenter, which calls the module and rejects a null result.
 * Nothing is cached here, so every get() call runs the module method again.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationContract;

public final class ConfirmationModule_ProvidePresenterFactory implements Factory<ConfirmationContract.Presenter> {
  /**
   * This module does the real construction. It is held for the factory's whole lifetime and passed
   * unchanged to every call, so any state it carries is shared by all presenters built here.
   */
  private final ConfirmationModule module;

  private final Provider<ConfirmationAnalytics> analyticsProvider;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TrainCertificateInteractor> trainCertificateInteractorProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  private final Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * The generic argument TrainUsersDataBduiAreaPosition is part of the binding's type and must
   * match the one the module method expects.
   */
  private final Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> bduiProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores references only and calls no provider, so a provider that would fail is not noticed
   * until the first get().
   */
  public ConfirmationModule_ProvidePresenterFactory(
      ConfirmationModule module,
      Provider<ConfirmationAnalytics> analyticsProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainCertificateInteractor> trainCertificateInteractorProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> bduiProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.trainCertificateInteractorProvider = trainCertificateInteractorProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.bduiProvider = bduiProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves all providers on every call, left to right as the arguments are written, so a
   * provider with side effects runs in this order: analytics first, context last. If any provider
   * throws, the later ones are not called and no presenter is built.
   */
  @Override
  public ConfirmationContract.Presenter get() {
    return providePresenter(
        module,
        analyticsProvider.get(),
        bookingResultProvider.get(),
        trainServiceProvider.get(),
        rxSchedulersProvider.get(),
        newOrderParamsProvider.get(),
        trainCertificateInteractorProvider.get(),
        promoCodeAnalyticsProvider.get(),
        promoCodeFeatureFlagProvider.get(),
        bduiSolutionIOProvider.get(),
        bduiProvider.get(),
        mtpConfigHolderProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so a null provider passed
   * here fails only when get() dereferences it.
   */
  public static ConfirmationModule_ProvidePresenterFactory create(
      ConfirmationModule module,
      Provider<ConfirmationAnalytics> analyticsProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainCertificateInteractor> trainCertificateInteractorProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> bduiProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<Context> contextProvider) {
    return new ConfirmationModule_ProvidePresenterFactory(
        module,
        analyticsProvider,
        bookingResultProvider,
        trainServiceProvider,
        rxSchedulersProvider,
        newOrderParamsProvider,
        trainCertificateInteractorProvider,
        promoCodeAnalyticsProvider,
        promoCodeFeatureFlagProvider,
        bduiSolutionIOProvider,
        bduiProvider,
        mtpConfigHolderProvider,
        contextProvider);
  }

  /**
   * Lets callers that already hold resolved values build the presenter without providers. The
   * parameter named promoCodeAnalyticsProvider carries a resolved PromoCodeAnalytics, not a
   * Provider.
   */
  public static ConfirmationContract.Presenter providePresenter(
      ConfirmationModule instance,
      ConfirmationAnalytics analytics,
      BookingResult bookingResult,
      TrainService trainService,
      RxSchedulers rxSchedulers,
      NewOrderParams newOrderParams,
      TrainCertificateInteractor trainCertificateInteractor,
      PromoCodeAnalytics promoCodeAnalyticsProvider,
      PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
      BduiSolutionIO bduiSolutionIO,
      BduiProvider<TrainUsersDataBduiAreaPosition> bduiProvider,
      MtpConfigHolder mtpConfigHolder,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because a
    // @Provides method not marked nullable must never hand null to Dagger. Otherwise the presenter
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(
            analytics,
            bookingResult,
            trainService,
            rxSchedulers,
            newOrderParams,
            trainCertificateInteractor,
            promoCodeAnalyticsProvider,
            promoCodeFeatureFlagProvider,
            bduiSolutionIO,
            bduiProvider,
            mtpConfigHolder,
            context));
  }
}
