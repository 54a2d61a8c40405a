/*
 * Builds the object graph for one checkout flow from a config, an outer dependencies object and a
 * core component, and returns the resulting Solution.Flow from getFlow(). The static factory
 * checks its three inputs and constructs the implementation. The implementation's constructor runs
 * initialize() once, which assigns every Provider field in dependency order. Repositories and
 * services are read lazily from CheckoutCoreComponent or CheckoutSolutionDependencies through
 * small adapter providers. Per-screen input/output channels, coordinator delegates, the fragment
 * factory, the coordinator and the flow are memoized with DoubleCheck, so each exists once per
 * component. Because each screen and its coordinator delegates receive the same memoized channel,
 * one channel object links them.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenDependencies;
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenDependencies_Factory;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput;
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput;
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.AnalyticParamsProviderImpl;
import ru.torbetra.checkout.analytics.base.AnalyticParamsProviderImpl_Factory;
import ru.torbetra.checkout.analytics.base.mapper.PurchaseFlowMapper_Factory;
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider_Factory;
import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinator;
import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinator_Factory;
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatOccupiedCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatOccupiedCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.base.PaymentDataHandler_Factory;
import ru.torbetra.checkout.coordinator.cart.CartScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.cart.CartScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.check_in_time_picker.CheckInTimePickerScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.check_in_time_picker.CheckInTimePickerScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.confirm.ConfirmScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.confirm.ConfirmScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.detailed_info.DetailedInfoScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.detailed_info.DetailedInfoScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.info_details.InfoDetailsScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.info_details.InfoDetailsScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.mtp_notification.MtpNotificationScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.mtp_notification.MtpNotificationScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.payment.PaymentScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.payment.PaymentScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.payment_fail.PaymentFailScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.payment_fail.PaymentFailScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.payment_success.PaymentSuccessScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.payment_success.PaymentSuccessScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.selection.SelectionScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.selection.SelectionScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.coordinator.voyagers.VoyagersScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.voyagers.VoyagersScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.core.CheckoutCoreComponent;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider;
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.provider.TimeProvider;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo;
import ru.torbetra.checkout.core.domain.repo.ContactsRepo;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.core.domain.repo.OrderRepo;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo;
import ru.torbetra.checkout.core.domain.repo.SuggestRepo;
import ru.torbetra.checkout.core.domain.repo.TariffsRepo;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedDependencies;
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedDependencies_Factory;
import ru.torbetra.checkout.di.cart.CartScreenDependencies;
import ru.torbetra.checkout.di.cart.CartScreenDependencies_Factory;
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenDependencies;
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenDependencies_Factory;
import ru.torbetra.checkout.di.confirm.ConfirmScreenDependencies;
import ru.torbetra.checkout.di.confirm.ConfirmScreenDependencies_Factory;
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenDependencies;
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenDependencies_Factory;
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenDependencies;
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenDependencies_Factory;
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenDependencies;
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenDependencies_Factory;
import ru.torbetra.checkout.di.payment.PaymentScreenDependencies;
import ru.torbetra.checkout.di.payment.PaymentScreenDependencies_Factory;
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenDependencies;
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenDependencies_Factory;
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenDependencies;
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenDependencies_Factory;
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenDependencies;
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenDependencies_Factory;
import ru.torbetra.checkout.di.selection.SelectionScreenDependencies;
import ru.torbetra.checkout.di.selection.SelectionScreenDependencies_Factory;
import ru.torbetra.checkout.di.voyagers.VoyagersScreenDependencies;
import ru.torbetra.checkout.di.voyagers.VoyagersScreenDependencies_Factory;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter_Factory;
import ru.torbetra.checkout.ui.base.mappers.AutoPayLaterDetailedInfoConfigMapper;
import ru.torbetra.checkout.ui.base.mappers.AutoPayLaterDetailedInfoConfigMapper_Factory;
import ru.torbetra.checkout.ui.cart.CartScreenInput;
import ru.torbetra.checkout.ui.cart.CartScreenOutput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput;
import ru.torbetra.checkout.ui.payment.PaymentScreenInput;
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput;
import ru.torbetra.checkout.ui.selection.SelectionScreenInput;
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput;
import ru.torbetra.checkout.ui.selection.mapper.SelectionScreenConfigMapper;
import ru.torbetra.checkout.ui.selection.mapper.SelectionScreenConfigMapper_Factory;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerCheckoutSolutionFlowComponent {
  // Private, so instances are only reached through factory(); the class itself holds no state.
  private DaggerCheckoutSolutionFlowComponent() {
  }

  // Returns a new, stateless Factory on every call. Each create() on it builds a separate
  // component with its own memoized instances, so two flows created this way never share channels,
  // delegates or a coordinator, even when given the same dependencies.
  public static CheckoutSolutionFlowComponent.Factory factory() {
    return new Factory();
  }

  // Takes the three external inputs of a flow and turns them into a fully wired component; it
  // keeps nothing between calls.
  private static final class Factory implements CheckoutSolutionFlowComponent.Factory {
    @Override
    public CheckoutSolutionFlowComponent create(CheckoutSolutionConfig config,
        CheckoutSolutionDependencies checkoutSolutionDependencies,
        CheckoutCoreComponent checkoutCoreComponent) {
      // All three arguments are checked before any wiring, so a null input fails here with a
      // NullPointerException instead of surfacing later when a screen first asks for something.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(checkoutSolutionDependencies);
      Preconditions.checkNotNull(checkoutCoreComponent);
      // Both modules are instantiated anew for every component. The input/output module instance
      // created here is the one that every screen channel factory in initialize() is built from,
      // so the channels of one component all come from a single module object.
      return new CheckoutSolutionFlowComponentImpl(new CheckoutSolutionFlowModule(), new CheckoutSolutionInputOutputModule(), checkoutCoreComponent, checkoutSolutionDependencies, config);
    }
  }

  // Holds the graph of one checkout flow. Every Provider field is assigned once in initialize()
  // and never reassigned, so the only state that changes after construction lives inside the
  // DoubleCheck wrappers, which fill in on their first get().
  private static final class CheckoutSolutionFlowComponentImpl implements CheckoutSolutionFlowComponent {
    private final CheckoutSolutionFlowComponentImpl checkoutSolutionFlowComponentImpl = this;

    /**
     * Fields whose providers are named get... adapt one getter on the core component or the outer
     * dependencies. Those adapters cache nothing, so every get() goes back to the source object.
     */
    private Provider<UpsalesRepo> getUpsalesRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Always yields the config that was passed to create(). Analytics parameters, the voyagers,
     * payment success and confirm dependency objects, several delegates and the coordinator all
     * read this same instance.
     */
    private Provider<CheckoutSolutionConfig> configProvider;

    /**
     * Memoized channel for the voyagers screen. The voyagers dependencies and the confirm,
     * check-in picker, selection, info details, voyagers and payment delegates all take this
     * provider, so they share one object.
     */
    private Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> provideVoyagersScreenInputOutputProvider;

    private Provider<BookingTimerRepo> getBookingTimerRepoProvider;

    private Provider<CartRepo> getCartRepoProvider;

    private Provider<CustomerRepo> getCustomerRepoProvider;

    private Provider<AgreementsRepo> getAgreementsRepoProvider;

    private Provider<SubmittedUserDataRepo> getSubmittedUserDataRepoProvider;

    private Provider<VoyagersRepo> getVoyagersRepoProvider;

    /**
     * Memoized confirm-screen channel, shared by the confirm dependencies and by the confirm, info
     * details, payment, avia seat and avia seat occupied delegates.
     */
    private Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> provideConfirmScreenInputOutputProvider;

    private Provider<ConfirmScreenDependencies> confirmScreenDependenciesProvider;

    private Provider<PaymentRepo> getPaymentRepoProvider;

    private Provider<CitizenshipRepo> getCitizenshipRepoProvider;

    private Provider<OfferPriceRepo> getOfferPriceRepoProvider;

    private Provider<OfferDetailsRepo> getOfferDetailsRepoProvider;

    private Provider<SuggestRepo> getSuggestRepoProvider;

    private Provider<SettingsRepo> getSettingsRepoProvider;

    private Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> provideSelectionScreenInputOutputProvider;

    private Provider<CouponRepo> getCouponRepoProvider;

    private Provider<TariffsRepo> getTariffsRepoProvider;

    private Provider<TutuPointsRepo> getTutuPointsRepoProvider;

    private Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> provideCartScreenInputOutputProvider;

    private Provider<CartScreenDependencies> cartScreenDependenciesProvider;

    private Provider<DetailedInfoScreenDependencies> detailedInfoScreenDependenciesProvider;

    private Provider<MtpNotificationScreenDependencies> mtpNotificationScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> provideCheckInTimePickerScreenInputOutputProvider;

    /**
     * Memoized dispatcher source built with no inputs. It goes to every coordinator delegate and
     * to most screen dependency objects; the price details, selection and both avia seat screen
     * objects do not take it.
     */
    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<CheckInTimePickerScreenDependencies> checkInTimePickerScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> provideInfoDetailsScreenInputOutputProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Created once from the bound analytics parameters, then read by the cart, voyagers, payment,
     * payment success and confirm dependency objects.
     */
    private Provider<TelemetryTracker> provideTelemetryTrackerProvider;

    private Provider<InfoDetailsScreenDependencies> infoDetailsScreenDependenciesProvider;

    private Provider<PriceDetailsScreenDependencies> priceDetailsScreenDependenciesProvider;

    private Provider<SavedVoyagersProvider> getSavedVoyagersProvider;

    private Provider<CustomerProvider> getCustomerProvider;

    private Provider<ClipboardProvider> getClipboardProvider;

    private Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<DateTimeToLocalConverter> getDateTimeToLocalConverterProvider;

    private Provider<CurrentDateProvider> getCurrentDateProvider;

    private Provider<EmailDomainTyposProvider> getEmailDomainTyposProvider;

    /**
     * Not memoized by itself. Its only reader is the binding below, which caches the result, so
     * this component still creates the implementation at most once.
     */
    private Provider<AnalyticParamsProviderImpl> analyticParamsProviderImplProvider;

    /**
     * The single AnalyticParamsProvider of this component. The telemetry tracker, the external
     * user-way parameters and most screen dependency objects read it.
     */
    private Provider<AnalyticParamsProvider> bindAnalyticsParamsProvider;

    private Provider<CheckoutSolutionFeatureFlagProvider> getFeatureFlagsProvider;

    private Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> providePaymentScreenInputOutputProvider;

    private Provider<PaymentScreenDependencies> paymentScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> providePaymentSuccessScreenInputOutputProvider;

    private Provider<CheckoutBduiProvider> getBduiProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<ContactsRepo> getContactsRepoProvider;

    private Provider<PaymentSuccessScreenDependencies> paymentSuccessScreenDependenciesProvider;

    private Provider<OrderRepo> getOrderRepoProvider;

    private Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> providePaymentFailScreenInputOutputProvider;

    private Provider<PaymentFailScreenDependencies> paymentFailScreenDependenciesProvider;

    private Provider<SelectionScreenDependencies> selectionScreenDependenciesProvider;

    private Provider<TimeProvider> getTimeProvider;

    /**
     * Memoized flow returned by getFlow(). It is assigned last in initialize() because its factory
     * takes the fragment factory, the coordinator, the input stream and the output handler.
     */
    private Provider<Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput>> provideFlowProvider;

    /**
     * Memoized coordinator that receives the config and thirteen screen delegates.
     */
    private Provider<CheckoutSolutionCoordinator> checkoutSolutionCoordinatorProvider;

    /**
     * Input stream taken from the outer dependencies. Its only consumer is the flow factory.
     */
    private Provider<MutableSharedFlow<CheckoutSolutionInput>> getInputStreamProvider;

    /**
     * Callback from the outer dependencies that accepts CheckoutSolutionOutput values. Like the
     * input stream, only the flow factory takes it.
     */
    private Provider<Function1<CheckoutSolutionOutput, Unit>> getOutputHandlerProvider;

    private Provider<SolutionScreenInputOutput<Object, Object>> provideDetailedInfoScreenInputOutputProvider;

    private Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> provideMtpNotificationScreenIOProvider;

    /**
     * Typed as BaseAviaSeatSelectionInputOutput rather than SolutionScreenInputOutput. It is still
     * memoized and shared by the seat selection dependencies and the avia seat delegate.
     */
    private Provider<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> provideAviaSeatSelectionInputOutputProvider;

    private Provider<AviaSeatSelectionScreenDependencies> aviaSeatSelectionScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> provideAviaSeatOccupiedScreenInputOutputProvider;

    private Provider<AviaSeatOccupiedDependencies> aviaSeatOccupiedDependenciesProvider;

    /**
     * Memoized factory that holds the fourteen screen dependency providers and is handed to the
     * flow.
     */
    private Provider<CheckoutSolutionFragmentFactory> checkoutSolutionFragmentFactoryProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider;

    private Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider;

    private Provider<ConfirmScreenCoordinatorDelegate> confirmScreenCoordinatorDelegateProvider;

    private Provider<CheckInTimePickerScreenCoordinatorDelegate> checkInTimePickerScreenCoordinatorDelegateProvider;

    private Provider<PaymentSuccessScreenCoordinatorDelegate> paymentSuccessScreenCoordinatorDelegateProvider;

    private Provider<PaymentFailScreenCoordinatorDelegate> paymentFailScreenCoordinatorDelegateProvider;

    private Provider<SelectionScreenCoordinatorDelegate> selectionScreenCoordinatorDelegateProvider;

    private Provider<InfoDetailsScreenCoordinatorDelegate> infoDetailsScreenCoordinatorDelegateProvider;

    private Provider<DetailedInfoScreenCoordinatorDelegate> detailedInfoScreenCoordinatorDelegateProvider;

    private Provider<CartScreenCoordinatorDelegate> cartScreenCoordinatorDelegateProvider;

    private Provider<SelectionScreenConfigMapper> selectionScreenConfigMapperProvider;

    private Provider<VoyagersScreenCoordinatorDelegate> voyagersScreenCoordinatorDelegateProvider;

    private Provider<PaymentScreenCoordinatorDelegate> paymentScreenCoordinatorDelegateProvider;

    private Provider<MtpNotificationScreenCoordinatorDelegate> mtpNotificationScreenCoordinatorDelegateProvider;

    private Provider<AviaSeatScreenCoordinatorDelegate> aviaSeatScreenCoordinatorDelegateProvider;

    private Provider<AviaSeatOccupiedCoordinatorDelegate> aviaSeatOccupiedCoordinatorDelegateProvider;

    /**
     * Memoized payment solution channel, taken by both the payment dependencies and the payment
     * delegate.
     */
    private Provider<CheckoutPaymentSolutionIO> providePaymentSolutionInputOutputProvider;

    private Provider<SbpBanksRepo> getSpbBanksRepoProvider;

    private Provider<BuildTypeProvider> getBuildTypeProvider;

    private Provider<TutuWalletComposableProvider> getWalletComposableProvider;

    /**
     * Runs initialize() with every argument unchanged. initialize() never calls get(), so building
     * the component obtains no repository, screen object, coordinator or flow.
     */
    private CheckoutSolutionFlowComponentImpl(CheckoutSolutionFlowModule checkoutSolutionFlowModuleParam,
        CheckoutSolutionInputOutputModule checkoutSolutionInputOutputModuleParam,
        CheckoutCoreComponent checkoutCoreComponentParam,
        CheckoutSolutionDependencies checkoutSolutionDependenciesParam,
        CheckoutSolutionConfig configParam) {
      initialize(checkoutSolutionFlowModuleParam, checkoutSolutionInputOutputModuleParam, checkoutCoreComponentParam, checkoutSolutionDependenciesParam, configParam);
    }

    /**
     * Statement order matters. Each line passes the current value of earlier fields, so a provider
     * must be assigned before any line that hands it on. If a consumer moved above its input, it
     * would capture null, and nothing would fail until that provider was first used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutSolutionFlowModule checkoutSolutionFlowModuleParam,
        final CheckoutSolutionInputOutputModule checkoutSolutionInputOutputModuleParam,
        final CheckoutCoreComponent checkoutCoreComponentParam,
        final CheckoutSolutionDependencies checkoutSolutionDependenciesParam,
        final CheckoutSolutionConfig configParam) {
      // Assigned first because the analytics parameters two lines below consume it.
      this.getCartRepoProvider = new GetCartRepoProvider(checkoutCoreComponentParam);
      // Wraps the already checked config so that it can be passed where a Provider is expected;
      // every get() returns that same object.
      this.configProvider = InstanceFactory.create(configParam);
      // Combines the cart repository, a purchase-flow mapper and the config into analytics
      // parameters. The mapper provider is created inline and stored nowhere, so no other binding
      // in this component refers to it.
      this.analyticParamsProviderImplProvider = AnalyticParamsProviderImpl_Factory.create(getCartRepoProvider, PurchaseFlowMapper_Factory.create(), configProvider);
      // DoubleCheck keeps the first AnalyticParamsProviderImpl it creates. Its double-checked
      // locking makes concurrent first calls still yield one instance.
      this.bindAnalyticsParamsProvider = DoubleCheck.provider((Provider) analyticParamsProviderImplProvider);
      // Must follow the binding above, because the tracker factory is handed that memoized
      // provider rather than the unmemoized recipe.
      this.provideTelemetryTrackerProvider = DoubleCheck.provider(CheckoutSolutionCommonModule_Companion_ProvideTelemetryTrackerFactory.create(bindAnalyticsParamsProvider));
      // Dispatchers are produced by the common module's companion with no inputs, so this line may
      // sit anywhere before its first consumer on the cart line below.
      this.provideDispatchersProvider = DoubleCheck.provider(CheckoutSolutionCommonModule_Companion_ProvideDispatchersProviderFactory.create());
      // A/B campaign manager from the outer dependencies. It is consumed by the cart, voyagers and
      // confirm dependency objects.
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(checkoutSolutionDependenciesParam);
      this.getUpsalesRepoProvider = new GetUpsalesRepoProvider(checkoutCoreComponentParam);
      // Memoized cart channel. The cart dependencies and the cart delegate both take it, so they
      // share one object.
      this.provideCartScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideCartScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Not memoized. The fragment factory holds this provider, and every get() on it goes back
      // through the factory with the six providers listed here.
      this.cartScreenDependenciesProvider = CartScreenDependencies_Factory.create(provideTelemetryTrackerProvider, provideDispatchersProvider, getAbCampaignsManagerProvider, getCartRepoProvider, getUpsalesRepoProvider, provideCartScreenInputOutputProvider);
      // Assigned this early because the voyagers dependencies and five delegates further down all
      // depend on it.
      this.provideVoyagersScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideVoyagersScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // The repository adapters from here to the offer details line all read from the core
      // component; most feed both the voyagers and the confirm dependency objects.
      this.getAgreementsRepoProvider = new GetAgreementsRepoProvider(checkoutCoreComponentParam);
      // Suggest repository; its only consumer is the voyagers dependencies.
      this.getSuggestRepoProvider = new GetSuggestRepoProvider(checkoutCoreComponentParam);
      // Citizenship repository; also read only by the voyagers dependencies.
      this.getCitizenshipRepoProvider = new GetCitizenshipRepoProvider(checkoutCoreComponentParam);
      this.getVoyagersRepoProvider = new GetVoyagersRepoProvider(checkoutCoreComponentParam);
      this.getCustomerRepoProvider = new GetCustomerRepoProvider(checkoutCoreComponentParam);
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(checkoutCoreComponentParam);
      this.getCouponRepoProvider = new GetCouponRepoProvider(checkoutCoreComponentParam);
      this.getSettingsRepoProvider = new GetSettingsRepoProvider(checkoutCoreComponentParam);
      this.getOfferPriceRepoProvider = new GetOfferPriceRepoProvider(checkoutCoreComponentParam);
      this.getTutuPointsRepoProvider = new GetTutuPointsRepoProvider(checkoutCoreComponentParam);
      // Tariffs repository; the voyagers dependencies are its only consumer.
      this.getTariffsRepoProvider = new GetTariffsRepoProvider(checkoutCoreComponentParam);
      this.getOfferDetailsRepoProvider = new GetOfferDetailsRepoProvider(checkoutCoreComponentParam);
      // The adapters from here to the locale line read from the outer dependencies rather than the
      // core component.
      this.getCustomerProvider = new GetCustomerProviderProvider(checkoutSolutionDependenciesParam);
      // Saved voyagers; used only by the voyagers dependencies.
      this.getSavedVoyagersProvider = new GetSavedVoyagersProviderProvider(checkoutSolutionDependenciesParam);
      // Auth data; read by the voyagers and payment success dependencies.
      this.getAuthDataProvider = new GetAuthDataProviderProvider(checkoutSolutionDependenciesParam);
      // Locale adapter. It must come before the formatter line, and it also feeds price details,
      // info-related screens and the price formatter.
      this.getLocaleProvider = new GetLocaleProviderProvider(checkoutSolutionDependenciesParam);
      this.getClipboardProvider = new GetClipboardProviderProvider(checkoutCoreComponentParam);
      // Built from the flow module instance and the locale adapter above, then memoized. The
      // voyagers, check-in picker, payment success and confirm screens therefore share one
      // formatter.
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(CheckoutSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory.create(checkoutSolutionFlowModuleParam, getLocaleProvider));
      // Date-time converter from the core component; read by the voyagers, payment success and
      // confirm dependencies.
      this.getDateTimeToLocalConverterProvider = new GetDateTimeToLocalConverterProvider(checkoutCoreComponentParam);
      // Analytics from the outer dependencies. Every screen dependency object except cart,
      // check-in picker, price details and selection takes it.
      this.getAnalyticsProvider = new GetAnalyticsProvider(checkoutSolutionDependenciesParam);
      // Search id adapter. Most analytics-aware screens take it, and so do the external user-way
      // parameters.
      this.getSearchIdProvider = new GetSearchIdProviderProvider(checkoutSolutionDependenciesParam);
      // Email domain typos; consumed only by the voyagers dependencies.
      this.getEmailDomainTyposProvider = new GetEmailDomainTyposProviderProvider(checkoutCoreComponentParam);
      this.getCurrentDateProvider = new GetCurrentDateProviderProvider(checkoutCoreComponentParam);
      // Feature flags; taken by the voyagers and confirm dependencies and by the cart delegate.
      this.getFeatureFlagsProvider = new GetFeatureFlagsProviderProvider(checkoutSolutionDependenciesParam);
      // Bdui provider; taken by the voyagers, payment success and confirm dependencies.
      this.getBduiProvider = new GetBduiProviderProvider(checkoutSolutionDependenciesParam);
      // Passes 33 providers by position, so their order must match the factory's parameter list
      // exactly. For example, the config is 1st, the voyagers channel 2nd, dispatchers 28th and
      // the bdui adapter 33rd. Inserting a dependency means editing both sides at the same
      // position.
      this.voyagersScreenDependenciesProvider = VoyagersScreenDependencies_Factory.create(configProvider, provideVoyagersScreenInputOutputProvider, getCartRepoProvider, getAgreementsRepoProvider, getSuggestRepoProvider, getCitizenshipRepoProvider, getVoyagersRepoProvider, getCustomerRepoProvider, getPaymentRepoProvider, getUpsalesRepoProvider, getCouponRepoProvider, getSettingsRepoProvider, getOfferPriceRepoProvider, getTutuPointsRepoProvider, getTariffsRepoProvider, getOfferDetailsRepoProvider, getCustomerProvider, getSavedVoyagersProvider, getAuthDataProvider, getLocaleProvider, getClipboardProvider, provideThreeLetterMonthDateFormatterProvider, getDateTimeToLocalConverterProvider, getAnalyticsProvider, getSearchIdProvider, bindAnalyticsParamsProvider, provideTelemetryTrackerProvider, provideDispatchersProvider, getEmailDomainTyposProvider, getCurrentDateProvider, getFeatureFlagsProvider, getAbCampaignsManagerProvider, getBduiProvider);
      // Takes only the locale adapter. No channel is created for this screen and no delegate
      // receives it.
      this.priceDetailsScreenDependenciesProvider = PriceDetailsScreenDependencies_Factory.create(getLocaleProvider);
      // Memoized info details channel, shared by the info details dependencies and the info
      // details delegate.
      this.provideInfoDetailsScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideInfoDetailsScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Five providers: analytics, analytics parameters, search id, dispatchers and the channel
      // just created.
      this.infoDetailsScreenDependenciesProvider = InfoDetailsScreenDependencies_Factory.create(getAnalyticsProvider, bindAnalyticsParamsProvider, getSearchIdProvider, provideDispatchersProvider, provideInfoDetailsScreenInputOutputProvider);
      // Memoized check-in picker channel, shared by the picker dependencies and its delegate.
      this.provideCheckInTimePickerScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideCheckInTimePickerScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Needs the formatter, so it must stay after the formatter line.
      this.checkInTimePickerScreenDependenciesProvider = CheckInTimePickerScreenDependencies_Factory.create(getLocaleProvider, provideThreeLetterMonthDateFormatterProvider, provideDispatchersProvider, provideCheckInTimePickerScreenInputOutputProvider);
      // Memoized payment screen channel, shared by the payment dependencies and the payment
      // delegate.
      this.providePaymentScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvidePaymentScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      this.providePaymentSolutionInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvidePaymentSolutionInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // The banks, build type and wallet adapters on this and the next two lines are read only by
      // the payment dependencies.
      this.getSpbBanksRepoProvider = new GetSpbBanksRepoProvider(checkoutCoreComponentParam);
      this.getBuildTypeProvider = new GetBuildTypeProviderProvider(checkoutSolutionDependenciesParam);
      this.getWalletComposableProvider = new GetWalletComposableProviderProvider(checkoutSolutionDependenciesParam);
      // Eleven providers. The screen channel and the payment solution channel come first, followed
      // by analytics, dispatchers, the repositories and the wallet adapter.
      this.paymentScreenDependenciesProvider = PaymentScreenDependencies_Factory.create(providePaymentScreenInputOutputProvider, providePaymentSolutionInputOutputProvider, provideTelemetryTrackerProvider, getAnalyticsProvider, bindAnalyticsParamsProvider, getSearchIdProvider, provideDispatchersProvider, getPaymentRepoProvider, getSpbBanksRepoProvider, getBuildTypeProvider, getWalletComposableProvider);
      // Memoized payment success channel, shared with the payment success delegate.
      this.providePaymentSuccessScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvidePaymentSuccessScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Contacts repository; its only consumer is the payment fail dependencies.
      this.getContactsRepoProvider = new GetContactsRepoProvider(checkoutCoreComponentParam);
      // Order repository; its only consumer is the payment success dependencies.
      this.getOrderRepoProvider = new GetOrderRepoProvider(checkoutCoreComponentParam);
      // Eighteen providers. The config is first and the payment success channel is last; the order
      // repository is 16th.
      this.paymentSuccessScreenDependenciesProvider = PaymentSuccessScreenDependencies_Factory.create(configProvider, getAnalyticsProvider, bindAnalyticsParamsProvider, getSearchIdProvider, provideTelemetryTrackerProvider, getAuthDataProvider, getClipboardProvider, getBduiProvider, getLocaleProvider, provideThreeLetterMonthDateFormatterProvider, getDateTimeToLocalConverterProvider, provideDispatchersProvider, getCartRepoProvider, getUpsalesRepoProvider, getVoyagersRepoProvider, getOrderRepoProvider, getOfferDetailsRepoProvider, providePaymentSuccessScreenInputOutputProvider);
      // Memoized payment fail channel, shared with the payment fail delegate.
      this.providePaymentFailScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvidePaymentFailScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      this.paymentFailScreenDependenciesProvider = PaymentFailScreenDependencies_Factory.create(getAnalyticsProvider, bindAnalyticsParamsProvider, getSearchIdProvider, provideDispatchersProvider, getCartRepoProvider, getContactsRepoProvider, providePaymentFailScreenInputOutputProvider);
      this.provideSelectionScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideSelectionScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // The selection screen takes only its channel, which is shared with the selection delegate.
      this.selectionScreenDependenciesProvider = SelectionScreenDependencies_Factory.create(provideSelectionScreenInputOutputProvider);
      this.provideConfirmScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideConfirmScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // The booking timer, submitted user data and time adapters on this and the next two lines
      // are read only by the confirm dependencies.
      this.getBookingTimerRepoProvider = new GetBookingTimerRepoProvider(checkoutCoreComponentParam);
      this.getSubmittedUserDataRepoProvider = new GetSubmittedUserDataRepoProvider(checkoutCoreComponentParam);
      this.getTimeProvider = new GetTimeProviderProvider(checkoutCoreComponentParam);
      // Thirty providers, in the same positional style as the voyagers line. The config is 1st,
      // the confirm channel 2nd, booking timer 13th and bdui 30th.
      this.confirmScreenDependenciesProvider = ConfirmScreenDependencies_Factory.create(configProvider, provideConfirmScreenInputOutputProvider, getCartRepoProvider, getAgreementsRepoProvider, getVoyagersRepoProvider, getCustomerRepoProvider, getUpsalesRepoProvider, getCouponRepoProvider, getPaymentRepoProvider, getSettingsRepoProvider, getOfferPriceRepoProvider, getTutuPointsRepoProvider, getBookingTimerRepoProvider, getOfferDetailsRepoProvider, getSubmittedUserDataRepoProvider, getLocaleProvider, getCustomerProvider, getTimeProvider, provideThreeLetterMonthDateFormatterProvider, getDateTimeToLocalConverterProvider, getCurrentDateProvider, getClipboardProvider, getAnalyticsProvider, getSearchIdProvider, bindAnalyticsParamsProvider, getFeatureFlagsProvider, getAbCampaignsManagerProvider, provideTelemetryTrackerProvider, provideDispatchersProvider, getBduiProvider);
      // Declared with a raw SolutionScreenInputOutput type, yet memoized like the other channels
      // and shared with the detailed info delegate.
      this.provideDetailedInfoScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideDetailedInfoScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Six providers, ending with the detailed info channel.
      this.detailedInfoScreenDependenciesProvider = DetailedInfoScreenDependencies_Factory.create(getAnalyticsProvider, bindAnalyticsParamsProvider, getSearchIdProvider, provideDispatchersProvider, getLocaleProvider, (Provider) provideDetailedInfoScreenInputOutputProvider);
      this.provideMtpNotificationScreenIOProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideMtpNotificationScreenIOFactory.create(checkoutSolutionInputOutputModuleParam));
      // The mtp notification channel comes first here, unlike most screens, where the channel is
      // last.
      this.mtpNotificationScreenDependenciesProvider = MtpNotificationScreenDependencies_Factory.create(provideMtpNotificationScreenIOProvider, getAnalyticsProvider, bindAnalyticsParamsProvider, getSearchIdProvider, provideDispatchersProvider);
      this.provideAviaSeatSelectionInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideAviaSeatSelectionInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Seat selection needs only the locale, its channel and analytics.
      this.aviaSeatSelectionScreenDependenciesProvider = AviaSeatSelectionScreenDependencies_Factory.create(getLocaleProvider, provideAviaSeatSelectionInputOutputProvider, getAnalyticsProvider);
      this.provideAviaSeatOccupiedScreenInputOutputProvider = DoubleCheck.provider(CheckoutSolutionInputOutputModule_ProvideAviaSeatOccupiedScreenInputOutputFactory.create(checkoutSolutionInputOutputModuleParam));
      // Seat occupied needs only its channel and analytics.
      this.aviaSeatOccupiedDependenciesProvider = AviaSeatOccupiedDependencies_Factory.create(provideAviaSeatOccupiedScreenInputOutputProvider, getAnalyticsProvider);
      // Memoized, so the fragment factory is created on the first get() and reused afterward. It
      // receives the fourteen screen dependency providers in the order listed, and that order must
      // match its factory's parameters.
      this.checkoutSolutionFragmentFactoryProvider = DoubleCheck.provider(CheckoutSolutionFragmentFactory_Factory.create(cartScreenDependenciesProvider, voyagersScreenDependenciesProvider, priceDetailsScreenDependenciesProvider, infoDetailsScreenDependenciesProvider, checkInTimePickerScreenDependenciesProvider, paymentScreenDependenciesProvider, paymentSuccessScreenDependenciesProvider, paymentFailScreenDependenciesProvider, selectionScreenDependenciesProvider, confirmScreenDependenciesProvider, detailedInfoScreenDependenciesProvider, mtpNotificationScreenDependenciesProvider, aviaSeatSelectionScreenDependenciesProvider, aviaSeatOccupiedDependenciesProvider));
      // Not memoized. Its only consumer is the memoized mapper on the next line.
      this.priceFormatterProvider = PriceFormatter_Factory.create(getLocaleProvider);
      this.autoPayLaterDetailedInfoConfigMapperProvider = DoubleCheck.provider(AutoPayLaterDetailedInfoConfigMapper_Factory.create(priceFormatterProvider));
      // Not memoized, and read by the confirm and voyagers delegates. Nothing in this component
      // makes those two delegates share one instance.
      this.externalUserWayAnalyticParamsProvider = ExternalUserWayAnalyticParamsProvider_Factory.create(bindAnalyticsParamsProvider, getSearchIdProvider);
      // PaymentDataHandler_Factory.create() is called inline here and again for the voyagers
      // delegate. The handler is therefore not shared through any field of this component.
      this.confirmScreenCoordinatorDelegateProvider = DoubleCheck.provider(ConfirmScreenCoordinatorDelegate_Factory.create(autoPayLaterDetailedInfoConfigMapperProvider, externalUserWayAnalyticParamsProvider, PaymentDataHandler_Factory.create(), provideVoyagersScreenInputOutputProvider, configProvider, provideConfirmScreenInputOutputProvider, provideDispatchersProvider));
      // Receives both the picker channel and the voyagers channel, so this delegate can reach both
      // screens.
      this.checkInTimePickerScreenCoordinatorDelegateProvider = DoubleCheck.provider(CheckInTimePickerScreenCoordinatorDelegate_Factory.create(provideCheckInTimePickerScreenInputOutputProvider, provideDispatchersProvider, provideVoyagersScreenInputOutputProvider));
      // Needs only the payment success channel and dispatchers.
      this.paymentSuccessScreenCoordinatorDelegateProvider = DoubleCheck.provider(PaymentSuccessScreenCoordinatorDelegate_Factory.create(providePaymentSuccessScreenInputOutputProvider, provideDispatchersProvider));
      // Needs only the payment fail channel and dispatchers.
      this.paymentFailScreenCoordinatorDelegateProvider = DoubleCheck.provider(PaymentFailScreenCoordinatorDelegate_Factory.create(providePaymentFailScreenInputOutputProvider, provideDispatchersProvider));
      // Receives the selection and voyagers channels, in the same pattern as the picker delegate.
      this.selectionScreenCoordinatorDelegateProvider = DoubleCheck.provider(SelectionScreenCoordinatorDelegate_Factory.create(provideSelectionScreenInputOutputProvider, provideDispatchersProvider, provideVoyagersScreenInputOutputProvider));
      // Receives three channels: info details, voyagers and confirm.
      this.infoDetailsScreenCoordinatorDelegateProvider = DoubleCheck.provider(InfoDetailsScreenCoordinatorDelegate_Factory.create(provideInfoDetailsScreenInputOutputProvider, provideDispatchersProvider, provideVoyagersScreenInputOutputProvider, provideConfirmScreenInputOutputProvider));
      this.detailedInfoScreenCoordinatorDelegateProvider = DoubleCheck.provider(DetailedInfoScreenCoordinatorDelegate_Factory.create(provideDetailedInfoScreenInputOutputProvider, provideDispatchersProvider));
      // The only delegate that reads the feature flags, and one of four that take the config.
      this.cartScreenCoordinatorDelegateProvider = DoubleCheck.provider(CartScreenCoordinatorDelegate_Factory.create(provideCartScreenInputOutputProvider, provideDispatchersProvider, getFeatureFlagsProvider, configProvider));
      // Memoized mapper with no inputs. Its only consumer is the voyagers delegate.
      this.selectionScreenConfigMapperProvider = DoubleCheck.provider(SelectionScreenConfigMapper_Factory.create());
      // Seven inputs. These include the two mappers, the external user-way parameters and its own
      // inline PaymentDataHandler provider.
      this.voyagersScreenCoordinatorDelegateProvider = DoubleCheck.provider(VoyagersScreenCoordinatorDelegate_Factory.create(provideVoyagersScreenInputOutputProvider, provideDispatchersProvider, selectionScreenConfigMapperProvider, autoPayLaterDetailedInfoConfigMapperProvider, externalUserWayAnalyticParamsProvider, PaymentDataHandler_Factory.create(), configProvider));
      // Reaches the most channels of any delegate: payment, voyagers, confirm and the payment
      // solution channel, plus the config.
      this.paymentScreenCoordinatorDelegateProvider = DoubleCheck.provider(PaymentScreenCoordinatorDelegate_Factory.create(providePaymentScreenInputOutputProvider, provideDispatchersProvider, configProvider, provideVoyagersScreenInputOutputProvider, provideConfirmScreenInputOutputProvider, providePaymentSolutionInputOutputProvider));
      this.mtpNotificationScreenCoordinatorDelegateProvider = DoubleCheck.provider(MtpNotificationScreenCoordinatorDelegate_Factory.create(provideMtpNotificationScreenIOProvider, provideDispatchersProvider));
      // Links the confirm channel with the seat selection channel.
      this.aviaSeatScreenCoordinatorDelegateProvider = DoubleCheck.provider(AviaSeatScreenCoordinatorDelegate_Factory.create(provideConfirmScreenInputOutputProvider, provideAviaSeatSelectionInputOutputProvider, provideDispatchersProvider));
      // Links the confirm channel with the seat occupied channel, mirroring the line above.
      this.aviaSeatOccupiedCoordinatorDelegateProvider = DoubleCheck.provider(AviaSeatOccupiedCoordinatorDelegate_Factory.create(provideConfirmScreenInputOutputProvider, provideAviaSeatOccupiedScreenInputOutputProvider, provideDispatchersProvider));
      // The coordinator takes the config plus thirteen memoized delegates in this exact order.
      // Because every delegate is memoized, the coordinator and anything else holding these
      // providers see the same delegate objects.
      this.checkoutSolutionCoordinatorProvider = DoubleCheck.provider(CheckoutSolutionCoordinator_Factory.create(configProvider, confirmScreenCoordinatorDelegateProvider, checkInTimePickerScreenCoordinatorDelegateProvider, paymentSuccessScreenCoordinatorDelegateProvider, paymentFailScreenCoordinatorDelegateProvider, selectionScreenCoordinatorDelegateProvider, infoDetailsScreenCoordinatorDelegateProvider, detailedInfoScreenCoordinatorDelegateProvider, cartScreenCoordinatorDelegateProvider, voyagersScreenCoordinatorDelegateProvider, paymentScreenCoordinatorDelegateProvider, mtpNotificationScreenCoordinatorDelegateProvider, aviaSeatScreenCoordinatorDelegateProvider, aviaSeatOccupiedCoordinatorDelegateProvider));
      // Assigned just before the flow line, its only consumer.
      this.getInputStreamProvider = new GetInputStreamProvider(checkoutSolutionDependenciesParam);
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(checkoutSolutionDependenciesParam);
      // Placed last because it consumes the fragment factory, the coordinator and the two adapters
      // above. Moving it earlier would pass null for any of those not yet assigned.
      this.provideFlowProvider = DoubleCheck.provider(CheckoutSolutionFlowModule_ProvideFlowFactory.create(checkoutSolutionFlowModuleParam, checkoutSolutionFragmentFactoryProvider, checkoutSolutionCoordinatorProvider, getInputStreamProvider, getOutputHandlerProvider));
    }

    @Override
    public Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput> getFlow() {
      // The first call runs the flow module's factory and caches the result. Every later call on
      // this component returns the same Flow, while a component from another create() builds its
      // own.
      return provideFlowProvider.get();
    }

    /**
     * Adapter that fetches UpsalesRepo from the core component. Like every adapter below, it
     * caches nothing and calls the getter on each get().
     */
    private static final class GetUpsalesRepoProvider implements Provider<UpsalesRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetUpsalesRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public UpsalesRepo get() {
        // checkNotNullFromComponent throws NullPointerException when the getter returns null. The
        // failure therefore appears at the first use by a screen, not when the component is
        // created.
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getUpsalesRepo());
      }
    }

    /**
     * Analytics adapter. The same Analytics is whatever the outer dependencies return on each
     * call, since this class stores only the dependencies object.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetAnalyticsProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public Analytics get() {
        // Calls getAnalytics() on every get(). If the outer object returns different instances
        // over time, different consumers may hold different ones.
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Locale adapter over the outer dependencies. Some of its consumers are memoized, such as the
     * formatter built in the flow module, and others are not, such as PriceFormatter.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetLocaleProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getLocaleProvider());
      }
    }

    /**
     * Booking timer adapter, reached only through the confirm dependencies.
     */
    private static final class GetBookingTimerRepoProvider implements Provider<BookingTimerRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetBookingTimerRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public BookingTimerRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getBookingTimerRepo());
      }
    }

    /**
     * Cart repository adapter, the most widely read core repository here. It feeds the analytics
     * parameters, the cart, voyagers, payment success, payment fail and confirm dependencies.
     */
    private static final class GetCartRepoProvider implements Provider<CartRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetCartRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public CartRepo get() {
        // Each of those consumers triggers its own call to getCartRepo() and its own null check.
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getCartRepo());
      }
    }

    /**
     * Customer repository adapter, used by the voyagers and confirm dependencies.
     */
    private static final class GetCustomerRepoProvider implements Provider<CustomerRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetCustomerRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public CustomerRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getCustomerRepo());
      }
    }

    private static final class GetAgreementsRepoProvider implements Provider<AgreementsRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetAgreementsRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public AgreementsRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getAgreementsRepo());
      }
    }

    /**
     * Submitted user data adapter; the confirm dependencies are its only reader.
     */
    private static final class GetSubmittedUserDataRepoProvider implements Provider<SubmittedUserDataRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetSubmittedUserDataRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public SubmittedUserDataRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getSubmittedUserDataRepo());
      }
    }

    /**
     * Voyagers repository adapter, read by the voyagers, payment success and confirm dependencies.
     */
    private static final class GetVoyagersRepoProvider implements Provider<VoyagersRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetVoyagersRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public VoyagersRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getVoyagersRepo());
      }
    }

    /**
     * Payment repository adapter, read by the voyagers, payment and confirm dependencies.
     */
    private static final class GetPaymentRepoProvider implements Provider<PaymentRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetPaymentRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public PaymentRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getPaymentRepo());
      }
    }

    private static final class GetCitizenshipRepoProvider implements Provider<CitizenshipRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetCitizenshipRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public CitizenshipRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getCitizenshipRepo());
      }
    }

    /**
     * Offer price adapter, read by the voyagers and confirm dependencies.
     */
    private static final class GetOfferPriceRepoProvider implements Provider<OfferPriceRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetOfferPriceRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public OfferPriceRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getOfferPriceRepo());
      }
    }

    /**
     * Offer details adapter, read by the voyagers, payment success and confirm dependencies.
     */
    private static final class GetOfferDetailsRepoProvider implements Provider<OfferDetailsRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetOfferDetailsRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public OfferDetailsRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getOfferDetailsRepo());
      }
    }

    private static final class GetSuggestRepoProvider implements Provider<SuggestRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetSuggestRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public SuggestRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getSuggestRepo());
      }
    }

    private static final class GetSettingsRepoProvider implements Provider<SettingsRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetSettingsRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public SettingsRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getSettingsRepo());
      }
    }

    /**
     * Coupon repository adapter, read by the voyagers and confirm dependencies.
     */
    private static final class GetCouponRepoProvider implements Provider<CouponRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetCouponRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public CouponRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getCouponRepo());
      }
    }

    private static final class GetTariffsRepoProvider implements Provider<TariffsRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetTariffsRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public TariffsRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getTariffsRepo());
      }
    }

    /**
     * Points repository adapter, read by the voyagers and confirm dependencies.
     */
    private static final class GetTutuPointsRepoProvider implements Provider<TutuPointsRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetTutuPointsRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public TutuPointsRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getTutuPointsRepo());
      }
    }

    /**
     * A/B campaign manager adapter over the outer dependencies rather than the core component.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetAbCampaignsManagerProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getAbCampaignsManager());
      }
    }

    /**
     * Search id adapter, also reached indirectly through the external user-way parameters consumed
     * by two delegates.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetSearchIdProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getSearchIdProvider());
      }
    }

    private static final class GetSavedVoyagersProviderProvider implements Provider<SavedVoyagersProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetSavedVoyagersProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public SavedVoyagersProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getSavedVoyagersProvider());
      }
    }

    /**
     * Customer provider adapter, distinct from the customer repository adapter above. It reads
     * from the outer dependencies and is used by the voyagers and confirm screens.
     */
    private static final class GetCustomerProviderProvider implements Provider<CustomerProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetCustomerProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public CustomerProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getCustomerProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetAuthDataProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getAuthDataProvider());
      }
    }

    /**
     * Clipboard adapter. Despite the provider name, it reads from the core component, not the
     * outer dependencies.
     */
    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetClipboardProviderProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public ClipboardProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getClipboardProvider());
      }
    }

    /**
     * Date-time converter adapter over the core component.
     */
    private static final class GetDateTimeToLocalConverterProvider implements Provider<DateTimeToLocalConverter> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetDateTimeToLocalConverterProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public DateTimeToLocalConverter get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getDateTimeToLocalConverter());
      }
    }

    /**
     * Time provider adapter, used only by the confirm dependencies.
     */
    private static final class GetTimeProviderProvider implements Provider<TimeProvider> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetTimeProviderProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public TimeProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getTimeProvider());
      }
    }

    /**
     * Current date adapter, used by the voyagers and confirm dependencies.
     */
    private static final class GetCurrentDateProviderProvider implements Provider<CurrentDateProvider> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetCurrentDateProviderProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public CurrentDateProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getCurrentDateProvider());
      }
    }

    /**
     * Email domain typos adapter, read only by the voyagers dependencies.
     */
    private static final class GetEmailDomainTyposProviderProvider implements Provider<EmailDomainTyposProvider> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetEmailDomainTyposProviderProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public EmailDomainTyposProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getEmailDomainTyposProvider());
      }
    }

    /**
     * Feature flag adapter. The cart delegate holding it is memoized, but this adapter is not, so
     * every get() from any consumer calls the getter again.
     */
    private static final class GetFeatureFlagsProviderProvider implements Provider<CheckoutSolutionFeatureFlagProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetFeatureFlagsProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public CheckoutSolutionFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getFeatureFlagsProvider());
      }
    }

    /**
     * Bdui adapter over the outer dependencies.
     */
    private static final class GetBduiProviderProvider implements Provider<CheckoutBduiProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetBduiProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public CheckoutBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getBduiProvider());
      }
    }

    /**
     * Contacts adapter, the payment fail screen's only core repository besides the cart.
     */
    private static final class GetContactsRepoProvider implements Provider<ContactsRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetContactsRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public ContactsRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getContactsRepo());
      }
    }

    /**
     * Order repository adapter, used only by the payment success dependencies.
     */
    private static final class GetOrderRepoProvider implements Provider<OrderRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetOrderRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public OrderRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getOrderRepo());
      }
    }

    /**
     * Build type adapter, used only by the payment dependencies.
     */
    private static final class GetBuildTypeProviderProvider implements Provider<BuildTypeProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetBuildTypeProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public BuildTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getBuildTypeProvider());
      }
    }

    /**
     * SbpBanksRepo adapter whose getter on the core component is getSpbBanksRepo(); the payment
     * dependencies are its only consumer.
     */
    private static final class GetSpbBanksRepoProvider implements Provider<SbpBanksRepo> {
      private final CheckoutCoreComponent checkoutCoreComponent;

      GetSpbBanksRepoProvider(CheckoutCoreComponent checkoutCoreComponent) {
        this.checkoutCoreComponent = checkoutCoreComponent;
      }

      @Override
      public SbpBanksRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutCoreComponent.getSpbBanksRepo());
      }
    }

    /**
     * Wallet composable adapter, the last of the three payment-only inputs from the outer
     * dependencies.
     */
    private static final class GetWalletComposableProviderProvider implements Provider<TutuWalletComposableProvider> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetWalletComposableProviderProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public TutuWalletComposableProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getWalletComposableProvider());
      }
    }

    /**
     * Adapter for the shared flow of inputs supplied from outside. It is read only by the flow
     * factory.
     */
    private static final class GetInputStreamProvider implements Provider<MutableSharedFlow<CheckoutSolutionInput>> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetInputStreamProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public MutableSharedFlow<CheckoutSolutionInput> get() {
        // Returns the object held by the outer dependencies on each call. A null here fails with
        // NullPointerException when the flow is first built by getFlow().
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getInputStream());
      }
    }

    /**
     * Adapter for the output callback. Like the input stream, it is read only by the flow factory.
     */
    private static final class GetOutputHandlerProvider implements Provider<Function1<CheckoutSolutionOutput, Unit>> {
      private final CheckoutSolutionDependencies checkoutSolutionDependencies;

      GetOutputHandlerProvider(CheckoutSolutionDependencies checkoutSolutionDependencies) {
        this.checkoutSolutionDependencies = checkoutSolutionDependencies;
      }

      @Override
      public Function1<CheckoutSolutionOutput, Unit> get() {
        // Throws NullPointerException if the outer dependencies return no handler. Otherwise the
        // handler is passed on as is, and outputs of the flow go to whatever function the caller
        // supplied.
        return Preconditions.checkNotNullFromComponent(checkoutSolutionDependencies.getOutputHandler());
      }
    }
  }
}
