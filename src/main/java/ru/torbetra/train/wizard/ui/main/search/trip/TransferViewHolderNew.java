/*
 * Renders a two-segment train trip with one change into a list row, either as a fixed summary or
 * as an expandable search result. A holder comes from one of two factories, which also hand it the
 * text, reference and date helpers that every binding method reads. The layout-inflating factory
 * wires a popup menu to each segment, while the view-wrapping one hides the info icons and leaves
 * the menus null. The first bind overload draws a summary with the user's car, seats and ticket
 * rows. The second picks a collapsed, loading, expanded or error state from the row's view type
 * and the loaded TransferRxContainer. Both start with initCommonFields, which clears the row click
 * listener and refills times, stations, durations and day labels, so a recycled holder never keeps
 * a previous item's values.
 */
package ru.torbetra.train.wizard.ui.main.search.trip;

import android.content.Context;
import android.graphics.Rect;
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
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.util.UiUtils;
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

import static java.lang.String.format;
import static ru.torbetra.design.core.util.UtilsKt.appendWhitespace;
import static ru.torbetra.train.core.utils.DateTimeUtilsKt.isDaysDifferent;

public class TransferViewHolderNew extends RecyclerView.ViewHolder {
    /**
     * Format for the change label: the first argument is the change station's name in
     * prepositional form, the second the human-readable gap between arriving on the first leg and
     * leaving on the second.
     */
    private static final String TRANSFER_STATION_FULL_MASK = "Пересадка в %s %s";
    /**
     * Prefix marking the summed price as approximate: the rendered total text gets a leading
     * tilde.
     */
    private static final String APPROXIMATE_PRICE_MASK = "~%s";
    private static final String CENTER_BIG_SPACE_TAG = "btivh_center_big_space";
    private static final String RIGHT_BIG_SPACE_TAG = "btivh_right_big_space";

    private RelativeLayout rlTransfersRoot;
    private ProgressBar pbLoadingDetails;
    private View loadingBackground;
    private TextView tvInfoLabel;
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
    private TextView tvSecondDepartureLabel;
    private TextView tvTripWithTransferPrice;
    private TextView tvCheckTicket;
    private RelativeLayout rlSecondExpandedPanelContainer;
    private RelativeLayout rlTransferTwoInfo;
    private RelativeLayout rlTransferExpandBottom;
    private LinearLayout llFirstInfoPanel;
    private FrameLayout flTransfersDivider;
    private TextView tvFirstTrainNumber;
    private ImageView ivFirstCheckImage;
    private TextView tvSecondTrainNumber;
    private ImageView ivSecondCheckImage;
    private TextView tvTransfersDivider;
    private TextView tvTransferPauseTime;
    private RecyclerView glFirstCategoriesLay;
    private RecyclerView glSecondCategoriesLay;
    private TextView tvRetryLoadFullData;
    private TextView tvErrorLoadingFullData;

    /**
     * Created only for holders from the inflating factory and null otherwise, so any path that
     * reaches setupPopupMenu must use such a holder.
     */
    private PopupMenu popupMenuFirst;
    private PopupMenu popupMenuSecond;

    private Disposable backgroundResetDisposable;

    private ProgressButton btnSelectTransfer;

    private LinearLayout llTransferDetailOne;
    private LinearLayout llTransferDetailTwo;
    private View eregistrationButtonFirst;
    private View eregistrationButtonSecond;

    /**
     * Set by the factories right after construction; every bind path dereferences these helpers,
     * so a holder must be obtained through make.
     */
    private TextUtils textUtils;
    private ScheduleReferencesData referencesData;
    private DateTimeUtils dateTimeUtils;

    /**
     * Looks up every child view once, and isCustomLayout selects between the two factory modes.
     * When true, each segment's info icon opens its own popup menu anchored at a dedicated spacer,
     * and the seat-detail containers start hidden. When false, the info icons are hidden and both
     * menus stay null. The info icons are kept only as locals because nothing after construction
     * touches them again.
     */
    private TransferViewHolderNew(View v, boolean isCustomLayout) {
        super(v);
        rlTransfersRoot = v.findViewById(R.id.rl_transfers_root);

        pbLoadingDetails = v.findViewById(R.id.pb_loading_details);
        loadingBackground = v.findViewById(R.id.loading_background);

        tvInfoLabel = v.findViewById(R.id.tv_info_label);
        tvFirstSegmentDepartureTime = v.findViewById(R.id.tv_first_segment_departure_time);
        tvFirstSegmentArrivalTime = v.findViewById(R.id.tv_first_segment_arrival_time);
        tvSecondSegmentDepartureTime = v.findViewById(R.id.tv_second_segment_departure_time);
        tvSecondSegmentArrivalTime = v.findViewById(R.id.tv_second_segment_arrival_time);

        tvFirstSegmentDepartureName = v.findViewById(R.id.tv_first_segment_departure_name);
        tvFirstSegmentArrivalName = v.findViewById(R.id.tv_first_segment_arrival_name);
        tvSecondSegmentDepartureName = v.findViewById(R.id.tv_second_segment_departure_name);
        tvSecondSegmentArrivalName = v.findViewById(R.id.tv_second_segment_arrival_name);

        tvFirstTripTime = v.findViewById(R.id.tv_first_trip_time);
        tvSecondTripTime = v.findViewById(R.id.tv_second_trip_time);

        tvFirstArrivalLabel = v.findViewById(R.id.tv_first_arrival_label);
        tvSecondArrivalLabel = v.findViewById(R.id.tv_second_arrival_label);
        tvSecondDepartureLabel = v.findViewById(R.id.tv_second_departure_label);
        tvTripWithTransferPrice = v.findViewById(R.id.tv_trip_with_transfer_price);
        tvCheckTicket = v.findViewById(R.id.tv_check_ticket);

        // maximum views
        rlSecondExpandedPanelContainer = v.findViewById(R.id.rl_second_expanded_panel_container);
        rlTransferTwoInfo = v.findViewById(R.id.rl_transfer_two_info);
        rlTransferExpandBottom = v.findViewById(R.id.rl_transfer_expand_bottom);
        llFirstInfoPanel = v.findViewById(R.id.ll_first_info_panel);

        flTransfersDivider = v.findViewById(R.id.fl_transfers_divider);
        tvFirstTrainNumber = v.findViewById(R.id.tv_first_train_number);
        ImageView ivFirstInfoImage = v.findViewById(R.id.iv_first_info_image);
        ivFirstCheckImage = v.findViewById(R.id.iv_first_check_image);
        tvSecondTrainNumber = v.findViewById(R.id.tv_second_train_number);
        ImageView ivSecondInfoImage = v.findViewById(R.id.iv_second_info_image);
        ivSecondCheckImage = v.findViewById(R.id.iv_second_check_image);
        tvTransfersDivider = v.findViewById(R.id.tv_transfers_divider);
        tvTransferPauseTime = v.findViewById(R.id.tv_transfer_pause_time);

        glFirstCategoriesLay = v.findViewById(R.id.gl_first_categories_lay);
        glSecondCategoriesLay = v.findViewById(R.id.gl_second_categories_lay);

        tvRetryLoadFullData = v.findViewById(R.id.tv_retry_load_full_data);
        tvErrorLoadingFullData = v.findViewById(R.id.tv_error_loading_full_data);

        if (isCustomLayout) {
            // Gravity.END aligns the popup with the end edge of its anchor spacer rather than its
            // start.
            popupMenuFirst = new PopupMenu(v.getContext(), v.findViewById(R.id.space_first_popup_menu_anchor), Gravity.END);
            popupMenuFirst.inflate(R.menu.trip_transfer_popup_menu);
            ivFirstInfoImage.setOnClickListener(popupView -> popupMenuFirst.show());


            popupMenuSecond = new PopupMenu(v.getContext(), v.findViewById(R.id.space_second_popup_menu_anchor), Gravity.END);
            popupMenuSecond.inflate(R.menu.trip_transfer_popup_menu);
            ivSecondInfoImage.setOnClickListener(popupView -> popupMenuSecond.show());
        } else {
            ivFirstInfoImage.setVisibility(View.GONE);
            ivSecondInfoImage.setVisibility(View.GONE);
        }

        btnSelectTransfer = v.findViewById(R.id.btn_select_transfer);

        llTransferDetailOne = v.findViewById(R.id.ll_transfer_detail_one);
        llTransferDetailTwo = v.findViewById(R.id.ll_transfer_detail_two);
        if (isCustomLayout) {
            llTransferDetailOne.setVisibility(View.GONE);
            llTransferDetailTwo.setVisibility(View.GONE);
        }
        eregistrationButtonFirst = v.findViewById(R.id.eregistrationButtonFirst);
        eregistrationButtonSecond = v.findViewById(R.id.eregistrationButtonSecond);
    }

    /**
     * Inflates layoutId without attaching it, since RecyclerView attaches rows itself, and builds
     * a holder in popup-menu mode. The helpers are assigned after the constructor because the
     * constructor only looks up views.
     */
    public static TransferViewHolderNew make(@LayoutRes int layoutId, ViewGroup parent,
                                             TextUtils textUtils, ScheduleReferencesData referencesData,
                                             DateTimeUtils dateTimeUtils) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        TransferViewHolderNew transferViewHolderNew = new TransferViewHolderNew(view, true);
        transferViewHolderNew.textUtils = textUtils;
        transferViewHolderNew.referencesData = referencesData;
        transferViewHolderNew.dateTimeUtils = dateTimeUtils;
        return transferViewHolderNew;
    }

    /**
     * Wraps an existing view in the non-menu mode, with the info icons hidden and both popup menus
     * null. Holders from here must not reach the expanded branch of the second bind, because that
     * branch dereferences both menus.
     */
    public static TransferViewHolderNew make(View view,
                                             TextUtils textUtils,
                                             ScheduleReferencesData referencesData,
                                             DateTimeUtils dateTimeUtils) {
        TransferViewHolderNew transferViewHolderNew = new TransferViewHolderNew(view, false);
        transferViewHolderNew.textUtils = textUtils;
        transferViewHolderNew.referencesData = referencesData;
        transferViewHolderNew.dateTimeUtils = dateTimeUtils;
        return transferViewHolderNew;
    }

    /**
     * Summary binding: no listeners are attached and the background keeps its layout value.
     * showFullData runs in collapsed mode with a null callback, which works only because that mode
     * skips the popup setup. transferFullData must carry both segments, since their e-registration
     * flags and train names are read unconditionally. The seat and ticket rows are then rebuilt
     * from the user's choices.
     */
    public void bind(ChangeItem transferTrain,
                     TransferFullData transferFullData,
                     TransferPair<BookOrderUserChoice> bookOrderUserChoicePair,
                     Map<String, PassengerWithTariffType> passengerWithTariffType,
                     TransferPair<String> transferPair){
        ChangeSegment firstSegment = transferTrain.getFirstSegment();
        ChangeSegment secondSegment = transferTrain.getSecondSegment();
        initCommonFields(transferTrain.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE, firstSegment, secondSegment, false);
        showFullData(transferTrain, transferFullData, null, false);
        initCheckTransferSegment(bookOrderUserChoicePair, passengerWithTariffType, transferPair);
    }

    /**
     * Both segments get the same passenger count, the number of distinct keys in the map; two
     * entries give 2 for each leg's ticket row. Both pairs must hold values for first and second,
     * since each one is dereferenced.
     */
    private void initCheckTransferSegment(TransferPair<BookOrderUserChoice> bookOrderUserChoicePair,
                                          Map<String, PassengerWithTariffType> passengerWithTariffType,
                                          TransferPair<String> transferPair) {
        int passengerSize = passengerWithTariffType.keySet().size();
        initCheckTransferSegment(itemView.getContext(),
                llTransferDetailOne, bookOrderUserChoicePair.getFirst(), passengerSize, transferPair.getFirst());
        initCheckTransferSegment(itemView.getContext(),
                llTransferDetailTwo, bookOrderUserChoicePair.getSecond(), passengerSize, transferPair.getSecond());
    }

    /**
     * Rebuilds one segment's detail list from scratch; removeAllViews runs first so a recycled
     * holder does not stack rows from an earlier bind. Car and seat rows appear only when the
     * choice has at least one seat number. The ticket row is always appended last and is flagged
     * with whether seats were filled.
     */
    private static void initCheckTransferSegment(
            Context context,
            LinearLayout llTransferLayout,
            BookOrderUserChoice bookOrderUserChoice,
            int passengerSize,
            String transferName) {
        llTransferLayout.removeAllViews();
        List<String> seatNumbers = bookOrderUserChoice.getSeatNumbers();
        boolean isOrderFilled = false;
        // A null seat list and an empty one are treated alike: no car or seat rows are added.
        if (seatNumbers != null && seatNumbers.size() > 0) {
            isOrderFilled = true;
        }
        if (isOrderFilled) {
            CheckTransferSegmentView checkTransferSegmentView = new CheckTransferSegmentView(context);
            CheckTransferSegmentView transferSegmentView = new CheckTransferSegmentView(context);

            llTransferLayout.addView(checkTransferSegmentView);
            llTransferLayout.addView(transferSegmentView);

            String firstSeat = seatNumbers.get(0);

            StringBuilder seats = new StringBuilder(firstSeat);

            // Joins the seats after the first with commas, so ["12", "14", "15"] yields "12, 14,
            // 15". No scheduler is in the chain, so subscribe runs the whole iteration
            // synchronously on this thread and seats is complete before it is read below. map is
            // used only for its side effect on the builder.
            Observable.fromIterable(seatNumbers)
                    .skip(1)
                    .map(seatNumber -> seats.append(", ").append(seatNumber))
                    .subscribe();

            checkTransferSegmentView.setup(new TransferPair<>(
                    context.getString(R.string.pss_car_number),
                    bookOrderUserChoice.getCarNumber()
            ), false);

            transferSegmentView.setup(new TransferPair<>(
                            context.getString(ru.torbetra.train.order_details.R.string.ods_places),
                            seats.toString()),
                    false);
        }
        CheckTransferSegmentView ticketsSegmentView = new CheckTransferSegmentView(context);
        llTransferLayout.addView(ticketsSegmentView);
        String template = context.getString(R.string.check_transfer_segment_ticket);
        // Fills the template with the passenger count and a suffix that is empty for exactly one
        // passenger and "а" for any other count, zero included.
        String ticketName = String.format(Locale.getDefault(), template, passengerSize, passengerSize == 1 ? "" : "а");
        ticketsSegmentView.setup(new TransferPair<>(ticketName, transferName), isOrderFilled);
    }

    /**
     * Search-list binding. visibility carries the adapter position that is currently loading
     * details and is compared with changeItemPosition, so the spinner and its backdrop show only
     * on that row. No-date and past-date rows always show the calendar prompt. Other rows show the
     * tappable collapsed summary while transferRxContainer is null, the expanded details once both
     * loaded segments are present, and the error state otherwise.
     */
    public void bind(Consumer<ChangeItem> transferRequestExpand,
                     ConsumerTwoArg<ChangeItem, TransferRxContainer> transferRequestFullData,
                     ChangeItem transferTrain,
                     TransferRxContainer transferRxContainer,
                     int visibility,
                     int changeItemPosition,
                     TransferMenuCallback menuCallback) {
        ChangeSegment firstSegment = transferTrain.getFirstSegment();
        ChangeSegment secondSegment = transferTrain.getSecondSegment();

        if (backgroundResetDisposable != null) {
            backgroundResetDisposable.dispose();
            backgroundResetDisposable = null;
        }

        pbLoadingDetails.setVisibility(visibility == changeItemPosition ? View.VISIBLE : View.GONE);
        loadingBackground.setVisibility(visibility == changeItemPosition ? View.VISIBLE : View.GONE);

        initCommonFields(transferTrain.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE, firstSegment, secondSegment, true);

        if (transferTrain.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE) {
            showBottomLabel(transferTrain, menuCallback);
        } else if (transferTrain.getViewType() == TrainItemData.TrainScheduleItemViewType.PAST_DATE) {
            showBottomLabel(transferTrain, menuCallback);
        } else {

            // A null container means details have not been loaded for this row, so the compact
            // labels and the price estimate show and every expanded panel is hidden.
            if (transferRxContainer == null) {
                changeMinimumVisibility(View.VISIBLE, true);
                changeExpandVisibility(View.GONE);
                tvCheckTicket.setText(itemView.getContext().getString(R.string.check_tickets_exist));
                tvRetryLoadFullData.setVisibility(View.GONE);
                tvErrorLoadingFullData.setVisibility(View.GONE);

                // Resolves the theme's selectable background so the collapsed row gives touch
                // feedback; initCommonFields made the background transparent just before this.
                TypedValue value = new TypedValue();
                itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                rlTransfersRoot.setBackgroundResource(value.resourceId);

                initPriceLabel(firstSegment, secondSegment);
                // The adapter must implement AdapterPositionGetter, which the cast assumes. A tap
                // requests details only while it reports -1, meaning no row is loading, so at most
                // one request is in flight. The listener then removes itself so a second tap
                // cannot request again, and it shows the spinner at once instead of waiting for
                // the next bind.
                itemView.setOnClickListener(v -> {
                    if (((AdapterPositionGetter) ((RecyclerView) itemView.getParent()).getAdapter()).getPositionForLoading() == -1) {
                        transferRequestExpand.accept(transferTrain);

                        pbLoadingDetails.setVisibility(View.VISIBLE);
                        loadingBackground.setVisibility(View.VISIBLE);

                        itemView.setOnClickListener(null);

                        // After a 500 ms delay the background switches to transparent; delivery is
                        // moved to the main thread because view calls must run there.
                        backgroundResetDisposable = Observable.just(1)
                                .delay(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        aLong -> resetItemBackground(true));
                    }
                });
            } else {

                // Both loaded segments must be present before expanding, because showFullData
                // reads each one's e-registration flag, train name and services.
                if (transferRxContainer.getTransferFullData().getFirstSegment() != null
                        && transferRxContainer.getTransferFullData().getSecondSegment() != null) {
                    showFullData(transferTrain, transferRxContainer.getTransferFullData(), menuCallback, true);
                    // The select button passes back this row and container exactly as captured at
                    // bind time.
                    btnSelectTransfer.setOnClickListener(v -> transferRequestFullData.call(transferTrain, transferRxContainer));
                } else {
                    showErrorLoadingDetail(transferRxContainer.getTransferFullData(), transferRequestExpand, transferTrain);
                    changeExpandVisibility(View.GONE);
                    btnSelectTransfer.setOnClickListener(null);
                    // When an error message exists and this row is the one being reloaded, the
                    // error text and retry link that were just shown are hidden again while the
                    // spinner is up.
                    if (transferRxContainer.getTransferFullData().getErrorMessage() != null) {
                        if (visibility == changeItemPosition) {
                            tvRetryLoadFullData.setVisibility(View.GONE);
                            tvErrorLoadingFullData.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
    }

    /**
     * Adds the two legs' approximate amounts and labels the sum with the first leg's currency; the
     * second leg's currency is not read. For example, 1500 and 2300 become a Price of 3800, which
     * textUtils formats and the mask prefixes with a tilde.
     */
    private void initPriceLabel(ChangeSegment firstSegment, ChangeSegment secondSegment) {
        Price firstSegmentPrice = firstSegment.getApproximatePrice();
        Price secondSegmentPrice = secondSegment.getApproximatePrice();
        Price wholePrice = new Price(firstSegmentPrice.getAmount() + secondSegmentPrice.getAmount(), firstSegmentPrice.getCurrency());
        tvTripWithTransferPrice.setText(appendWhitespace(format(APPROXIMATE_PRICE_MASK, textUtils.getHumanPrice(wholePrice))));

    }

    /**
     * Replaces both menus' listeners on every expanded bind, so their actions refer to the current
     * item and its loaded segments rather than a recycled holder's earlier ones.
     */
    private void setupPopupMenu(ChangeItem changeItem, TransferFullData transferFullData, TransferMenuCallback menuCallback) {
        popupMenuFirst.setOnMenuItemClickListener(getOnMenuItemClickListener(changeItem.getFirstSegment(), transferFullData.getFirstSegment(), menuCallback));
        popupMenuSecond.setOnMenuItemClickListener(getOnMenuItemClickListener(changeItem.getSecondSegment(), transferFullData.getSecondSegment(), menuCallback));
    }

    /**
     * Only the train-route entry is handled; returning false for any other id leaves the click
     * unconsumed.
     */
    private PopupMenu.OnMenuItemClickListener getOnMenuItemClickListener(ChangeSegment changeSegment,
                                                                         TransferFullSegment segment,
                                                                         TransferMenuCallback menuCallback) {
        return item -> {
            if (item.getItemId() == R.id.nav_train_route) {
                menuCallback.showTrainRoute(changeSegment, segment);
                return true;
            }
            return false;
        };
    }

    /**
     * A false argument leaves the current background untouched, which the summary bind relies on
     * to keep the layout's own background.
     */
    private void resetItemBackground(boolean shouldBeBackgroundTransparent) {
        if (shouldBeBackgroundTransparent) {
            rlTransfersRoot.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
        }
    }

    /**
     * Hides the price and prompt and shows the loaded error message. Errors flagged by isOurError
     * get no retry. Any other error gets a retry link that requests details again under the same
     * one-load-at-a-time check as the row tap.
     */
    private void showErrorLoadingDetail(TransferFullData transferFullData,
                                        Consumer<ChangeItem> transferRequestExpand,
                                        ChangeItem transferTrain) {
        tvCheckTicket.setVisibility(View.GONE);
        tvTripWithTransferPrice.setVisibility(View.GONE);
        tvErrorLoadingFullData.setText(transferFullData.getErrorMessage());
        tvErrorLoadingFullData.setVisibility(View.VISIBLE);

        if (transferFullData.isOurError()) {
            tvRetryLoadFullData.setVisibility(View.GONE);
            // The listener is cleared because holders are reused; otherwise a retry handler from
            // an earlier item would stay attached.
            tvRetryLoadFullData.setOnClickListener(null);
        } else {
            tvRetryLoadFullData.setVisibility(View.VISIBLE);
            tvRetryLoadFullData.setOnClickListener(v -> {
                if (((AdapterPositionGetter) ((RecyclerView) itemView.getParent()).getAdapter()).getPositionForLoading() == -1) {
                    transferRequestExpand.accept(transferTrain);
                }
            });
        }
    }

    /**
     * For rows without a date or with a past date, both the whole row and the prompt open the
     * calendar. The prompt text depends on which of the two cases applies, and the approximate
     * price is still shown. The error, retry and select listeners are cleared so a recycled holder
     * cannot trigger an earlier item's detail actions.
     */
    private void showBottomLabel(ChangeItem changeItem, TransferMenuCallback menuCallback) {
        tvCheckTicket.setVisibility(View.VISIBLE);
        tvTripWithTransferPrice.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(v -> menuCallback.showCalendar());
        tvCheckTicket.setOnClickListener(v -> menuCallback.showCalendar());
        tvCheckTicket.setText(itemView.getContext().getString(
                changeItem.getViewType() == TrainItemData.TrainScheduleItemViewType.WITHOUT_DATE
                        ? R.string.transfer_bottom_without_date
                        : R.string.transfer_bottom_old_date));
        initPriceLabel(changeItem.getFirstSegment(), changeItem.getSecondSegment());
        tvErrorLoadingFullData.setVisibility(View.GONE);
        tvRetryLoadFullData.setVisibility(View.GONE);
        tvErrorLoadingFullData.setOnClickListener(null);
        tvRetryLoadFullData.setOnClickListener(null);
        btnSelectTransfer.setOnClickListener(null);
    }

    /**
     * Fills the detail panels from transferFullData, which must contain both segments. Expanded
     * mode sets up the popup menus and the service categories and hides the error views. Collapsed
     * mode, used by the summary bind, hides the divider, select button and expanded footer, and
     * writes the change duration into the pause label instead of the divider.
     */
    private void showFullData(ChangeItem changeItem,
                              TransferFullData transferFullData,
                              TransferMenuCallback menuCallback,
                              boolean isExpanded) {
        ChangeSegment firstSegment = changeItem.getFirstSegment();
        ChangeSegment secondSegment = changeItem.getSecondSegment();
        if (isExpanded) setupPopupMenu(changeItem, transferFullData, menuCallback);
        // The compact info label is always hidden here. The price and check-ticket label are
        // hidden only in expanded mode and otherwise keep their current state.
        changeMinimumVisibility(View.GONE, isExpanded);
        changeExpandVisibility(View.VISIBLE);

        if (isExpanded) {
            tvRetryLoadFullData.setVisibility(View.GONE);
            tvErrorLoadingFullData.setVisibility(View.GONE);
        } else {
            flTransfersDivider.setVisibility(View.GONE);
            btnSelectTransfer.setVisibility(View.GONE);
            rlTransferExpandBottom.setVisibility(View.GONE);
        }

        boolean firstElreg = transferFullData.getFirstSegment().isHasElregistration();
        boolean secondElreg = transferFullData.getSecondSegment().isHasElregistration();

        if (!firstElreg) {
            eregistrationButtonFirst.setVisibility(View.VISIBLE);
        } else {
            eregistrationButtonFirst.setVisibility(View.GONE);
        }

        if (!secondElreg) {
            eregistrationButtonSecond.setVisibility(View.VISIBLE);
        } else {
            eregistrationButtonSecond.setVisibility(View.GONE);
        }

        tvFirstTrainNumber.setText(textUtils.getTrainNumberWithName(transferFullData.getFirstSegment()));
        tvSecondTrainNumber.setText(textUtils.getTrainNumberWithName(transferFullData.getSecondSegment()));

        initTransferDuration(isExpanded ? tvTransfersDivider : tvTransferPauseTime, firstSegment, secondSegment);
        if (isExpanded) {
            bindCategories(glFirstCategoriesLay, transferFullData.getFirstSegment().getTransferService());
            bindCategories(glSecondCategoriesLay, transferFullData.getSecondSegment().getTransferService());
        }
    }

    /**
     * Shared first step of both binds. It clears the row click listener before anything else, so a
     * recycled holder cannot fire an earlier item's handler, and resets the background only when
     * asked. isAvailable is true for rows without a date, so the day labels are hidden for them;
     * otherwise each later time is compared against the first departure.
     */
    private void initCommonFields(boolean isAvailable,
                                  ChangeSegment firstSegment,
                                  ChangeSegment secondSegment,
                                  boolean shouldBeBackgroundTransparent) {
        TrainDateTime firstDeparture = firstSegment.getDepartureDatetime();
        TrainDateTime firstArrival = firstSegment.getArrivalDatetime();
        TrainDateTime secondDeparture = secondSegment.getDepartureDatetime();
        TrainDateTime secondArrival = secondSegment.getArrivalDatetime();

        itemView.setOnClickListener(null);
        resetItemBackground(shouldBeBackgroundTransparent);
        initTransferDuration(tvInfoLabel, firstSegment, secondSegment);

        tvFirstSegmentDepartureTime.setText(textUtils.getHumanTime(firstDeparture));
        tvFirstSegmentArrivalTime.setText(textUtils.getHumanTime(firstArrival));
        tvSecondSegmentDepartureTime.setText(textUtils.getHumanTime(secondDeparture));
        tvSecondSegmentArrivalTime.setText(textUtils.getHumanTime(secondArrival));

        // Every station code must resolve in referencesData, since getName is called directly on
        // the lookup result.
        tvFirstSegmentDepartureName.setText(referencesData.getStationByCode(firstSegment.getDepartureStationCode()).getName());
        tvFirstSegmentArrivalName.setText(referencesData.getStationByCode(firstSegment.getArrivalStationCode()).getName());
        tvSecondSegmentDepartureName.setText(referencesData.getStationByCode(secondSegment.getDepartureStationCode()).getName());
        tvSecondSegmentArrivalName.setText(referencesData.getStationByCode(secondSegment.getArrivalStationCode()).getName());

        // Travel time arrives in seconds while the formatter takes milliseconds, and the L suffix
        // keeps the product in long arithmetic. For example, 9000 s becomes 9,000,000 ms, a leg of
        // 2 h 30 min.
        long firstTripLong = firstSegment.getTravelTimeSeconds() * 1000L;
        long secondTripLong = secondSegment.getTravelTimeSeconds() * 1000L;

        tvFirstTripTime.setText(textUtils.getHumanTimeLengthWithFixedMinutes(firstTripLong));
        tvSecondTripTime.setText(textUtils.getHumanTimeLengthWithFixedMinutes(secondTripLong));

        if (isAvailable) {
            tvFirstArrivalLabel.setVisibility(View.GONE);
            tvSecondArrivalLabel.setVisibility(View.GONE);
            tvSecondDepartureLabel.setVisibility(View.GONE);
        } else {
            // All three comparisons use the first departure as the reference day, so a label marks
            // a date that differs from the trip's start day, not from the previous stop.
            bindDepartureDay(firstDeparture,
                    firstArrival,
                    tvFirstArrivalLabel);
            bindDepartureDay(firstDeparture,
                    secondDeparture,
                    tvSecondDepartureLabel);
            bindDepartureDay(firstDeparture,
                    secondArrival,
                    tvSecondArrivalLabel);
        }
    }

    /**
     * Hides the label first because holders are recycled, then shows second's short day of month
     * only when it falls on a different day from first. Leaving late one evening and arriving the
     * next morning shows the arrival's day.
     */
    private void bindDepartureDay(TrainDateTime first,
                                  TrainDateTime second,
                                  TextView textView) {
        textView.setVisibility(View.GONE);
        if (isDaysDifferent(first, second)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(textUtils.getHumanDayOfMonthShort(second));
        }
    }

    /**
     * The gap is the second leg's departure timestamp minus the first leg's arrival timestamp, so
     * a 10:00 arrival and an 11:30 departure give a change of one and a half hours. The station is
     * the second leg's departure station, written in prepositional form.
     */
    private void initTransferDuration(TextView stationName,
                                      ChangeSegment firstSegment,
                                      ChangeSegment secondSegment) {
        String transferDuration = format(TRANSFER_STATION_FULL_MASK,
                referencesData.getStationByCode(secondSegment.getDepartureStationCode()).getMorphology().getPrepositional(),
                textUtils.getHumanTimeLength(secondSegment.getDepartureDatetime().getTimestamp()
                        - firstSegment.getArrivalDatetime().getTimestamp()));
        stationName.setText(transferDuration);
    }

    /**
     * Shows one segment's services as a horizontal list with a 6 dp gap to the right of each item,
     * converted to pixels for the current display.
     */
    private void bindCategories(RecyclerView recyclerView, List<TransferService> transferServices) {
        recyclerView.setAdapter(new TransferCategoryAdapter(transferServices));
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = UiUtils.convertDpToPx(itemView.getContext(), 6);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * With withPrice false, the price and check-ticket label keep their state, which lets
     * collapsed summary mode hide only the info label.
     */
    private void changeMinimumVisibility(int visibility, boolean withPrice) {
        tvInfoLabel.setVisibility(visibility);
        if (withPrice) {
            tvTripWithTransferPrice.setVisibility(visibility);
            tvCheckTicket.setVisibility(visibility);
        }
    }

    /**
     * Toggles the expanded panels as a group; in collapsed summary mode, showFullData hides the
     * footer again afterwards.
     */
    private void changeExpandVisibility(int visibility) {
        llFirstInfoPanel.setVisibility(visibility);
        llFirstInfoPanel.setVisibility(visibility);
        rlTransferExpandBottom.setVisibility(visibility);
        rlSecondExpandedPanelContainer.setVisibility(visibility);
        rlTransferTwoInfo.setVisibility(visibility);
    }

}
