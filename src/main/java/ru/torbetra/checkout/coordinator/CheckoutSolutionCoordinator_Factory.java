/*
 * Supplies CheckoutSolutionCoordinator objects through Dagger's Factory interface, wiring one
 * CheckoutSolutionConfig and thirteen per-screen coordinator delegates. The delegates cover
 * confirm, check-in time picker, payment success and fail, selection, info details, detailed info,
 * cart, voyagers, payment, mtp notification, avia seat and avia seat occupied. The constructor or
 * create captures the fourteen providers and leaves them unresolved. Each get() resolves them all
 * and passes the values through newInstance to the coordinator's constructor, so the coordinator
 * always receives the config together with every delegate, never a partial set.
 */
package ru.torbetra.checkout.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatOccupiedCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.cart.CartScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.check_in_time_picker.CheckInTimePickerScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.confirm.ConfirmScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.detailed_info.DetailedInfoScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.info_details.InfoDetailsScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.mtp_notification.MtpNotificationScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.payment.PaymentScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.payment_fail.PaymentFailScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.payment_success.PaymentSuccessScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.selection.SelectionScreenCoordinatorDelegate;
import ru.torbetra.checkout.coordinator.voyagers.VoyagersScreenCoordinatorDelegate;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;

/**
 * Provider fields, constructor parameters and the coordinator's constructor parameters map one to
 * one. Adding a delegate means extending the fields, the constructor, create, get() and
 * newInstance at the same position, or the call sites will not compile.
 */
public final class CheckoutSolutionCoordinator_Factory implements Factory<CheckoutSolutionCoordinator> {
  /**
   * Provider of the starting configuration. It is asked once per get(), so a provider that returns
   * different configs over time yields coordinators with different starting configs.
   */
  private final Provider<CheckoutSolutionConfig> initialConfigProvider;

  /**
   * The delegate providers below follow the order of the coordinator's constructor parameters, and
   * get(), create and newInstance all use that same order.
   */
  private final Provider<ConfirmScreenCoordinatorDelegate> confirmScreenCoordinatorDelegateProvider;

  private final Provider<CheckInTimePickerScreenCoordinatorDelegate> checkInTimePickerScreenCoordinatorDelegateProvider;

  private final Provider<PaymentSuccessScreenCoordinatorDelegate> paymentSuccessScreenCoordinatorDelegateProvider;

  private final Provider<PaymentFailScreenCoordinatorDelegate> paymentFailScreenCoordinatorDelegateProvider;

  private final Provider<SelectionScreenCoordinatorDelegate> selectionScreenCoordinatorDelegateProvider;

  private final Provider<InfoDetailsScreenCoordinatorDelegate> infoDetailsScreenCoordinatorDelegateProvider;

  private final Provider<DetailedInfoScreenCoordinatorDelegate> detailedInfoScreenCoordinatorDelegateProvider;

  private final Provider<CartScreenCoordinatorDelegate> cartScreenCoordinatorDelegateProvider;

  private final Provider<VoyagersScreenCoordinatorDelegate> voyagersScreenCoordinatorDelegateProvider;

  private final Provider<PaymentScreenCoordinatorDelegate> paymentScreenCoordinatorDelegateProvider;

  private final Provider<MtpNotificationScreenCoordinatorDelegate> mtpNotificationScreenCoordinatorDelegateProvider;

  private final Provider<AviaSeatScreenCoordinatorDelegate> aviaSeatScreenCoordinatorDelegateProvider;

  private final Provider<AviaSeatOccupiedCoordinatorDelegate> aviaSeatOccupiedCoordinatorDelegateProvider;

  /**
   * Only assigns the fourteen fields. No provider is called and no null is rejected here, so a
   * null provider surfaces only when get() dereferences it.
   */
  public CheckoutSolutionCoordinator_Factory(
      Provider<CheckoutSolutionConfig> initialConfigProvider,
      Provider<ConfirmScreenCoordinatorDelegate> confirmScreenCoordinatorDelegateProvider,
      Provider<CheckInTimePickerScreenCoordinatorDelegate> checkInTimePickerScreenCoordinatorDelegateProvider,
      Provider<PaymentSuccessScreenCoordinatorDelegate> paymentSuccessScreenCoordinatorDelegateProvider,
      Provider<PaymentFailScreenCoordinatorDelegate> paymentFailScreenCoordinatorDelegateProvider,
      Provider<SelectionScreenCoordinatorDelegate> selectionScreenCoordinatorDelegateProvider,
      Provider<InfoDetailsScreenCoordinatorDelegate> infoDetailsScreenCoordinatorDelegateProvider,
      Provider<DetailedInfoScreenCoordinatorDelegate> detailedInfoScreenCoordinatorDelegateProvider,
      Provider<CartScreenCoordinatorDelegate> cartScreenCoordinatorDelegateProvider,
      Provider<VoyagersScreenCoordinatorDelegate> voyagersScreenCoordinatorDelegateProvider,
      Provider<PaymentScreenCoordinatorDelegate> paymentScreenCoordinatorDelegateProvider,
      Provider<MtpNotificationScreenCoordinatorDelegate> mtpNotificationScreenCoordinatorDelegateProvider,
      Provider<AviaSeatScreenCoordinatorDelegate> aviaSeatScreenCoordinatorDelegateProvider,
      Provider<AviaSeatOccupiedCoordinatorDelegate> aviaSeatOccupiedCoordinatorDelegateProvider) {
    // Field assignments mirror the parameter order. A provider stored under another delegate's
    // field is caught by the compiler only because each field's type is distinct.
    this.initialConfigProvider = initialConfigProvider;
    this.confirmScreenCoordinatorDelegateProvider = confirmScreenCoordinatorDelegateProvider;
    this.checkInTimePickerScreenCoordinatorDelegateProvider = checkInTimePickerScreenCoordinatorDelegateProvider;
    this.paymentSuccessScreenCoordinatorDelegateProvider = paymentSuccessScreenCoordinatorDelegateProvider;
    this.paymentFailScreenCoordinatorDelegateProvider = paymentFailScreenCoordinatorDelegateProvider;
    this.selectionScreenCoordinatorDelegateProvider = selectionScreenCoordinatorDelegateProvider;
    this.infoDetailsScreenCoordinatorDelegateProvider = infoDetailsScreenCoordinatorDelegateProvider;
    this.detailedInfoScreenCoordinatorDelegateProvider = detailedInfoScreenCoordinatorDelegateProvider;
    this.cartScreenCoordinatorDelegateProvider = cartScreenCoordinatorDelegateProvider;
    this.voyagersScreenCoordinatorDelegateProvider = voyagersScreenCoordinatorDelegateProvider;
    this.paymentScreenCoordinatorDelegateProvider = paymentScreenCoordinatorDelegateProvider;
    this.mtpNotificationScreenCoordinatorDelegateProvider = mtpNotificationScreenCoordinatorDelegateProvider;
    this.aviaSeatScreenCoordinatorDelegateProvider = aviaSeatScreenCoordinatorDelegateProvider;
    // After the constructor returns, every field is final and never reassigned, so the factory's
    // state stays fixed across all get() calls.
    this.aviaSeatOccupiedCoordinatorDelegateProvider = aviaSeatOccupiedCoordinatorDelegateProvider;
  }

  @Override
  public CheckoutSolutionCoordinator get() {
    // Resolves the config first and then each delegate left to right, as Java evaluates arguments,
    // and builds a fresh coordinator on every call. With fourteen providers, an exception from the
    // eighth (detailedInfo) means the first seven were already resolved and the remaining six
    // never are; no coordinator is returned.
    return newInstance(initialConfigProvider.get(), confirmScreenCoordinatorDelegateProvider.get(), checkInTimePickerScreenCoordinatorDelegateProvider.get(), paymentSuccessScreenCoordinatorDelegateProvider.get(), paymentFailScreenCoordinatorDelegateProvider.get(), selectionScreenCoordinatorDelegateProvider.get(), infoDetailsScreenCoordinatorDelegateProvider.get(), detailedInfoScreenCoordinatorDelegateProvider.get(), cartScreenCoordinatorDelegateProvider.get(), voyagersScreenCoordinatorDelegateProvider.get(), paymentScreenCoordinatorDelegateProvider.get(), mtpNotificationScreenCoordinatorDelegateProvider.get(), aviaSeatScreenCoordinatorDelegateProvider.get(), aviaSeatOccupiedCoordinatorDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters, returning a factory that
   * holds the providers unresolved. Calling it twice gives two independent factories that share
   * only whatever the providers themselves share.
   */
  public static CheckoutSolutionCoordinator_Factory create(
      Provider<CheckoutSolutionConfig> initialConfigProvider,
      Provider<ConfirmScreenCoordinatorDelegate> confirmScreenCoordinatorDelegateProvider,
      Provider<CheckInTimePickerScreenCoordinatorDelegate> checkInTimePickerScreenCoordinatorDelegateProvider,
      Provider<PaymentSuccessScreenCoordinatorDelegate> paymentSuccessScreenCoordinatorDelegateProvider,
      Provider<PaymentFailScreenCoordinatorDelegate> paymentFailScreenCoordinatorDelegateProvider,
      Provider<SelectionScreenCoordinatorDelegate> selectionScreenCoordinatorDelegateProvider,
      Provider<InfoDetailsScreenCoordinatorDelegate> infoDetailsScreenCoordinatorDelegateProvider,
      Provider<DetailedInfoScreenCoordinatorDelegate> detailedInfoScreenCoordinatorDelegateProvider,
      Provider<CartScreenCoordinatorDelegate> cartScreenCoordinatorDelegateProvider,
      Provider<VoyagersScreenCoordinatorDelegate> voyagersScreenCoordinatorDelegateProvider,
      Provider<PaymentScreenCoordinatorDelegate> paymentScreenCoordinatorDelegateProvider,
      Provider<MtpNotificationScreenCoordinatorDelegate> mtpNotificationScreenCoordinatorDelegateProvider,
      Provider<AviaSeatScreenCoordinatorDelegate> aviaSeatScreenCoordinatorDelegateProvider,
      Provider<AviaSeatOccupiedCoordinatorDelegate> aviaSeatOccupiedCoordinatorDelegateProvider) {
    return new CheckoutSolutionCoordinator_Factory(initialConfigProvider, confirmScreenCoordinatorDelegateProvider, checkInTimePickerScreenCoordinatorDelegateProvider, paymentSuccessScreenCoordinatorDelegateProvider, paymentFailScreenCoordinatorDelegateProvider, selectionScreenCoordinatorDelegateProvider, infoDetailsScreenCoordinatorDelegateProvider, detailedInfoScreenCoordinatorDelegateProvider, cartScreenCoordinatorDelegateProvider, voyagersScreenCoordinatorDelegateProvider, paymentScreenCoordinatorDelegateProvider, mtpNotificationScreenCoordinatorDelegateProvider, aviaSeatScreenCoordinatorDelegateProvider, aviaSeatOccupiedCoordinatorDelegateProvider);
  }

  /**
   * Builds a coordinator directly from already created objects, bypassing every provider. get()
   * routes through here, so both paths construct the coordinator the same way.
   */
  public static CheckoutSolutionCoordinator newInstance(CheckoutSolutionConfig initialConfig,
      ConfirmScreenCoordinatorDelegate confirmScreenCoordinatorDelegate,
      CheckInTimePickerScreenCoordinatorDelegate checkInTimePickerScreenCoordinatorDelegate,
      PaymentSuccessScreenCoordinatorDelegate paymentSuccessScreenCoordinatorDelegate,
      PaymentFailScreenCoordinatorDelegate paymentFailScreenCoordinatorDelegate,
      SelectionScreenCoordinatorDelegate selectionScreenCoordinatorDelegate,
      InfoDetailsScreenCoordinatorDelegate infoDetailsScreenCoordinatorDelegate,
      DetailedInfoScreenCoordinatorDelegate detailedInfoScreenCoordinatorDelegate,
      CartScreenCoordinatorDelegate cartScreenCoordinatorDelegate,
      VoyagersScreenCoordinatorDelegate voyagersScreenCoordinatorDelegate,
      PaymentScreenCoordinatorDelegate paymentScreenCoordinatorDelegate,
      MtpNotificationScreenCoordinatorDelegate mtpNotificationScreenCoordinatorDelegate,
      AviaSeatScreenCoordinatorDelegate aviaSeatScreenCoordinatorDelegate,
      AviaSeatOccupiedCoordinatorDelegate aviaSeatOccupiedCoordinatorDelegate) {
    // Passes the fourteen arguments through unchanged and in order, with no copy, check or
    // default. A null delegate therefore reaches the coordinator's constructor as is.
    return new CheckoutSolutionCoordinator(initialConfig, confirmScreenCoordinatorDelegate, checkInTimePickerScreenCoordinatorDelegate, paymentSuccessScreenCoordinatorDelegate, paymentFailScreenCoordinatorDelegate, selectionScreenCoordinatorDelegate, infoDetailsScreenCoordinatorDelegate, detailedInfoScreenCoordinatorDelegate, cartScreenCoordinatorDelegate, voyagersScreenCoordinatorDelegate, paymentScreenCoordinatorDelegate, mtpNotificationScreenCoordinatorDelegate, aviaSeatScreenCoordinatorDelegate, aviaSeatOccupiedCoordinatorDelegate);
  }
}
