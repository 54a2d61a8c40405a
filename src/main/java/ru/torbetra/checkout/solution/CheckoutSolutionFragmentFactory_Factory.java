/*
 * Dagger factory that puts together CheckoutSolutionFragmentFactory from fourteen per-screen
 * dependency holders. The cart screen's dependencies are resolved at once on every get(). The
 * other thirteen are wrapped with DoubleCheck.lazy, so each one is fetched from its provider only
 * when the fragment factory first calls get() on that Lazy, and is then reused. This puts off
 * building a screen's dependencies until that screen is needed. create() binds providers into a
 * factory, and newInstance() takes values already resolved, including the Lazy wrappers, for
 * direct construction.
 */
package ru.torbetra.checkout.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenDependencies;
import ru.torbetra.checkout.di.avia_seat_occupied.AviaSeatOccupiedDependencies;
import ru.torbetra.checkout.di.cart.CartScreenDependencies;
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenDependencies;
import ru.torbetra.checkout.di.confirm.ConfirmScreenDependencies;
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenDependencies;
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenDependencies;
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenDependencies;
import ru.torbetra.checkout.di.payment.PaymentScreenDependencies;
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenDependencies;
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenDependencies;
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenDependencies;
import ru.torbetra.checkout.di.selection.SelectionScreenDependencies;
import ru.torbetra.checkout.di.voyagers.VoyagersScreenDependencies;

public final class CheckoutSolutionFragmentFactory_Factory implements Factory<CheckoutSolutionFragmentFactory> {
  /**
   * This is the only provider queried eagerly in get(), so an error while building cart
   * dependencies shows up as soon as the fragment factory is created.
   */
  private final Provider<CartScreenDependencies> cartScreenDependenciesProvider;

  /**
   * This factory never calls the remaining providers directly; it only stores them and wraps them
   * in Lazy during get().
   */
  private final Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider;

  private final Provider<PriceDetailsScreenDependencies> priceDetailsScreenDependenciesProvider;

  private final Provider<InfoDetailsScreenDependencies> infoDetailsScreenDependenciesProvider;

  private final Provider<CheckInTimePickerScreenDependencies> checkInTimePickerScreenDependenciesProvider;

  private final Provider<PaymentScreenDependencies> paymentScreenDependenciesProvider;

  private final Provider<PaymentSuccessScreenDependencies> paymentSuccessScreenDependenciesProvider;

  private final Provider<PaymentFailScreenDependencies> paymentFailScreenDependenciesProvider;

  private final Provider<SelectionScreenDependencies> selectionScreenDependenciesProvider;

  private final Provider<ConfirmScreenDependencies> confirmScreenDependenciesProvider;

  private final Provider<DetailedInfoScreenDependencies> detailedInfoScreenDependenciesProvider;

  private final Provider<MtpNotificationScreenDependencies> mtpNotificationScreenDependenciesProvider;

  private final Provider<AviaSeatSelectionScreenDependencies> aviaSeatSelectionScreenDependenciesProvider;

  private final Provider<AviaSeatOccupiedDependencies> aviaSeatOccupiedDependenciesProvider;

  /**
   * The constructor only stores providers and calls none of them, so making the factory is cheap
   * and nothing is resolved until get().
   */
  public CheckoutSolutionFragmentFactory_Factory(
      Provider<CartScreenDependencies> cartScreenDependenciesProvider,
      Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider,
      Provider<PriceDetailsScreenDependencies> priceDetailsScreenDependenciesProvider,
      Provider<InfoDetailsScreenDependencies> infoDetailsScreenDependenciesProvider,
      Provider<CheckInTimePickerScreenDependencies> checkInTimePickerScreenDependenciesProvider,
      Provider<PaymentScreenDependencies> paymentScreenDependenciesProvider,
      Provider<PaymentSuccessScreenDependencies> paymentSuccessScreenDependenciesProvider,
      Provider<PaymentFailScreenDependencies> paymentFailScreenDependenciesProvider,
      Provider<SelectionScreenDependencies> selectionScreenDependenciesProvider,
      Provider<ConfirmScreenDependencies> confirmScreenDependenciesProvider,
      Provider<DetailedInfoScreenDependencies> detailedInfoScreenDependenciesProvider,
      Provider<MtpNotificationScreenDependencies> mtpNotificationScreenDependenciesProvider,
      Provider<AviaSeatSelectionScreenDependencies> aviaSeatSelectionScreenDependenciesProvider,
      Provider<AviaSeatOccupiedDependencies> aviaSeatOccupiedDependenciesProvider) {
    this.cartScreenDependenciesProvider = cartScreenDependenciesProvider;
    this.voyagersScreenDependenciesProvider = voyagersScreenDependenciesProvider;
    this.priceDetailsScreenDependenciesProvider = priceDetailsScreenDependenciesProvider;
    this.infoDetailsScreenDependenciesProvider = infoDetailsScreenDependenciesProvider;
    this.checkInTimePickerScreenDependenciesProvider = checkInTimePickerScreenDependenciesProvider;
    this.paymentScreenDependenciesProvider = paymentScreenDependenciesProvider;
    this.paymentSuccessScreenDependenciesProvider = paymentSuccessScreenDependenciesProvider;
    this.paymentFailScreenDependenciesProvider = paymentFailScreenDependenciesProvider;
    this.selectionScreenDependenciesProvider = selectionScreenDependenciesProvider;
    this.confirmScreenDependenciesProvider = confirmScreenDependenciesProvider;
    this.detailedInfoScreenDependenciesProvider = detailedInfoScreenDependenciesProvider;
    this.mtpNotificationScreenDependenciesProvider = mtpNotificationScreenDependenciesProvider;
    this.aviaSeatSelectionScreenDependenciesProvider = aviaSeatSelectionScreenDependenciesProvider;
    this.aviaSeatOccupiedDependenciesProvider = aviaSeatOccupiedDependenciesProvider;
  }

  @Override
  public CheckoutSolutionFragmentFactory get() {
    // Each get() makes new Lazy wrappers, so two fragment factories from separate get() calls do
    // not share a memoized value. For example, if get() runs twice and both fragment factories
    // open the payment screen, paymentScreenDependenciesProvider.get() runs twice, once per
    // wrapper. Within one wrapper, DoubleCheck uses double-checked locking, so concurrent first
    // calls still run the provider only once and later calls return the same object.
    return newInstance(cartScreenDependenciesProvider.get(), DoubleCheck.lazy(voyagersScreenDependenciesProvider), DoubleCheck.lazy(priceDetailsScreenDependenciesProvider), DoubleCheck.lazy(infoDetailsScreenDependenciesProvider), DoubleCheck.lazy(checkInTimePickerScreenDependenciesProvider), DoubleCheck.lazy(paymentScreenDependenciesProvider), DoubleCheck.lazy(paymentSuccessScreenDependenciesProvider), DoubleCheck.lazy(paymentFailScreenDependenciesProvider), DoubleCheck.lazy(selectionScreenDependenciesProvider), DoubleCheck.lazy(confirmScreenDependenciesProvider), DoubleCheck.lazy(detailedInfoScreenDependenciesProvider), DoubleCheck.lazy(mtpNotificationScreenDependenciesProvider), DoubleCheck.lazy(aviaSeatSelectionScreenDependenciesProvider), DoubleCheck.lazy(aviaSeatOccupiedDependenciesProvider));
  }

  /**
   * All fourteen provider types differ, so passing a provider in the wrong position fails to
   * compile rather than wiring the wrong screen.
   */
  public static CheckoutSolutionFragmentFactory_Factory create(
      Provider<CartScreenDependencies> cartScreenDependenciesProvider,
      Provider<VoyagersScreenDependencies> voyagersScreenDependenciesProvider,
      Provider<PriceDetailsScreenDependencies> priceDetailsScreenDependenciesProvider,
      Provider<InfoDetailsScreenDependencies> infoDetailsScreenDependenciesProvider,
      Provider<CheckInTimePickerScreenDependencies> checkInTimePickerScreenDependenciesProvider,
      Provider<PaymentScreenDependencies> paymentScreenDependenciesProvider,
      Provider<PaymentSuccessScreenDependencies> paymentSuccessScreenDependenciesProvider,
      Provider<PaymentFailScreenDependencies> paymentFailScreenDependenciesProvider,
      Provider<SelectionScreenDependencies> selectionScreenDependenciesProvider,
      Provider<ConfirmScreenDependencies> confirmScreenDependenciesProvider,
      Provider<DetailedInfoScreenDependencies> detailedInfoScreenDependenciesProvider,
      Provider<MtpNotificationScreenDependencies> mtpNotificationScreenDependenciesProvider,
      Provider<AviaSeatSelectionScreenDependencies> aviaSeatSelectionScreenDependenciesProvider,
      Provider<AviaSeatOccupiedDependencies> aviaSeatOccupiedDependenciesProvider) {
    return new CheckoutSolutionFragmentFactory_Factory(cartScreenDependenciesProvider, voyagersScreenDependenciesProvider, priceDetailsScreenDependenciesProvider, infoDetailsScreenDependenciesProvider, checkInTimePickerScreenDependenciesProvider, paymentScreenDependenciesProvider, paymentSuccessScreenDependenciesProvider, paymentFailScreenDependenciesProvider, selectionScreenDependenciesProvider, confirmScreenDependenciesProvider, detailedInfoScreenDependenciesProvider, mtpNotificationScreenDependenciesProvider, aviaSeatSelectionScreenDependenciesProvider, aviaSeatOccupiedDependenciesProvider);
  }

  /**
   * The cart dependency is a plain value and the rest are Lazy, matching the split in get(). A
   * direct caller therefore chooses how and when each screen's dependencies get built.
   */
  public static CheckoutSolutionFragmentFactory newInstance(
      CartScreenDependencies cartScreenDependencies,
      Lazy<VoyagersScreenDependencies> voyagersScreenDependencies,
      Lazy<PriceDetailsScreenDependencies> priceDetailsScreenDependencies,
      Lazy<InfoDetailsScreenDependencies> infoDetailsScreenDependencies,
      Lazy<CheckInTimePickerScreenDependencies> checkInTimePickerScreenDependencies,
      Lazy<PaymentScreenDependencies> paymentScreenDependencies,
      Lazy<PaymentSuccessScreenDependencies> paymentSuccessScreenDependencies,
      Lazy<PaymentFailScreenDependencies> paymentFailScreenDependencies,
      Lazy<SelectionScreenDependencies> selectionScreenDependencies,
      Lazy<ConfirmScreenDependencies> confirmScreenDependencies,
      Lazy<DetailedInfoScreenDependencies> detailedInfoScreenDependencies,
      Lazy<MtpNotificationScreenDependencies> mtpNotificationScreenDependencies,
      Lazy<AviaSeatSelectionScreenDependencies> aviaSeatSelectionScreenDependencies,
      Lazy<AviaSeatOccupiedDependencies> aviaSeatOccupiedDependencies) {
    // Arguments go straight to the constructor in the same order. No Lazy is resolved here, so
    // this call does no work on screen dependencies.
    return new CheckoutSolutionFragmentFactory(cartScreenDependencies, voyagersScreenDependencies, priceDetailsScreenDependencies, infoDetailsScreenDependencies, checkInTimePickerScreenDependencies, paymentScreenDependencies, paymentSuccessScreenDependencies, paymentFailScreenDependencies, selectionScreenDependencies, confirmScreenDependencies, detailedInfoScreenDependencies, mtpNotificationScreenDependencies, aviaSeatSelectionScreenDependencies, aviaSeatOccupiedDependencies);
  }
}
