/*
 * Binds one rail trip with a single change of trains into a RecyclerView row, or into an already
 * inflated view on a ticket check screen. The list-row bind shows a state chosen from the item's
 * view type and from how far loading of full segment data has progressed: a calendar prompt, a
 * collapsed card with an approximate price that starts loading when tapped, an error with an
 * optional retry, or an expanded card with train details, service categories and a select button.
 * The check-screen bind always shows the expanded card, without price, popups or categories, and
 * adds car, seat and ticket rows for each segment. Both paths share initCommonFields for times,
 * station names, trip lengths and the change duration. The text and reference helpers are assigned
 * by the factory methods after construction, so holders must be created through make before any
 * bind.
 */
package ru.torbetra.train.wizard.ui.main.search.trip;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.torbetra.core.ext.AppInfoExtKt;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.schedule.item.TrainItemData;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.api.schedule.item.change.ChangeSegment;
import ru.torbetra.train.core.entity.PassengerWithTariffType;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.model.transfers.TransferFullData;
import ru.torbetra.train.core.model.transfers.TransferFullSegment;
import ru.torbetra.train.core.model.transfers.TransferRxContainer;
import ru.torbetra.train.core.model.transfers.TransferService;
import ru.torbetra.train.core.utils.Consumer;
import ru.torbetra.train.core.utils.ConsumerTwoArg;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;

/**
 * Holder for a two-segment transfer card. It keeps view references only, and all row state is
 * rewritten on every bind so that recycled holders do not keep listeners from a previous item.
 */
public class TransferViewHolder extends RecyclerView.ViewHolder {

    /**
     * Format mask filled with the prepositional form of the change station's name and the readable
     * length of the wait between the two trains.
     */
    private static final String TRANSFER_STATION_FULL_MASK = "Пересадка в %s %s";
    /**
     * Tags that mark filler Space views in a category grid, so a later bind can find and reuse or
     * remove them instead of adding duplicates.
     */
    private static final String CENTER_BIG_SPACE_TAG = "btivh_center_big_space";
    private static final String RIGHT_BIG_SPACE_TAG = "btivh_right_big_space";
    /**
     * Prefix mask applied to the summed price of both segments in the collapsed card.
     */
    private static final String APPROXIMATE_PRICE_MASK = "~%s";

    /**
     * Helpers assigned by make right after construction; the constructor never reads them, and
     * every bind path does.
     */
    private DateTimeUtils dateTimeUtils;
    private TextUtils textUtils;
    private ScheduleReferencesData referencesData;

    private TextView tvInfoLabel;
    private View infoDivider;
    private TextView tvFirstSegmentDepartureTime;
    private TextView tvFirstSegmentArrivalTime;
    private TextView tvSecondSegmentDepartureTime;
    private TextView tvSecondSegmentArrivalTime;
    private TextView tvFirstSegmentDepartureName;
    private TextView tvFirstSegmentArrivalName;
    private TextView tvSecondSegmentDepartureName;
    private TextView tvSecondSegmentArrivalName;
    private TextView tvFirstTripTime;
    private TextView tvSecondTripTime;
    private TextView tvFirstArrivalLabel;
    private TextView tvSecondArrivalLabel;
    private TextView tvTripWithTransferPrice;
    private TextView tvCheckTicket;

    private RelativeLayout rlTransfersRoot;
    private RelativeLayout rlSecondExpandedPanelContainer;
    private RelativeLayout rlTransferTwoInfo;
    private RelativeLayout rlTransferExpandBottom;
    private LinearLayout llFirstInfoPanel;

    private FrameLayout flTransfersDivider;

    private View loadingBackground;
    private ProgressBar pbLoadingDetails;

    private TextView
            tvFirstSegmentDepartureFullName,
            tvFirstSegmentArrivalFullName,
            tvSecondSegmentDepartureFullName,
            tvSecondSegmentArrivalFullName,
            tvFirstTrainNumber,
            tvFirstElReg,
            tvSecondTrainNumber,
            tvFirstTrainName,
            tvTransferPauseTime,
            tvTransfersDivider,
            tvRetryLoadFullData,
            tvErrorLoadingFullData;

    private TextView tvSecondElReg;
    private TextView tvSecondTrainName;

    private GridLayout glFirstCategoriesLay;
    private GridLayout glSecondCategoriesLay;

    private ImageView ivFirstCheckImage;
    private ImageView ivSecondCheckImage;

    /**
     * Popup menus exist only when the holder was built with checkSegmentDetail true and stay null
     * otherwise, so setupPopupMenu must never run for holders built from an existing view.
     */
    private PopupMenu popupMenuFirst;
    private PopupMenu popupMenuSecond;

    private Disposable backgroundResetDisposable;

    private ProgressButton btnSelectTransfer;
    private LinearLayout llTransferDetailOne;
    private LinearLayout llTransferDetailTwo;

    /**
     * Looks up every view once. checkSegmentDetail true gives the list-row layout: anchored popup
     * menus behind the info buttons, and car, seat and ticket detail panels hidden. False hides
     * the info buttons and leaves the detail panels visible for the check screen.
     */
    private TransferViewHolder(View view, boolean checkSegmentDetail) {
        super(view);

        rlTransfersRoot = view.findViewById(R.id.rl_transfers_root);
        pbLoadingDetails = view.findViewById(R.id.pb_loading_details);
        loadingBackground = view.findViewById(R.id.loading_background);
        tvInfoLabel = view.findViewById(R.id.tv_info_label);
        infoDivider = view.findViewById(R.id.info_divider);

        tvFirstSegmentDepartureTime = view.findViewById(R.id.tv_first_segment_departure_time);
        tvFirstSegmentArrivalTime = view.findViewById(R.id.tv_first_segment_arrival_time);
        tvSecondSegmentDepartureTime = view.findViewById(R.id.tv_second_segment_departure_time);
        tvSecondSegmentArrivalTime = view.findViewById(R.id.tv_second_segment_arrival_time);

        tvFirstSegmentDepartureName = view.findViewById(R.id.tv_first_segment_departure_name);
        tvFirstSegmentArrivalName = view.findViewById(R.id.tv_first_segment_arrival_name);
        tvSecondSegmentDepartureName = view.findViewById(R.id.tv_second_segment_departure_name);
        tvSecondSegmentArrivalName = view.findViewById(R.id.tv_second_segment_arrival_name);

        tvFirstSegmentDepartureFullName = view.findViewById(R.id.tv_first_segment_departure_full_name);
        tvFirstSegmentArrivalFullName = view.findViewById(R.id.tv_first_segment_arrival_full_name);
        tvSecondSegmentDepartureFullName = view.findViewById(R.id.tv_second_segment_departure_full_name);
        tvSecondSegmentArrivalFullName = view.findViewById(R.id.tv_second_segment_arrival_full_name);

        tvFirstTripTime = view.findViewById(R.id.tv_first_trip_time);
        tvSecondTripTime = view.findViewById(R.id.tv_second_trip_time);
        tvFirstArrivalLabel = view.findViewById(R.id.tv_first_arrival_label);
        tvSecondArrivalLabel = view.findViewById(R.id.tv_second_arrival_label);

        tvTripWithTransferPrice = view.findViewById(R.id.tv_trip_with_transfer_price);
        tvCheckTicket = view.findViewById(R.id.tv_check_ticket);

        rlSecondExpandedPanelContainer = view.findViewById(R.id.rl_second_expanded_panel_container);
        rlTransferTwoInfo = view.findViewById(R.id.rl_transfer_two_info);
        rlTransferExpandBottom = view.findViewById(R.id.rl_transfer_expand_bottom);

        llFirstInfoPanel = view.findViewById(R.id.ll_first_info_panel);

        flTransfersDivider = view.findViewById(R.id.fl_transfers_divider);

        tvFirstTrainNumber = view.findViewById(R.id.tv_first_train_number);
        ImageView btnPopupFirst = view.findViewById(R.id.iv_first_info_image);
        ivFirstCheckImage = view.findViewById(R.id.iv_first_check_image);
        tvFirstElReg = view.findViewById(R.id.tv_first_el_reg);

        tvSecondTrainNumber = view.findViewById(R.id.tv_second_train_number);
        ImageView btnPopupSecond = view.findViewById(R.id.iv_second_info_image);
        ivSecondCheckImage = view.findViewById(R.id.iv_second_check_image);
        tvSecondElReg = view.findViewById(R.id.tv_second_el_reg);
        // When isPtt reports true the info buttons turn INVISIBLE, keeping their space. In the
        // list-row case their click listeners are still attached below; in the check-screen case
        // they are later made GONE anyway.
        if (AppInfoExtKt.isPtt(view.getContext())) {
            btnPopupFirst.setVisibility(View.INVISIBLE);
            btnPopupSecond.setVisibility(View.INVISIBLE);
        }

        tvFirstTrainName = view.findViewById(R.id.tv_first_train_name);
        tvSecondTrainName = view.findViewById(R.id.tv_second_train_name);
        tvTransfersDivider = view.findViewById(R.id.tv_transfers_divider);
        tvTransferPauseTime = view.findViewById(R.id.tv_transfer_pause_time);

        glFirstCategoriesLay = view.findViewById(R.id.gl_first_categories_lay);
        glSecondCategoriesLay = view.findViewById(R.id.gl_second_categories_lay);
        tvRetryLoadFullData = view.findViewById(R.id.tv_retry_load_full_data);
        tvErrorLoadingFullData = view.findViewById(R.id.tv_error_loading_full_data);
        if (checkSegmentDetail) {
            // Each menu is anchored to a separate Space with END gravity, not to the button
            // itself, so the menu position follows the anchor view in the layout.
            popupMenuFirst = new PopupMenu(
                    view.getContext(),
                    view.findViewById(R.id.space_first_popup_menu_anchor),
                    Gravity.END
            );
            popupMenuFirst.inflate(R.menu.trip_transfer_popup_menu);
            btnPopupFirst.setOnClickListener(view1 -> popupMenuFirst.show());
            popupMenuSecond = new PopupMenu(
                    view.getContext(),
                    view.findViewById(R.id.space_second_popup_menu_anchor),
                    Gravity.END
            );
            popupMenuSecond.inflate(R.menu.trip_transfer_popup_menu);
            btnPopupSecond.setOnClickListener(view1 -> popupMenuSecond.show());
        } else {
            btnPopupFirst.setVisibility(View.GONE);
            btnPopupSecond.setVisibility(View.GONE);
        }

        btnSelectTransfer = view.findViewById(R.id.btn_select_transfer);
        llTransferDetailOne = view.findViewById(R.id.ll_transfer_detail_one);
        llTransferDetailTwo = view.findViewById(R.id.ll_transfer_detail_two);

        if (checkSegmentDetail) {
            llTransferDetailOne.setVisibility(View.GONE);
            llTransferDetailTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the row layout without attaching it, since RecyclerView attaches rows itself, and
     * builds a list-row holder with popup menus.
     */
    public static TransferViewHolder make(
            int layoutResId,
            ViewGroup viewGroup,
            TextUtils textUtils,
            ScheduleReferencesData referencesData,
            DateTimeUtils dateTimeUtils
    ) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        TransferViewHolder holder = new TransferViewHolder(view, true);
        holder.textUtils = textUtils;
        holder.referencesData = referencesData;
        holder.dateTimeUtils = dateTimeUtils;
        return holder;
    }

    /**
     * Wraps a view that is already inflated and builds a check-screen holder, with no popup menus,
     * that is meant for the five-argument bind.
     */
    public static TransferViewHolder make(
            View view,
            TextUtils textUtils,
            ScheduleReferencesData referencesData,
            DateTimeUtils dateTimeUtils
    ) {
        TransferViewHolder holder = new TransferViewHolder(view, false);
        holder.textUtils = textUtils;
        holder.referencesData = referencesData;
        holder.dateTimeUtils = dateTimeUtils;
        return holder;
    }

    /**
     * Check-screen bind: shows the full expanded card from already loaded data and then fills the
     * per-segment car, seat and ticket panels. Passing false to initCommonFields leaves the row
     * background untouched, and passing false to showFullData skips the price, the popup menus and
     * the categories.
     */
    public void bind(
            ChangeItem emptyChangeItem,
            TransferFullData firstAndLastFullData,
            TransferPair<BookOrderUserChoice> orderChoice,
            Map<String, PassengerWithTariffType> passengerCards,
            TransferPair<String> ticketNumber
    ) {
        final ChangeSegment segmentFirst = emptyChangeItem.getFirstSegment();
        final ChangeSegment segmentSecond = emptyChangeItem.getSecondSegment();

        // A WITHOUT_DATE view type makes the arrival labels count days from the trip length
        // instead of comparing real arrival dates.
        initCommonFields(emptyChangeItem.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE, segmentFirst, segmentSecond, false);
        showFullData(emptyChangeItem, firstAndLastFullData, null, false);
        initCheckTransferSegment(orderChoice, passengerCards, ticketNumber);
    }

    /**
     * Applies the same passenger count to both segments. Order choices and ticket numbers are
     * split by segment through the first and second entries of each pair.
     */
    private void initCheckTransferSegment(
            TransferPair<BookOrderUserChoice> orderChoice,
            Map<String, PassengerWithTariffType> passengerCards,
            TransferPair<String> ticketNumber
    ) {
        // The count is the number of distinct keys in passengerCards, so two passengers under the
        // same key count as one.
        int passengerCount = passengerCards.keySet().size();
        initCheckTransferSegment(
                itemView.getContext(),
                llTransferDetailOne,
                orderChoice.getFirst(),
                passengerCount,
                ticketNumber.getFirst()
        );
        initCheckTransferSegment(
                itemView.getContext(),
                llTransferDetailTwo,
                orderChoice.getSecond(),
                passengerCount,
                ticketNumber.getSecond()
        );
    }

    /**
     * Rebuilds one segment's detail container from scratch. Car and seat rows are added only when
     * seat numbers exist, and a ticket row is always added last.
     */
    private static void initCheckTransferSegment(
            Context context,
            LinearLayout containerView,
            BookOrderUserChoice userChoice,
            int passengerCount,
            String ticketNumber
    ) {
        // Removing old children first keeps rows from piling up when the same holder is bound more
        // than once.
        containerView.removeAllViews();
        List<String> seatNumbers = userChoice.getSeatNumbers();
        // A null or empty seat list skips the car and seat rows entirely, so only the ticket row
        // remains.
        boolean seatDetailsSet = seatNumbers != null && seatNumbers.size() > 0;
        if (seatDetailsSet) {
            CheckTransferSegmentView carNumberView = new CheckTransferSegmentView(context);
            CheckTransferSegmentView seatsView = new CheckTransferSegmentView(context);
            containerView.addView(carNumberView);
            containerView.addView(seatsView);

            // Joins seats with a comma and a space: seats 12, 13 and 14 start the builder with
            // "12" and then append ", 13" and ", 14" to give "12, 13, 14". fromIterable runs
            // synchronously on subscribe, so the builder is complete before toString is read.
            StringBuilder seatsBuilder = new StringBuilder(seatNumbers.get(0));
            Observable.fromIterable(seatNumbers)
                    .skip(1)
                    .map(seatNumber -> seatsBuilder.append(", ").append(seatNumber)).subscribe();
            carNumberView.setup(new TransferPair<>(context.getString(R.string.pss_car_number), userChoice.getCarNumber()), false);
            seatsView.setup(new TransferPair<>(context.getString(ru.torbetra.train.order_details.R.string.ods_places), seatsBuilder.toString()), false);
        }
        CheckTransferSegmentView ticketNumberView = new CheckTransferSegmentView(context);
        containerView.addView(ticketNumberView);
        // The ticket label is formatted with the passenger count and a suffix that is empty for
        // one passenger and "а" for any other count. The boolean passed to setup is true only when
        // car and seat rows come before this row.
        ticketNumberView.setup(
                new TransferPair<>(
                        String.format(Locale.getDefault(), context.getString(R.string.check_transfer_segment_ticket), passengerCount, passengerCount == 1 ? "" : "а"),
                        ticketNumber
                ),
                seatDetailsSet
        );
    }

    /**
     * List-row bind. The row's state is picked in order: no date, then a past date, then no full
     * data yet, then full data with a missing segment (an error), and otherwise the full expanded
     * card. fullData stays null until full data has been requested and returned for this item.
     */
    public void bind(
            Consumer<ChangeItem> onLoadingFullData,
            ConsumerTwoArg<ChangeItem, TransferRxContainer> onSelectTransfer,
            ChangeItem emptyChangeItem,
            TransferRxContainer fullData,
            int currentAdapterPosition,
            int loadingAdapterPosition,
            TransferMenuCallback menuCallback
    ) {
        final ChangeSegment segmentFirst = emptyChangeItem.getFirstSegment();
        final ChangeSegment segmentSecond = emptyChangeItem.getSecondSegment();
        final TransferFullData firstAndLastFullData = fullData != null ? fullData.getTransferFullData() : null;

        if (backgroundResetDisposable != null) {
            backgroundResetDisposable.dispose();
            backgroundResetDisposable = null;
        }

        // Only the row whose adapter position equals the adapter's loading position shows the
        // spinner and the dimmed background; every other row hides them, which clears leftovers on
        // recycled holders.
        pbLoadingDetails.setVisibility(currentAdapterPosition == loadingAdapterPosition ? View.VISIBLE : View.GONE);
        loadingBackground.setVisibility(currentAdapterPosition == loadingAdapterPosition ? View.VISIBLE : View.GONE);

        // Passing true makes initCommonFields reset the row background to transparent, undoing the
        // ripple background set below for a previous collapsed item.
        initCommonFields(emptyChangeItem.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE, segmentFirst, segmentSecond, true);

        if (emptyChangeItem.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE) {
            setVisibilityFullNames(View.GONE);

            showBottomLabel(emptyChangeItem, menuCallback);
        } else if (emptyChangeItem.getViewType() == TrainItemData.TrainScheduleItemViewType.PAST_DATE) {
            setVisibilityFullNames(View.GONE);

            showBottomLabel(emptyChangeItem, menuCallback);
        } else if (fullData == null) {
            setVisibilityFullNames(View.GONE);

            changeMinimumVisibility(View.VISIBLE, true);
            changeExpandVisibility(View.GONE);

            tvCheckTicket.setText(itemView.getContext().getString(R.string.check_tickets_exist));

            tvRetryLoadFullData.setVisibility(View.GONE);
            tvErrorLoadingFullData.setVisibility(View.GONE);

            // Resolving selectableItemBackground from the current theme gives the standard touch
            // ripple for the card root.
            TypedValue outValue = new TypedValue();
            itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            rlTransfersRoot.setBackgroundResource(outValue.resourceId);

            initPriceLabel(segmentFirst, segmentSecond);
            // The listener assumes the row is attached to a RecyclerView whose adapter implements
            // AdapterPositionGetter, because both casts run on every tap.
            itemView.setOnClickListener(view -> {
                // A new load request starts only when the adapter reports -1 from
                // getPositionForLoading; a tap while any other position is reported does nothing.
                boolean isLoadingAtMoment = ((AdapterPositionGetter) ((RecyclerView) itemView.getParent()).getAdapter())
                        .getPositionForLoading() == -1;
                if (isLoadingAtMoment) {
                    onLoadingFullData.accept(emptyChangeItem);

                    pbLoadingDetails.setVisibility(View.VISIBLE);
                    loadingBackground.setVisibility(View.VISIBLE);
                    // Removing the listener right after the request keeps further taps from firing
                    // duplicate loads until the next bind installs a new listener.
                    itemView.setOnClickListener(null);
                    // After 500 ms, on the main thread, the ripple background is replaced by
                    // transparent, so the loading overlay sits on a plain card.
                    backgroundResetDisposable = Observable.just(1)
                            .delay(500L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> resetItemBackground(true));
                }
            });
        } else if (firstAndLastFullData.getFirstSegment() == null || firstAndLastFullData.getSecondSegment() == null) {
            showErrorLoadingDetail(firstAndLastFullData, onLoadingFullData, emptyChangeItem);
            changeExpandVisibility(View.GONE);
            btnSelectTransfer.setOnClickListener(null);
            setVisibilityFullNames(View.GONE);

            // For the row that is loading again, a non-null error message is hidden along with the
            // retry link, so the old error is not shown under the spinner.
            if (firstAndLastFullData.getErrorMessage() != null && currentAdapterPosition == loadingAdapterPosition) {
                tvRetryLoadFullData.setVisibility(View.GONE);
                tvErrorLoadingFullData.setVisibility(View.GONE);
            }
        } else {
            // Both segments are loaded, so the expanded card is shown and the select button hands
            // the item and its full data to the caller.
            showFullData(emptyChangeItem, firstAndLastFullData, menuCallback, true);
            btnSelectTransfer.setOnClickListener(v -> onSelectTransfer.call(emptyChangeItem, fullData));
        }
    }

    /**
     * Adds the two approximate amounts and labels the sum with the first segment's currency; for
     * example 1500 plus 2300 gives 3800 in that currency, which is formatted by getHumanPrice and
     * prefixed with the tilde mask. The currency of the second price is never read.
     */
    private void initPriceLabel(ChangeSegment segmentFirst, ChangeSegment segmentSecond) {
        Price priceFirst = segmentFirst.getApproximatePrice();
        Price priceSecond = segmentSecond.getApproximatePrice();
        Price allPrice = new Price(priceFirst.getAmount() + priceSecond.getAmount(), priceFirst.getCurrency());
        tvTripWithTransferPrice.setText(
                UtilsKt.appendWhitespace(String.format(APPROXIMATE_PRICE_MASK, textUtils.getHumanPrice(allPrice)))
        );
    }

    /**
     * Rebinds both menus on every expanded bind so that a recycled holder opens the route for the
     * current item's segments, not a previous one's.
     */
    private void setupPopupMenu(
            ChangeItem emptyChangeItem,
            TransferFullData firstAndLastFullData,
            TransferMenuCallback menuCallback
    ) {
        popupMenuFirst.setOnMenuItemClickListener(
                getOnMenuItemClickListener(emptyChangeItem.getFirstSegment(), firstAndLastFullData.getFirstSegment(), menuCallback)
        );
        popupMenuSecond.setOnMenuItemClickListener(
                getOnMenuItemClickListener(emptyChangeItem.getSecondSegment(), firstAndLastFullData.getSecondSegment(), menuCallback)
        );
    }

    /**
     * Returns true only for the train route item, which counts as handled; any other menu item
     * returns false so default handling can proceed.
     */
    private PopupMenu.OnMenuItemClickListener getOnMenuItemClickListener(ChangeSegment segment, TransferFullSegment fullDataSegment, TransferMenuCallback menuCallback) {
        return item -> {
            if (item.getItemId() == R.id.nav_train_route) {
                menuCallback.showTrainRoute(segment, fullDataSegment);
                return true;
            }

            return false;
        };
    }

    /**
     * Does nothing when afterLoad is false, which leaves whatever background the row already has.
     */
    private void resetItemBackground(boolean afterLoad) {
        if (afterLoad) {
            rlTransfersRoot.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
        }
    }

    /**
     * Hides the price and check-tickets labels and shows the error message. Retry is offered only
     * when isOurError is false, and its listener is cleared otherwise so a recycled row cannot
     * retry a stale item.
     */
    private void showErrorLoadingDetail(TransferFullData firstAndLastFullData, Consumer<ChangeItem> onLoadingFullData, ChangeItem emptyChangeItem) {
        tvCheckTicket.setVisibility(View.GONE);
        tvTripWithTransferPrice.setVisibility(View.GONE);

        tvErrorLoadingFullData.setText(firstAndLastFullData.getErrorMessage());
        tvErrorLoadingFullData.setVisibility(View.VISIBLE);

        if (firstAndLastFullData.isOurError()) {
            tvRetryLoadFullData.setVisibility(View.GONE);
            tvRetryLoadFullData.setOnClickListener(null);
        } else {
            tvRetryLoadFullData.setVisibility(View.VISIBLE);
            tvRetryLoadFullData.setOnClickListener(view -> {
                // Uses the same adapter check as the collapsed-row tap: a reload starts only while
                // getPositionForLoading returns -1, which also relies on the row being attached to
                // a RecyclerView.
                boolean isLoadingAtMoment = ((AdapterPositionGetter) ((RecyclerView) itemView.getParent()).getAdapter())
                        .getPositionForLoading() == -1;
                if (isLoadingAtMoment) {
                    onLoadingFullData.accept(emptyChangeItem);
                }
            });
        }
    }

    /**
     * Used for items with no date or a past date: both the row and the bottom label open the
     * calendar, and the price is still shown as an approximate sum.
     */
    private void showBottomLabel(ChangeItem emptyChangeItem, TransferMenuCallback menuCallback) {
        tvCheckTicket.setVisibility(View.VISIBLE);
        tvTripWithTransferPrice.setVisibility(View.VISIBLE);

        itemView.setOnClickListener((view) -> menuCallback.showCalendar());
        tvCheckTicket.setOnClickListener((view) -> menuCallback.showCalendar());

        // The label text depends on the view type: one string for a missing date, and another for
        // any other type, which here means a past date.
        tvCheckTicket.setText(
                itemView.getContext().getString(
                        emptyChangeItem.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE
                                ? R.string.transfer_bottom_without_date
                                : R.string.transfer_bottom_old_date
                )
        );

        initPriceLabel(emptyChangeItem.getFirstSegment(), emptyChangeItem.getSecondSegment());

        // Clears error and retry views and the select button's listener, because a recycled holder
        // may have been in the error or expanded state before.
        tvErrorLoadingFullData.setVisibility(View.GONE);
        tvRetryLoadFullData.setVisibility(View.GONE);

        tvErrorLoadingFullData.setOnClickListener(null);
        tvRetryLoadFullData.setOnClickListener(null);

        btnSelectTransfer.setOnClickListener(null);
    }

    /**
     * Fills the expanded card from the item's segments and the loaded full data. priceLabel true
     * means the list-row mode with popup menus, categories and duration in the divider label;
     * false means the check-screen mode, which hides the divider, select button and bottom bar and
     * writes the duration into the pause label. Both full-data segments must be non-null.
     */
    private void showFullData(
            ChangeItem emptyChangeItem,
            TransferFullData firstAndLastFullData,
            TransferMenuCallback menuCallback,
            boolean priceLabel
    ) {
        final ChangeSegment segmentFirst = emptyChangeItem.getFirstSegment();
        final ChangeSegment segmentSecond = emptyChangeItem.getSecondSegment();

        if (priceLabel) {
            setupPopupMenu(emptyChangeItem, firstAndLastFullData, menuCallback);
        }

        // In check-screen mode the price and check-tickets labels are not touched; only the
        // summary label and its divider are hidden.
        changeMinimumVisibility(View.GONE, priceLabel);
        changeExpandVisibility(View.VISIBLE);

        if (priceLabel) {
            tvRetryLoadFullData.setVisibility(View.GONE);
            tvErrorLoadingFullData.setVisibility(View.GONE);
        } else {
            flTransfersDivider.setVisibility(View.GONE);
            btnSelectTransfer.setVisibility(View.GONE);
            rlTransferExpandBottom.setVisibility(View.GONE);
        }

        // Alternate names are resolved from the item's own station codes, not from the full data.
        showAltName(tvFirstSegmentDepartureFullName, segmentFirst.getDepartureStationCode());
        showAltName(tvFirstSegmentArrivalFullName, segmentFirst.getArrivalStationCode());
        showAltName(tvSecondSegmentDepartureFullName, segmentSecond.getDepartureStationCode());
        showAltName(tvSecondSegmentArrivalFullName, segmentSecond.getArrivalStationCode());

        // Electronic registration sets both the label colour and the icon: black text with a tick
        // when it is available, and the no-registration colour and icon otherwise.
        boolean hasElRegFirst = firstAndLastFullData.getFirstSegment().isHasElregistration();
        tvFirstElReg.setTextColor(ContextCompat.getColor(itemView.getContext(), hasElRegFirst ? R.color.black : R.color.no_er_text_color));
        boolean hasElRegSecond = firstAndLastFullData.getSecondSegment().isHasElregistration();
        tvSecondElReg.setTextColor(ContextCompat.getColor(itemView.getContext(), hasElRegSecond ? R.color.black : R.color.no_er_text_color));
        ivFirstCheckImage.setImageResource(hasElRegFirst ? R.drawable.ic_tick : R.drawable.ic_no_er);
        ivSecondCheckImage.setImageResource(hasElRegSecond ? R.drawable.ic_tick : R.drawable.ic_no_er);

        tvFirstTrainNumber.setText(textUtils.getTrainNumberWithName(firstAndLastFullData.getFirstSegment()));
        tvSecondTrainNumber.setText(textUtils.getTrainNumberWithName(firstAndLastFullData.getSecondSegment()));

        // Both route titles are built from station names looked up by code in the reference data,
        // so every segment station code must resolve to a station.
        String firstFullRouteName = itemView.getContext().getString(
                R.string.item_train_card_route_title,
                referencesData.getStationByCode(emptyChangeItem.getFirstSegment().getDepartureStationCode()).getName(),
                referencesData.getStationByCode(emptyChangeItem.getFirstSegment().getArrivalStationCode()).getName()
        );

        String secondFullRouteName = itemView.getContext().getString(
                R.string.item_train_card_route_title,
                referencesData.getStationByCode(emptyChangeItem.getSecondSegment().getDepartureStationCode()).getName(),
                referencesData.getStationByCode(emptyChangeItem.getSecondSegment().getArrivalStationCode()).getName()
        );
        tvFirstTrainName.setText(firstFullRouteName);
        tvSecondTrainName.setText(secondFullRouteName);
        // The same change-duration text goes into a different label depending on the mode.
        initTransferDuration(priceLabel ? tvTransfersDivider : tvTransferPauseTime, segmentFirst, segmentSecond);

        if (priceLabel) {
            bindCategories(glFirstCategoriesLay, firstAndLastFullData.getFirstSegment().getTransferService());
            bindCategories(glSecondCategoriesLay, firstAndLastFullData.getSecondSegment().getTransferService());
        }
    }

    /**
     * Shared by both binds. It clears the row's click listener first, so a recycled holder never
     * keeps a listener from another item, then fills times, station names, trip lengths,
     * arrival-day labels and the change-duration summary.
     */
    private void initCommonFields(
            boolean withoutDate,
            ChangeSegment segmentFirst,
            ChangeSegment segmentSecond,
            boolean onClickItem
    ) {
        itemView.setOnClickListener(null);

        // onClickItem is true only in the list-row bind, so only there is the background reset to
        // transparent.
        resetItemBackground(onClickItem);

        initTransferDuration(tvInfoLabel, segmentFirst, segmentSecond);

        TrainDateTime firstSegmentDepartureTime = segmentFirst.getDepartureDatetime();
        TrainDateTime firstSegmentArrivalTime = segmentFirst.getArrivalDatetime();
        TrainDateTime secondSegmentDepartureTime = segmentSecond.getDepartureDatetime();
        TrainDateTime secondSegmentArrivalTime = segmentSecond.getArrivalDatetime();
        tvFirstSegmentDepartureTime.setText(textUtils.getHumanTime(firstSegmentDepartureTime));
        tvFirstSegmentArrivalTime.setText(textUtils.getHumanTime(firstSegmentArrivalTime));
        tvSecondSegmentDepartureTime.setText(textUtils.getHumanTime(secondSegmentDepartureTime));
        tvSecondSegmentArrivalTime.setText(textUtils.getHumanTime(secondSegmentArrivalTime));

        tvFirstSegmentDepartureName.setText(referencesData.getStationByCode(segmentFirst.getDepartureStationCode()).getName());
        tvFirstSegmentArrivalName.setText(referencesData.getStationByCode(segmentFirst.getArrivalStationCode()).getName());
        tvSecondSegmentDepartureName.setText(referencesData.getStationByCode(segmentSecond.getDepartureStationCode()).getName());
        tvSecondSegmentArrivalName.setText(referencesData.getStationByCode(segmentSecond.getArrivalStationCode()).getName());

        // Travel time comes in seconds and is converted to milliseconds with a long multiplier, so
        // large values are multiplied in 64-bit arithmetic: 5400 seconds gives 5,400,000 ms.
        long tripTimeFirst = segmentFirst.getTravelTimeSeconds() * 1000L;
        long tripTimeSecond = segmentSecond.getTravelTimeSeconds() * 1000L;
        tvFirstTripTime.setText(textUtils.getHumanTimeLength(tripTimeFirst));
        tvSecondTripTime.setText(textUtils.getHumanTimeLength(tripTimeSecond));

        initArrivalLabel(tvFirstArrivalLabel, withoutDate, firstSegmentDepartureTime, firstSegmentArrivalTime, tripTimeFirst);
        initArrivalLabel(tvSecondArrivalLabel, withoutDate, secondSegmentDepartureTime, secondSegmentArrivalTime, tripTimeSecond);
    }

    /**
     * Sets a label telling whether the train arrives on a later day. The result comes from
     * comparing calendar days of default-locale calendars in the device's time zone.
     */
    private void initArrivalLabel(
            TextView arrivalLabel,
            boolean withoutDate,
            TrainDateTime departureDateTime,
            TrainDateTime arrivalDateTime,
            long tripTime
    ) {
        Calendar calendarDeparture = Calendar.getInstance();
        Calendar calendarArrival = Calendar.getInstance();
        // Without a date the arrival time is derived as departure timestamp plus trip length; the
        // arrival timestamp is ignored in this branch.
        if (withoutDate) {
            calendarDeparture.setTimeInMillis(departureDateTime.getTimestamp());
            calendarArrival.setTimeInMillis(departureDateTime.getTimestamp() + tripTime);

            Context context = itemView.getContext();

            // Delta 0 clears the label, and 1 and 2 use fixed strings. Larger deltas use a plural
            // with delta minus one: a delta of 3 gives the plural string for 2.
            int delta = daysBetween(calendarDeparture, calendarArrival);
            switch (delta) {
                case 0:
                    arrivalLabel.setText("");
                    break;
                case 1:
                    arrivalLabel.setText(context.getString(R.string.one_day_trip));
                    break;
                case 2:
                    arrivalLabel.setText(context.getString(R.string.two_day_trip));
                    break;
                default:
                    arrivalLabel.setText(context.getResources().getQuantityString(R.plurals.trip_length, delta - 1, delta - 1));
            }
        } else {
            // With a date the real arrival timestamp is used, and the label is set only when the
            // arrival falls on a later calendar day than the departure; otherwise it is cleared.
            calendarDeparture.setTimeInMillis(departureDateTime.getTimestamp());
            calendarArrival.setTimeInMillis(arrivalDateTime.getTimestamp());

            if (daysBetween(calendarDeparture, calendarArrival) > 0) {
                arrivalLabel.setText(textUtils.getHumanTrainArrivalDay(calendarArrival.getTimeInMillis()));
            } else {
                arrivalLabel.setText("");
            }
        }
    }

    private static int daysBetween(Calendar from, Calendar to) {
        int delta = to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR);
        Calendar day = (Calendar) from.clone();
        for (int year = from.get(Calendar.YEAR); year < to.get(Calendar.YEAR); year++) {
            day.set(year, Calendar.JANUARY, 1);
            delta += day.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return delta;
    }

    /**
     * The wait is the second segment's departure timestamp minus the first segment's arrival
     * timestamp; for example an arrival at 10:00 and a departure at 11:30 give 5,400,000 ms, which
     * getHumanTimeLength turns into readable text. The station part comes from the morphology of
     * the second segment's departure station.
     */
    private void initTransferDuration(
            TextView pauseTimeLabel, ChangeSegment segmentFirst, ChangeSegment segmentSecond
    ) {
        pauseTimeLabel.setText(String.format(
                TRANSFER_STATION_FULL_MASK,
                referencesData.getStationByCode(segmentSecond.getDepartureStationCode()).getMorphology().getPrepositional(),
                textUtils.getHumanTimeLength(segmentSecond.getDepartureDatetime().getTimestamp() - segmentFirst.getArrivalDatetime().getTimestamp())
        ));
    }

    /**
     * A station with no meta station code hides the label as INVISIBLE, which keeps its space in
     * the layout; otherwise the alternate name is shown.
     */
    private void showAltName(TextView textView, String stationCode) {
        Station station = referencesData.getStationByCode(stationCode);
        if (station.getMetaStationCode() == null) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(station.getAlternateName());
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a three-column grid with one view per service and reuses category views left from
     * earlier binds. Every reused view is hidden first, and only the first services.size() of them
     * are shown again, so surplus views from a longer previous list stay hidden.
     */
    private void bindCategories(GridLayout glServiceCategoryLay, List<TransferService> services) {
        List<View> toSetups = new ArrayList<>();

        if (services == null || services.isEmpty()) {
            glServiceCategoryLay.setVisibility(View.GONE);
        } else {
            glServiceCategoryLay.setVisibility(View.VISIBLE);

            View centerColumnSpace = null;
            View rightColumnSpace = null;
            for (int i = 0; i < glServiceCategoryLay.getChildCount(); i++) {
                View child = glServiceCategoryLay.getChildAt(i);
                // Category views are recognised by their ServiceViewHolder tag and filler spaces
                // by their string tags; other children are left as they are.
                if (child.getTag() instanceof ServiceViewHolder) {
                    child.setVisibility(View.GONE);
                    toSetups.add(child);
                } else if (CENTER_BIG_SPACE_TAG.equals(child.getTag())) {
                    centerColumnSpace = child;
                } else if (RIGHT_BIG_SPACE_TAG.equals(child.getTag())) {
                    rightColumnSpace = child;
                }
            }

            // Fillers keep columns at their weighted width when a row is short. With one service
            // both the centre and right spaces are active, with two only the right one, and with
            // three or more both are removed.
            boolean needActivateCenterSpace = services.size() == 1;
            boolean needActivateRightSpace = services.size() < 3;
            if (needActivateCenterSpace) {
                if (centerColumnSpace == null) {
                    // A space is created only when none was found, so repeated binds with one or
                    // two services do not stack duplicate fillers.
                    addSpace(glServiceCategoryLay, 1, CENTER_BIG_SPACE_TAG);
                } else {
                    centerColumnSpace.setVisibility(View.VISIBLE);
                }
            } else {
                glServiceCategoryLay.removeView(centerColumnSpace);
            }

            if (needActivateRightSpace) {
                if (rightColumnSpace == null) {
                    addSpace(glServiceCategoryLay, 2, RIGHT_BIG_SPACE_TAG);
                } else {
                    rightColumnSpace.setVisibility(View.VISIBLE);
                }
            } else {
                glServiceCategoryLay.removeView(rightColumnSpace);
            }

            // Reused views keep the column they were created with. New views get column i % 3, so
            // the fifth service, with index 4, is placed in column 1.
            for (int i = 0; i < services.size(); i++) {
                View viewToSetup;
                if (i < toSetups.size()) {
                    viewToSetup = toSetups.get(i);
                } else {
                    viewToSetup = createCategoryView(glServiceCategoryLay, i % 3);
                    glServiceCategoryLay.addView(viewToSetup);
                }

                ((ServiceViewHolder) viewToSetup.getTag()).bind(services.get(i), glServiceCategoryLay.getContext(), textUtils);
                viewToSetup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A zero width with weight 1 lets GridLayout share the free width, so the empty column takes
     * as much space as a filled one.
     */
    private void addSpace(GridLayout glServiceCategoryLay, int column, String tag) {
        Context context = glServiceCategoryLay.getContext();
        Space space = new Space(context);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.columnSpec = GridLayout.spec(column, GridLayout.FILL, 1f);
        layoutParams.width = 0;
        space.setLayoutParams(layoutParams);
        space.setTag(tag);
        glServiceCategoryLay.addView(space);
    }

    /**
     * Inflates a category item without attaching it, gives it weighted zero-width column params,
     * and stores a ServiceViewHolder as its tag so bindCategories can recognise and reuse it
     * later.
     */
    private View createCategoryView(ViewGroup viewGroup, int column) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.wizard_train_item_category, viewGroup, false);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.columnSpec = GridLayout.spec(column, GridLayout.FILL, 1f);
        lp.width = 0;
        linearLayout.setLayoutParams(lp);
        linearLayout.setTag(new ServiceViewHolder(linearLayout));
        return linearLayout;
    }

    /**
     * Switches the collapsed summary. The price and check-tickets labels change only when
     * onClickItem is true, so the check-screen mode never touches them.
     */
    private void changeMinimumVisibility(final int visibility, boolean onClickItem) {
        tvInfoLabel.setVisibility(visibility);
        infoDivider.setVisibility(visibility);

        if (onClickItem) {
            tvTripWithTransferPrice.setVisibility(visibility);
            tvCheckTicket.setVisibility(visibility);
        }
    }

    /**
     * Switches every expanded panel together with the four full-name labels, so callers that need
     * the full names hidden must call setVisibilityFullNames again afterwards.
     */
    private void changeExpandVisibility(final int visibility) {
        llFirstInfoPanel.setVisibility(visibility);
        tvFirstTrainName.setVisibility(visibility);
        llFirstInfoPanel.setVisibility(visibility);
        tvFirstTrainName.setVisibility(visibility);
        rlTransferExpandBottom.setVisibility(visibility);
        rlSecondExpandedPanelContainer.setVisibility(visibility);
        rlTransferTwoInfo.setVisibility(visibility);
        setVisibilityFullNames(visibility);
    }

    /**
     * Applies one visibility to all four full station-name labels.
     */
    private void setVisibilityFullNames(final int visibility) {
        tvFirstSegmentDepartureFullName.setVisibility(visibility);
        tvFirstSegmentArrivalFullName.setVisibility(visibility);
        tvSecondSegmentDepartureFullName.setVisibility(visibility);
        tvSecondSegmentArrivalFullName.setVisibility(visibility);
    }
}
