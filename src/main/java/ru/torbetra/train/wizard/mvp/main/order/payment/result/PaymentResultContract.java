/*
 * Declares the contract for the payment result screen. Given order hashes and a payment id, the
 * presenter drives a view that shows progress, order data or errors and offers follow-up actions.
 * The view covers ticket display, including transfer tickets, plus sharing, a return-ticket
 * calendar, a rating request, external links, deep links, server-driven UI areas and MTP
 * notifications. The presenter receives the view's clicks and analytics triggers, and it answers
 * through the View methods and its router.
 */
package ru.torbetra.train.wizard.mvp.main.order.payment.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.core.ext.FeedSearchParams;
import ru.torbetra.train.core.api.book.order.BookOrder;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.order.history.OrderHistoryItem;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.ui.main.order.payment.result.TrainWizardActivityMtpResult;

public interface PaymentResultContract {

    interface View {
        /**
         * There are two progress modes: a full-screen one whose texts come from
         * setFullScreenProgressData, and a plain indicator toggled by showProgress.
         */
        void showFullScreenProgress(boolean visible);

        void setFullScreenProgressData(String title, String message, String buttonTitle);

        void showProgress(boolean visible);

        void showLoading();

        /**
         * The order pair is non-null while the stations pair may be null, so implementations must
         * cope with missing station references.
         */
        void showData(@NonNull TransferPair<OrderHistoryItem> forwardOrderItem, @Nullable TransferPair<StationsReferencesData> stations);

        void showError(String code, String title, BookOrder bookOrder, DetailsReferencesData referencesData, String type);

        void showReloadView(boolean isTransfer);

        /**
         * The presenter supplies every string the dialog shows, together with the cancel type and
         * the analytics action and label.
         */
        void showUnknownError(String title, String message, String titleButtonRetry, String titleButtonCancel, String typeCancel, String analyticsAction, String analyticsLabel);

        /**
         * These two queries let the presenter read the view's current state.
         */
        boolean isFirstAttach();

        boolean isTransferTicketsShown();

        void requestRatingFlow();

        void showTransferTickets(@NonNull TransferPair<OrderHistoryItem> order, @Nullable TransferPair<StationsReferencesData> stations);

        void hideTransferTickets();

        void showReturnCalendar();

        void shareTripInfo(final TransferPair<OrderHistoryItem> orderItem, final TransferPair<StationsReferencesData> stations, boolean isReturned);

        /**
         * Открыть переданную ссылку {@code resourceUrl}.
         *
         * @param resourceUrl ссылка.
         */
        void openExternalLink(@NonNull String resourceUrl);

        void showMtpInfo(@NonNull MtpConfig.Notification notification);

        void handleDeepLink(@NonNull String deepLink, @Nullable BduiDeepLinkParams bduiDeepLinkParams);

        void showBdui(
                @NonNull BduiProvider<TrainSuccessBduiAreaPosition> bduiProvider,
                @NonNull TrainSuccessBduiAreaPosition position);

        void handleExternalLink(@NonNull String link);

        void finishActivityWithMtpResult(@NonNull TrainWizardActivityMtpResult result);
    }

    interface Presenter extends PresenterWithRouter {
        boolean isPromocodeEnabled();

        void onShareBtnClick();

        void onSelectReturnTicketDateClick(FeedSearchParams params);

        void onSaveTicketClick();

        void saveTicketOne();

        void saveTicketTwo();

        void sendChooseDateAnalytics();

        void sendShowTrainSuccessAnalytics();

        void sendIxreNiaAnalytics();

        void onReloadClick();

        void onClickNewSearch();

        void onMyOrdersClick();

        void onSupportClick();

        void setInitParams(InitParams initParams);

        void onFirstAttachLoad();

        void onBeforeScreenLeaving();

        void showMtpInfo();

        void onToNextMtpOfferSegmentClick(@NonNull MtpConfig.Notification.Action action);

        void onToMtpDetailsClick(MtpConfig.Notification.Action action);

        void onCloseMtpDialogClick(MtpConfig.Notification.AnalyticsEvent analyticsEvent);
    }

    /**
     * Plain holder with public mutable fields. orderHash uses the same TransferPair wrapper as the
     * order items the view shows, while paymentId is a single string.
     */
    class InitParams {
        public TransferPair<String> orderHash;
        public String paymentId;

        public InitParams(TransferPair<String> orderHash, String paymentId) {
            this.orderHash = orderHash;
            this.paymentId = paymentId;
        }
    }
}
