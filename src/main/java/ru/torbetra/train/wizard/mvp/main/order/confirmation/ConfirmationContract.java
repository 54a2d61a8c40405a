/*
 * Defines the contract for the order confirmation screen and its start parameters. The presenter
 * receives confirm taps, the purchase type choice, cancellation, promo code and certificate
 * actions, and dialog events. In return, the view binds booking results, passenger lists with
 * discounts and prices, shows server-driven UI areas, dialogs and promo states, and hands off to
 * payment. That hand-off carries the order hash, the email and flags for price change, promo code
 * and certificate use. InitParams holds five public final fields, each set once by its
 * constructor.
 */
package ru.torbetra.train.wizard.mvp.main.order.confirmation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.promo_code.PromoStates;
import ru.torbetra.train.core.api.book.order.BookOrderRequest;
import ru.torbetra.train.core.api.book.order.BookOrderResponse;
import ru.torbetra.train.core.api.book.order.OrderPriceData;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.refund.RefundAmountDetails;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.model.application.PurchaseType;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition;
import ru.torbetra.train.wizard.model.order.confirmation.PriceWithDiscount;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface ConfirmationContract {
    interface View {

        void initToolbarPromoButton();

        void bindPassengerData(
                @NonNull List<OrderPassengerItemData> data,
                @NonNull OrderPriceData priceData,
                @Nullable Map<String, PriceWithDiscount> discountMap
        );

        /**
         * orderResults holds one booking invoke result per transfer leg in a TransferPair. The two
         * booleans decide whether place and laundry prices are displayed, while the schedule
         * references and change item may be null.
         */
        void bind(
                @NonNull TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>
                        orderResults,
                @NonNull OrderPriceData priceData,
                boolean isPlacePriceVisible,
                @Nullable ScheduleReferencesData scheduleReferencesData,
                @Nullable ChangeItem changeItem,
                boolean isLaundryPriceVisible,
                @NotNull PurchaseType purchaseType
        );

        void bindPrice(@NonNull Price orderPrice, @Nullable Price kioskServicePrice);

        /**
         * Opens payment for the first order hash and, for a transfer, the second one; the booleans
         * say whether insurance and money back are included and whether the order is a transfer,
         * and certificate is the applied certificate, if any.
         */
        void goToPayment(
                @NotNull String firstHash,
                @Nullable String secondHash,
                boolean insuranceInclude,
                boolean moneyBackInclude,
                boolean isTransfer,
                @Nullable String certificate,
                @NotNull PurchaseType purchaseType
        );

        /**
         * The same call both shows and hides the agreement acceptance error, depending on
         * shouldShow.
         */
        void showAgreementAcceptanceError(boolean shouldShow);

        void handleExternalLink(@NonNull String url);

        void handleDeepLink(@NonNull String url, @NotNull BduiDeepLinkParams bduiDeepLinkParams);

        void showBdui(
                @NotNull BduiProvider<TrainUsersDataBduiAreaPosition> bduiProvider,
                @NotNull TrainUsersDataBduiAreaPosition position
        );

        void showCancellationDialog();

        void showMtpInfoDialog(@NotNull MtpConfig.Notification notification);

        void renderPromocodeViewState(@NonNull PromoStates state);
    }

    interface Presenter extends PresenterWithRouter {
        void onConfirm();

        void onConfirmClick();

        void onPurchaseTypeSelected(@NotNull PurchaseType purchaseType);

        void onOrderCancellationPressed();

        void onMtpDialogNextClick(@NotNull MtpConfig.Notification.Action action);

        void onMtpDialogCloseClick(@NotNull MtpConfig.Notification.AnalyticsEvent event);

        void onPromocodeClick();

        /**
         * Takes the certificate code as entered; the contract requires it to be non-null but not
         * non-empty.
         */
        void onCertificateApplyClick(@NonNull String certificateCode);

        void onCancelPromocode();

        void onToolbarPromoButtonClick();
    }

    class InitParams {
        public final String orderHash;
        public final boolean hasSpecialRefundConditions;
        /**
         * selectedTickets are passenger items, while ticketNumbersForRequest are plain strings;
         * the constructor stores every list reference as given.
         */
        public final List<OrderPassengerItemData> selectedTickets;
        public final List<String> ticketNumbersForRequest;
        public final List<RefundAmountDetails> refundDetails;

        public InitParams(
                String orderHash,
                boolean hasSpecialRefundConditions,
                List<OrderPassengerItemData> selectedTickets,
                List<String> ticketNumbersForRequest,
                List<RefundAmountDetails> refundDetails
        ) {
            this.orderHash = orderHash;
            this.hasSpecialRefundConditions = hasSpecialRefundConditions;
            this.selectedTickets = selectedTickets;
            this.ticketNumbersForRequest = ticketNumbersForRequest;
            this.refundDetails = refundDetails;
        }
    }
}
