/*
 * Supplies the passengers-data presenter to Dagger by taking one value from each of twenty-one
 * providers and passing them, in a fixed order, to the module's own providesPresenter method. The
 * constructor and create only store the module and the providers, so nothing is resolved until get
 * runs. Each get call asks every provider again and calls the module again. The static
 * providesPresenter accepts values that are already resolved, and it checks that the module's
 * result is not null before returning it.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.agreement_opd.data.AgreementRepository;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.customer_info.domain.WizardCustomerInteractor;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.data.WizardPassengersRepository;
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition;
import ru.torbetra.train.wizard.domain.main.order.BookingInteractor;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract;
import ru.torbetra.train.wizard.mvp.main.order.passengers.SchoolTariffFactory;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;

public final class PassengersDataFragmentModule_ProvidesPresenterFactory
    implements Factory<PassengersDataContract.Presenter> {
  /**
   * The module that actually builds the presenter. This factory never constructs one itself, so
   * any state the module carries is reused by every presenter that get returns.
   */
  private final PassengersDataFragmentModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  /**
   * The pair type is passed through unchanged. The presenter receives the whole TransferPair of
   * seat containers, not a single SelectedSeatsContainer.
   */
  private final Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AuthorizationManipulator> authManipulatorProvider;

  private final Provider<WizardCustomerInteractor> wizardCustomerInteractorProvider;

  private final Provider<PassengersRepo<Passenger>> passengersRepoProvider;

  private final Provider<BookingInteractor> bookingInteractorProvider;

  /**
   * BookingResult is taken from a provider like every other dependency, so its value is read at
   * each get call rather than when the factory is built.
   */
  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider;

  private final Provider<AgreementRepository> agreementRepositoryProvider;

  private final Provider<PassengersAnalytics> analyticsProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  /**
   * This field is itself a Provider wrapping a PromoCodeFeatureFlagProvider. get unwraps only the
   * outer level and passes the inner provider on as a plain dependency.
   */
  private final Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

  /**
   * The Android Context comes from the graph like any other value. Which context that is depends
   * on how the graph binds Context, not on this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * A Provider of a BduiProvider that is typed to TrainUsersDataBduiAreaPosition. Only one level
   * is unwrapped in get, so the presenter receives the BduiProvider itself.
   */
  private final Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<SchoolTariffFactory> schoolTariffFactoryProvider;

  /**
   * Stores references only and calls no get, so creating the factory has no side effects on the
   * graph. The parameter order here must match create, get and providesPresenter, because values
   * are passed strictly by position.
   */
  public PassengersDataFragmentModule_ProvidesPresenterFactory(
      PassengersDataFragmentModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AuthorizationManipulator> authManipulatorProvider,
      Provider<WizardCustomerInteractor> wizardCustomerInteractorProvider,
      Provider<PassengersRepo<Passenger>> passengersRepoProvider,
      Provider<BookingInteractor> bookingInteractorProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<PassengersAnalytics> analyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<Context> contextProvider,
      Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SchoolTariffFactory> schoolTariffFactoryProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.selectedSeatsContainerProvider = selectedSeatsContainerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.authManipulatorProvider = authManipulatorProvider;
    this.wizardCustomerInteractorProvider = wizardCustomerInteractorProvider;
    this.passengersRepoProvider = passengersRepoProvider;
    this.bookingInteractorProvider = bookingInteractorProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.configStorageProvider = configStorageProvider;
    this.wizardPassengersRepositoryProvider = wizardPassengersRepositoryProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
    this.contextProvider = contextProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.schoolTariffFactoryProvider = schoolTariffFactoryProvider;
  }

  @Override
  public PassengersDataContract.Presenter get() {
    // Resolves the providers in field order at call time and passes the results straight on.
    // Whether a value is new or shared depends on how each Provider is scoped. Calling get twice
    // calls the module twice, so it yields two results unless the module itself returns the same
    // object.
    return providesPresenter(
        module,
        newOrderParamsProvider.get(),
        selectedSeatsContainerProvider.get(),
        textUtilsProvider.get(),
        resourceManagerProvider.get(),
        trainServiceProvider.get(),
        rxSchedulersProvider.get(),
        authManipulatorProvider.get(),
        wizardCustomerInteractorProvider.get(),
        passengersRepoProvider.get(),
        bookingInteractorProvider.get(),
        bookingResultProvider.get(),
        configStorageProvider.get(),
        wizardPassengersRepositoryProvider.get(),
        agreementRepositoryProvider.get(),
        analyticsProvider.get(),
        promoCodeAnalyticsProvider.get(),
        promoCodeFeatureFlagProvider.get(),
        contextProvider.get(),
        bduiProvider.get(),
        bduiSolutionIOProvider.get(),
        schoolTariffFactoryProvider.get());
  }

  /**
   * Static entry point that takes the same arguments as the constructor, in the same order, and
   * only wraps them. No provider is queried here.
   */
  public static PassengersDataFragmentModule_ProvidesPresenterFactory create(
      PassengersDataFragmentModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AuthorizationManipulator> authManipulatorProvider,
      Provider<WizardCustomerInteractor> wizardCustomerInteractorProvider,
      Provider<PassengersRepo<Passenger>> passengersRepoProvider,
      Provider<BookingInteractor> bookingInteractorProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<PassengersAnalytics> analyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<Context> contextProvider,
      Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SchoolTariffFactory> schoolTariffFactoryProvider) {
    return new PassengersDataFragmentModule_ProvidesPresenterFactory(
        module,
        newOrderParamsProvider,
        selectedSeatsContainerProvider,
        textUtilsProvider,
        resourceManagerProvider,
        trainServiceProvider,
        rxSchedulersProvider,
        authManipulatorProvider,
        wizardCustomerInteractorProvider,
        passengersRepoProvider,
        bookingInteractorProvider,
        bookingResultProvider,
        configStorageProvider,
        wizardPassengersRepositoryProvider,
        agreementRepositoryProvider,
        analyticsProvider,
        promoCodeAnalyticsProvider,
        promoCodeFeatureFlagProvider,
        contextProvider,
        bduiProvider,
        bduiSolutionIOProvider,
        schoolTariffFactoryProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the presenter without Provider
   * wrappers. The module instance is passed in explicitly because this method is static.
   */
  public static PassengersDataContract.Presenter providesPresenter(
      PassengersDataFragmentModule instance,
      NewOrderParams newOrderParams,
      TransferPair<SelectedSeatsContainer> selectedSeatsContainer,
      TextUtils textUtils,
      ResourceManager resourceManager,
      TrainService trainService,
      RxSchedulers rxSchedulers,
      AuthorizationManipulator authManipulator,
      WizardCustomerInteractor wizardCustomerInteractor,
      PassengersRepo<Passenger> passengersRepo,
      BookingInteractor bookingInteractor,
      BookingResult bookingResult,
      ConfigStorage configStorage,
      WizardPassengersRepository wizardPassengersRepository,
      AgreementRepository agreementRepository,
      PassengersAnalytics analytics,
      PromoCodeAnalytics promoCodeAnalytics,
      PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
      Context context,
      BduiProvider<TrainUsersDataBduiAreaPosition> bduiProvider,
      BduiSolutionIO bduiSolutionIO,
      SchoolTariffFactory schoolTariffFactory) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null. It
    // throws a NullPointerException when the module returns null, so a missing presenter fails
    // here rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(
        newOrderParams,
        selectedSeatsContainer,
        textUtils,
        resourceManager,
        trainService,
        rxSchedulers,
        authManipulator,
        wizardCustomerInteractor,
        passengersRepo,
        bookingInteractor,
        bookingResult,
        configStorage,
        wizardPassengersRepository,
        agreementRepository,
        analytics,
        promoCodeAnalytics,
        promoCodeFeatureFlagProvider,
        context,
        bduiProvider,
        bduiSolutionIO,
        schoolTariffFactory));
  }
}
