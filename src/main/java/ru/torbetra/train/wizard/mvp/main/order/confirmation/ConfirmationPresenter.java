/*
 * Drives the train order confirmation screen from a shared BookingResult, which it both reads and
 * changes. On each view attach it binds the booked order, prices, passenger rows and promo-code
 * state, or leaves the screen if no booking exists. Promo codes are checked through
 * TrainCertificateInteractor, and the result is stored back into BookingResult, where later
 * redraws and payment routing read it. Confirmation may first show an MTP dialog, whose buttons
 * lead to onConfirm; that method records analytics and then routes to payment or to the upsale
 * screen. Cancellation sends cancel requests for both legs and exits, so setRouter must run before
 * any attach or click.
 */
package ru.torbetra.train.wizard.mvp.main.order.confirmation;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.analytics.api.event.MtpModalEvent;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.core.ext.CurrencyExtKt;
import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.foundation.models.NonEmptyString;
import ru.torbetra.foundation.solution.analytics.AnalyticsParam;
import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.promo_code.PromoCodeScreenConfig;
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod;
import ru.torbetra.promo_code.PromoScreenFilter;
import ru.torbetra.promo_code.PromoStates;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.book.order.BookOrderRequest;
import ru.torbetra.train.core.api.book.order.BookOrderResponse;
import ru.torbetra.train.core.api.book.order.BookOrderResult;
import ru.torbetra.train.core.api.book.order.OderSaleOption;
import ru.torbetra.train.core.api.book.order.OrderPassengerPriceData;
import ru.torbetra.train.core.api.book.order.OrderPriceData;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.order.cancel.CancelOrderRequest;
import ru.torbetra.train.core.api.upsales.PlaceOrderUpsales;
import ru.torbetra.train.core.model.application.AppliedCertificate;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.PurchaseType;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.model.order.confirmation.PriceWithDiscount;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.analytics.PaymentTypeAnalyticValueKt;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType;
import ru.torbetra.train.wizard.util.CertificateTypeMapperKt;

import timber.log.Timber;

public class ConfirmationPresenter implements ConfirmationContract.Presenter {
    private final ConfirmationContract.View view;
    private final ConfirmationAnalytics analytics;
    private final BookingResult bookingResult;
    private final TrainService trainService;
    private final RxSchedulers rxSchedulers;
    private final NewOrderParams newOrderParams;
    private final TrainCertificateInteractor trainCertificateInteractor;
    /**
     * Holds only the certificate validation subscriptions; clearing it in onCancelPromocode or
     * onDestroy drops a validation result that has not arrived yet.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final PromoCodeAnalytics promoCodeAnalytics;
    private final PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider;
    private final ConfirmationBduiHandler confirmationBduiHandler;
    private final MtpConfigHolder mtpConfigHolder;
    /**
     * Null until setRouter is called, yet onViewAttach, onConfirm, cancellation and the toolbar
     * promo button all dereference it.
     */
    private Router router;

    public ConfirmationPresenter(
        ConfirmationContract.View view,
        ConfirmationAnalytics analytics,
        BookingResult bookingResult,
        TrainService trainService,
        RxSchedulers rxSchedulers,
        NewOrderParams newOrderParams,
        TrainCertificateInteractor trainCertificateInteractor,
        PromoCodeAnalytics promoCodeAnalytics,
        PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
        ConfirmationBduiHandler confirmationBduiHandler,
        MtpConfigHolder mtpConfigHolder
    ) {
        this.view = view;
        this.analytics = analytics;
        this.bookingResult = bookingResult;
        this.trainService = trainService;
        this.rxSchedulers = rxSchedulers;
        this.newOrderParams = newOrderParams;
        this.trainCertificateInteractor = trainCertificateInteractor;
        this.promoCodeAnalytics = promoCodeAnalytics;
        this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
        this.confirmationBduiHandler = confirmationBduiHandler;
        this.mtpConfigHolder = mtpConfigHolder;
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void onFirstViewAttach() {
        analytics.trackScreenShow();
    }

    @Override
    public void onViewAttach() {
        initToolbarPromoButton();
        // No booked order result means nothing can be shown, so the else branch exits the screen
        // at once.
        if (bookingResult.getBookOrderResult() != null) {
            view.showAgreementAcceptanceError(false);
            OrderPriceData orderPriceData = getOrderPriceData();
            view.bind(bookingResult.getBookOrderResult(), orderPriceData, newOrderParams.isTransfer(),
                newOrderParams.getScheduleResponse().getReferences(),
                newOrderParams.getChangeItem(), newOrderParams.isRefundable(), bookingResult.getPurchaseType());
            List<OrderPassengerItemData> passengersOrderItems = getPassengerData();
            PriceWithDiscount priceWithDiscount;
            // A certificate can already be set here when onPurchaseTypeSelected re-runs this
            // method for a non-BOOKING type, so the discounted price and the Success state are
            // rebuilt from the stored certificate.
            if (bookingResult.getAppliedCertificate() != null) {
                priceWithDiscount = trainCertificateInteractor.apply(getOrderPriceData().getFullPrice(),
                    bookingResult.getAppliedCertificate().getAmount());
                bindPassengerData(passengersOrderItems,
                    orderPriceData,
                    bookingResult.getAppliedCertificate().getAmount()
                );
                view.bindPrice(priceWithDiscount.getActualPrice(), priceWithDiscount.getOldPrice());
                // The remainder text is passed only when the remainder amount is above zero;
                // otherwise the Success state gets null.
                view.renderPromocodeViewState(new PromoStates.Success(
                    bookingResult.getAppliedCertificate().getCertificate(),
                    null,
                    (priceWithDiscount.getRemainderPrice().getAmount().doubleValue() > 0)
                        ? formatPrice(priceWithDiscount.getRemainderPrice()) : null,
                    bookingResult.getAppliedCertificate().getPromocodeType(),
                    CertificateTypeMapperKt.toFormattedPrice(bookingResult.getAppliedCertificate().getAmount())
                ));
            } else {
                // Only the upsales object is null-checked; the first result's data, booking result
                // and order are assumed present.
                PlaceOrderUpsales placeOrderUpsales = bookingResult
                    .getBookOrderResult()
                    .getFirst()
                    .getData()
                    .getBookingResult()
                    .getOrder()
                    .getUpsales();
                PlaceOrderUpsales.PlaceOrderBookingUpsale bookingUpsale =
                    placeOrderUpsales == null ? null : placeOrderUpsales.getBookingUpsale();
                Price price;

                // The booking-upsale price replaces the full order price only when the purchase
                // type is BOOKING and the order offers a booking upsale; otherwise the full price
                // is shown.
                if (bookingResult.getPurchaseType() == PurchaseType.BOOKING && bookingUpsale != null) {
                    price = bookingUpsale.getPrice();
                } else {
                    price = getOrderPriceData().getFullPrice();
                }

                view.bindPrice(price, null);
                view.renderPromocodeViewState(new PromoStates.Init());
                bindPassengerData(passengersOrderItems, orderPriceData, null);
            }
            confirmationBduiHandler.init();
        } else {
            router.exit();
        }
    }

    @Override
    public void onBackPressed() {
        view.showCancellationDialog();
    }

    @Override
    public void onConfirmClick() {
        // When the MTP config has a confirm notification, onConfirm is deferred until the dialog's
        // next or close callback, and both of them call it after tracking their click.
        MtpConfig mtpConfig = mtpConfigHolder.getMtpConfig();
        MtpConfig.Notification notification = mtpConfig != null ? mtpConfig.getConfirmNotification() : null;
        if (notification != null) {
            analytics.trackMtpDialogEvent(notification.getOnShowEvent(), MtpModalEvent.MtpEventType.Shown);
            view.showMtpInfoDialog(notification);
        } else {
            onConfirm();
        }
    }

    @Override
    public void onConfirm() {
        MtpConfig mtpConfig = mtpConfigHolder.getMtpConfig();
        Map<NonEmptyString, AnalyticsParam> mtpExtraParams = mtpConfig != null ? mtpConfig.getExtraAnalyticsParams() : null;
        // Only the exact string "sbp_gateline" maps to the SBP analytic name; every other payment
        // type is reported as card.
        String paymentType = bookingResult.getPaymentType().equals("sbp_gateline") ?
            PaymentTypeAnalyticValueKt.toAnalyticName(PaymentType.SBP) :
            PaymentTypeAnalyticValueKt.toAnalyticName(PaymentType.CARD);
        BookOrderResult orderResult = bookingResult
            .getBookOrderResult()
            .getFirst()
            .getData()
            .getBookingResult();
        // Reported as enabled only for a refundable order whose first booking result carries a
        // booking upsale.
        boolean isBookingUpsaleEnabled = newOrderParams.isRefundable() && orderResult.getOrder().getUpsales() != null &&
            orderResult.getOrder().getUpsales().getBookingUpsale() != null;
        analytics.trackConfirmClick(
            isBookingUpsaleEnabled,
            bookingResult.getPurchaseType(),
            paymentType,
            getOrderPriceData().getFullPrice().getAmount(),
            getPassengerData().size(),
            mtpExtraParams
        );

        OderSaleOption insurance = orderResult.getOptions().getInsurance();
        OderSaleOption moneyBack = orderResult.getOptions().getMoneyBack();

        boolean insuranceEnabled = (insurance != null) && insurance.isEnabled();
        boolean moneyBackEnabled = (moneyBack != null) && moneyBack.isEnabled();

        // Payment is opened directly when a certificate is applied, the order is a transfer, or
        // neither insurance nor money-back is enabled. For example, with no certificate, no
        // transfer and insurance enabled, control goes to the upsale screen instead.
        if (bookingResult.getAppliedCertificate() != null || newOrderParams.isTransfer() || (!insuranceEnabled && !moneyBackEnabled)) {
            // The second order hash is sent only for a transfer that has a second booking result;
            // otherwise it is null.
            String orderHashTransfer = newOrderParams.isTransfer()
                && bookingResult.getBookOrderResult().getSecond() != null
                ? bookingResult.getBookOrderResult().getSecond().getData().getBookingResult().getOrder().getHash() : null;

            view.goToPayment(
                orderResult.getOrder().getHash(),
                orderHashTransfer,
                bookingResult.isInsuranceInclude(),
                bookingResult.isMoneyBackInclude(),
                newOrderParams.isTransfer(),
                bookingResult.getAppliedCertificate() != null ? bookingResult.getAppliedCertificate().getCertificate() : null,
                bookingResult.getPurchaseType()
            );
        } else {
            router.navigateTo("upsale_screen");
        }
    }

    @Override
    public void onCertificateApplyClick(String code) {
        analytics.trackPromocodeActivate(code);
        // The trimmed code is validated and stored, while the analytics calls receive the raw
        // input.
        String formattedCode = code.trim();
        // The old certificate is dropped before the request, so a failed validation leaves no
        // certificate applied.
        bookingResult.setAppliedCertificate(null);
        view.renderPromocodeViewState(new PromoStates.Loading());
        String detailId = bookingResult
            .getBookOrderResult()
            .getFirst()
            .getRequest()
            .getDetailResultId();
        // The subscription is added to disposables so that cancelling the promo code or destroying
        // the presenter discards a late response.
        disposables.add(trainCertificateInteractor.validate(newOrderParams.getContactEmail(), formattedCode, detailId)
            .compose(rxSchedulers.applySchedulers())
            .subscribe(response -> {
                // The discount is always computed against the full order price, even when a
                // booking-upsale price was displayed.
                PriceWithDiscount priceWithDiscount = trainCertificateInteractor
                    .apply(getOrderPriceData().getFullPrice(), response.getAmount());
                bookingResult.setAppliedCertificate(new AppliedCertificate(
                    formattedCode,
                    response.getAmount(),
                    CertificateTypeMapperKt.toPromocodeType(response.getCertificateType())
                ));
                bindPassengerData(getPassengerData(), getOrderPriceData(), response.getAmount());
                view.bindPrice(priceWithDiscount.getActualPrice(), priceWithDiscount.getOldPrice());
                view.renderPromocodeViewState(new PromoStates.Success(
                    formattedCode,
                    null,
                    (priceWithDiscount.getRemainderPrice().getAmount().doubleValue() > 0)
                        ? formatPrice(priceWithDiscount.getRemainderPrice()) : null,
                    CertificateTypeMapperKt.toPromocodeType(response.getCertificateType()),
                    CertificateTypeMapperKt.toFormattedPrice(response.getAmount())
                ));
                analytics.trackPromocodeSuccess(getOrderPriceData().getFullPrice().getAmount(), response.getAmount(), code);
            }, e -> {
                // Server errors of type ErrorResponse give the user message and an error code; any
                // other throwable renders an empty error and tracks a null code.
                if (e instanceof ErrorResponse) {
                    ErrorResponse error = (ErrorResponse) e;
                    view.renderPromocodeViewState(new PromoStates.Error(null, error.getUserMessage()));
                    analytics.trackPromocodeError(error.getErrorCode());
                } else {
                    view.renderPromocodeViewState(new PromoStates.Error(null, null));
                    analytics.trackPromocodeError(null);
                }
            }));
    }

    /**
     * With a certificate amount, the whole amount is applied separately to each passenger's full
     * price, keyed like getPassengersPrice. For example, 500 with two passengers gives two
     * entries, each apply(fullPrice, 500). Without an amount the discount map is null.
     */
    private void bindPassengerData(List<OrderPassengerItemData> passengersData, OrderPriceData orderPriceData, Double appliedCertificateAmount) {
        if (appliedCertificateAmount != null) {
            HashMap<String, PriceWithDiscount> discount = new HashMap<>();
            for (Map.Entry<String, OrderPassengerPriceData> item : orderPriceData.getPassengersPrice().entrySet()) {
                discount.put(item.getKey(), trainCertificateInteractor.apply(item.getValue().getFullPrice(), appliedCertificateAmount));
            }
            view.bindPassengerData(passengersData, orderPriceData, discount);
        } else {
            view.bindPassengerData(passengersData, orderPriceData, null);
        }
    }

    @Override
    public void onPromocodeClick() {
        analytics.trackPromocodeClick();
    }

    @Override
    public void onCancelPromocode() {
        // Disposing the pending validation first keeps a late success from re-applying the
        // certificate after the reset below.
        disposables.clear();
        bookingResult.setAppliedCertificate(null);
        view.renderPromocodeViewState(new PromoStates.Init());
        view.bindPrice(getOrderPriceData().getFullPrice(), null);
        bindPassengerData(getPassengerData(), getOrderPriceData(), null);
    }

    @Override
    public void onPurchaseTypeSelected(PurchaseType purchaseType) {
        analytics.trackPaymentTypeClick(
            purchaseType,
            getOrderPriceData().getFullPrice().getAmount(),
            getPassengerData().size()
        );
        bookingResult.setPurchaseType(purchaseType);
        if (purchaseType == PurchaseType.BOOKING) {
            // Switching to BOOKING always removes the promo code and resets the price before the
            // redraw.
            onCancelPromocode();
        }
        // Re-running the attach logic redraws the whole screen for the new type; it also repeats
        // the toolbar setup, the promo widget analytics and confirmationBduiHandler.init.
        onViewAttach();
    }

    @Override
    public void onToolbarPromoButtonClick() {
        Router router = this.router;
        router.navigateTo("promocode_screen", new PromoCodeScreenConfig(
            new PromoCodeScreenLaunchMethod.Navigation(
                PromoCodeScreenConfig.Screen.TRAIN_CONFIRM,
                PromoCodeScreenConfig.Product.TRAIN
            )
        ));
    }

    @Override
    public void onMtpDialogNextClick(MtpConfig.Notification.Action action) {
        // Both dialog callbacks continue to onConfirm, so closing the dialog still confirms the
        // order.
        analytics.trackMtpDialogEvent(action.getEvent(), MtpModalEvent.MtpEventType.Click);
        onConfirm();
    }

    @Override
    public void onMtpDialogCloseClick(MtpConfig.Notification.AnalyticsEvent notificationCloseEvent) {
        analytics.trackMtpDialogEvent(notificationCloseEvent, MtpModalEvent.MtpEventType.Click);
        onConfirm();
    }

    private List<OrderPassengerItemData> getPassengerData() {
        return bookingResult
            .getBookOrderResult()
            .getFirst()
            .getData()
            .getBookingResult()
            .getOrder()
            .getPassengersData();
    }

    @Override
    public void onOrderCancellationPressed() {
        // The certificate is cleared, and cancel requests are fired for the first order and, for
        // transfers, the second. The screen exits without waiting, and the responses are only
        // logged.
        bookingResult.setAppliedCertificate(null);
        cancelOrder(bookingResult.getBookOrderResult().getFirst());
        if (bookingResult.getBookOrderResult().getSecond() != null) {
            cancelOrder(bookingResult.getBookOrderResult().getSecond());
        }
        router.exit();
    }

    /**
     * The parameter shadows the bookingResult field and is a single leg's result. Its subscription
     * is not added to disposables, so onDestroy does not dispose it.
     */
    private void cancelOrder(InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData> bookingResult) {
        trainService.cancelOrder(new CancelOrderRequest(
            bookingResult.getData().getBookingResult().getOrder().getHash()
        )).compose(rxSchedulers.applySchedulers()).subscribe(
            r -> Timber.i("CancelOrderRequest: order with hash %s is cancelled succesfully", r.getData().getOrderHash()),
            t -> Timber.e("CancelOrderRequest ERROR: %s", t.getMessage())
        );
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        confirmationBduiHandler.destroy();
    }

    private void initToolbarPromoButton() {
        // The toolbar button and its widget-shown analytics appear only when the feature flag
        // allows promo for the train screen. This runs on every onViewAttach.
        boolean isPromoFeatureAllowed = promoCodeFeatureFlagProvider.isPromoEnabledForScreen(PromoScreenFilter.Train.INSTANCE);
        if (isPromoFeatureAllowed) {
            view.initToolbarPromoButton();
            promoCodeAnalytics.promoCodeWidgetShown(
                PromoCodeScreenConfig.Screen.TRAIN_CONFIRM,
                PromoCodeScreenConfig.Product.TRAIN
            );
        }
    }

    private OrderPriceData getOrderPriceData() {
        // Recomputed on every call from the current BookingResult, so it reflects changes to the
        // purchase type or certificate.
        return BookingResultExtKt.getOrderPriceData(bookingResult);
    }

    private String formatPrice(Price price) {
        // The formatted amount and currency get trailing whitespace appended before going into the
        // promo Success state.
        return UtilsKt.appendWhitespace(CurrencyExtKt.getHumanPrice(
            price.getAmount(),
            price.getCurrency()
        ));
    }
}
