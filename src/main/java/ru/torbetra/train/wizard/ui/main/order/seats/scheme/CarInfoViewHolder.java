/*
 * Binds one train car into a seat-selection list row: its title, e-registration mark, free and
 * selected seat counts, and a seat scheme view. bind() first counts available and selected seats
 * by level from the car metadata, then turns those counts into plural strings with the two private
 * string builders. Next it reuses or rebuilds the scheme view, passes it the seats merged with the
 * page's gender choice, and scrolls to the first selected seat. The holder remembers the last
 * bound CarInfo and scheme view between binds, and seat taps reach the listener with the car
 * number of the latest bind.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.core.data.api.train.common.car.seat.LevelType;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.common.car.CarMetadata;
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem;
import ru.torbetra.train.core.api.details.car.CarInfo;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper;

/**
 * One row per car; keeps the scheme view across binds so that rebinding the same layout does not
 * rebuild it.
 */
public class CarInfoViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleTV;
    private final TextView elRegTV;
    private final ImageView elRegImageView;
    private final TextView seatsInfoTV;
    private final TextView selectedSeatsInfoTV;
    private final ViewGroup carSchemeContainer;
    private final HorizontalScrollView scrollView;
    private final View divider;

    private final float density;
    private final int schemeLeftPadding;

    @Nullable
    private CarInfo carInfo;

    @Nullable
    private CarSchemeViewInterface carSchemeView;

    private String elRegStr;
    private Spannable strikedElRegStr;
    private OnSeatSelectionListener listener;
    private CarImageLoaderHelper carImageLoaderHelper;

    public interface OnSeatSelectionListener {
        void onSeatSelect(String carNumber, String seatNumber);
    }

    public CarInfoViewHolder(View itemView, @NonNull OnSeatSelectionListener listener) {
        super(itemView);

        // Component injection runs first in the constructor, before any view lookup.
        TrainAppInjector.INSTANCE.getAppComponent().inject(this);

        Context ctx = itemView.getContext();

        this.titleTV = itemView.findViewById(R.id.icc_title);
        this.elRegTV = itemView.findViewById(R.id.icc_elreg);
        this.elRegImageView = itemView.findViewById(R.id.icc_elreg_image);
        this.seatsInfoTV = itemView.findViewById(R.id.icc_seats_info);
        this.selectedSeatsInfoTV = itemView.findViewById(R.id.icc_selected_seats_info);
        this.carSchemeContainer = itemView.findViewById(R.id.icc_car_scheme_container);
        this.scrollView = itemView.findViewById(R.id.icc_car_scheme_scrollview);
        this.divider = itemView.findViewById(R.id.icc_divider);

        // System display density, used only by dpToPx to turn the scheme's dp size into pixels.
        this.density = Resources.getSystem().getDisplayMetrics().density;
        // Added to the seat's x position in bind so that centering accounts for the container's
        // left padding.
        this.schemeLeftPadding = ctx.getResources().getDimensionPixelSize(R.dimen.default_padding);

        elRegStr = ctx.getString(R.string.el_reg);
        strikedElRegStr = new SpannableStringBuilder(elRegStr);
        strikedElRegStr.setSpan(new StrikethroughSpan(), 0, strikedElRegStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.listener = listener;
        carImageLoaderHelper = new CarImageLoaderHelper();
    }

    /**
     * Safe to call again for the same or a different car; selectedSeats and genderSeatList come
     * from the page, while carInfo supplies the seats that are available and the server gender
     * split.
     */
    public void bind(@NonNull CarInfo carInfo, @NonNull CarMetadata carMetadata,
                     @NonNull List<String> selectedSeats,
                     Map<UserChoiceGenderType, List<String>> genderSeatList,
                     boolean isLastItem,
                     boolean refundable,
                     String schemeKey) {

        // True when this holder last showed a car with the same number, for example after a seat
        // tap; the scroll position is then kept instead of re-centered.
        boolean isCarAlreadyBound = this.carInfo != null && this.carInfo.getNumber().equals(carInfo.getNumber());
        this.carInfo = carInfo;

        titleTV.setText(titleTV.getContext().getString(R.string.car_number, carInfo.getNumber()));

        elRegTV.setTextColor(elRegTV.getResources().getColor(carInfo.isHasEregistration() ?
                R.color.primary_text : R.color.error_textcolor));
        elRegImageView.setImageDrawable(elRegImageView.getResources().getDrawable(carInfo.isHasEregistration() ?
                R.drawable.ic_tick : R.drawable.ic_no_er));

        int totalBottomSeats = 0;
        int totalTopSeats = 0;
        boolean hasLevelInfo = false;

        List<String> availabelSeats = carInfo.getAvailableSeats();

        // With no seat metadata, every available seat counts as lower and hasLevelInfo stays
        // false, so the text shows a plain seat count.
        if (carMetadata.getSeatsInfo() == null || carMetadata.getSeatsInfo().isEmpty()) {
            // нет инфы по уровням и тд
            totalBottomSeats = availabelSeats.size();
        } else {
            // The loop walks the metadata seats, not the available list. With metadata {1:BOTTOM,
            // 2:TOP, 3:no level} and available [1,2,3,4], this gives bottom=2 (seats 1 and 3),
            // top=1, and hasLevelInfo true; seat 4 is not counted. A level other than TOP or
            // BOTTOM is counted in neither.
            for (Map.Entry<String, SeatInfoItem> seatMetaInfoEntry : carMetadata.getSeatsInfo().entrySet()) {
                String seatNumberStr = seatMetaInfoEntry.getKey();
                SeatInfoItem seatInfo = seatMetaInfoEntry.getValue();
                if (seatInfo.getLevel() == null) {
                    // нет инфы
                    if (availabelSeats.contains(seatNumberStr)) {
                        totalBottomSeats++;
                    }
                } else {
                    hasLevelInfo = true;
                    if (availabelSeats.contains(seatNumberStr)) {
                        if (seatInfo.getLevel() == LevelType.BOTTOM) {
                            totalBottomSeats++;
                        } else if (seatInfo.getLevel() == LevelType.TOP) {
                            totalTopSeats++;
                        }
                    }
                }
            }
        }

        seatsInfoTV.setText(getSeatCountInfoString(hasLevelInfo, totalBottomSeats, totalTopSeats, seatsInfoTV.getResources()));

        // All selected seats start as lower ones, and the loop below recounts them only when
        // metadata exists.
        int selectedBottomSeats = selectedSeats.size();
        int selectedTopSeats = 0;
        // Reset because the selected-seat text uses a different rule: any non-empty metadata turns
        // on level wording, even if no seat has a level.
        hasLevelInfo = false;

        if (selectedBottomSeats > 0) {
            if (carMetadata.getSeatsInfo() != null && !carMetadata.getSeatsInfo().isEmpty()) {
                selectedBottomSeats = 0;
                hasLevelInfo = true;
                // A seat missing from metadata, or one without TOP level, counts as lower.
                // Selected [2,5] with metadata {2:TOP} gives top=1, bottom=1.
                for (String seatNum : selectedSeats) {
                    SeatInfoItem seatInfoItem = carMetadata.getSeatsInfo().get(seatNum);
                    if (seatInfoItem != null && seatInfoItem.getLevel() == LevelType.TOP) {
                        selectedTopSeats++;
                    } else {
                        selectedBottomSeats++;
                    }
                }
            }
        }

        selectedSeatsInfoTV.setText(getSelectedSeatCountInfoString(hasLevelInfo, selectedBottomSeats, selectedTopSeats, selectedSeatsInfoTV.getResources()));

        // The scheme view is rebuilt only when there is none yet or the metadata code changes;
        // cars sharing a scheme reuse the view and get only new data below.
        if (carSchemeView == null || !carSchemeView.getMetadataCode().equals(carMetadata.getCode())) {
            carSchemeContainer.removeAllViews();
            // The lambda reads this.carInfo when the tap happens, so a reused view reports the
            // number of the car bound most recently.
            this.carSchemeView = new CarSchemeView(carSchemeContainer.getContext(),
                    carMetadata, (seatNum) -> listener.onSeatSelect(this.carInfo.getNumber(), seatNum), schemeKey);

            // Scheme size comes in dp; dpToPx truncates, so 101 dp at density 1.5 gives 151 px.
            int width = dpToPx(carSchemeView.getSchemeWidth());
            int height = dpToPx(carSchemeView.getSchemeHeight());
            carSchemeContainer.addView((View) carSchemeView, width, height);
            carImageLoaderHelper.setImage((View) carSchemeView, carMetadata.getSchemeData().getPic());
        }
        // Data is pushed on every bind, so a reused scheme view shows the current car's seats and
        // selection.
        carSchemeView.setData(
                carInfo.getNumber(),
                carInfo.getAvailableSeats(),
                selectedSeats,
                getPatchedGenderSeatList(carInfo.getGenderSeatList(), genderSeatList)
        );
        carSchemeView.setRefundableInfo(carInfo, refundable);

        if (!isCarAlreadyBound) {
            // Centers the leftmost selected seat: a center at 300 px, padding 16 and a 400 px wide
            // scroll view give 300+16-200=116.
            int x = carSchemeView.getFirstLeftSelectedSeatCenterX() + schemeLeftPadding - (scrollView.getWidth() / 2);
            scrollView.scrollTo(x, 0);
        }
        // INVISIBLE rather than GONE, so the last row keeps the same height.
        divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Copies every server list before changing it, so the lists inside carInfo stay untouched.
     * Only the first key of custom is used, in the map's iteration order. Its seats are appended
     * to that type's list, and that whole list is then removed from UNDEFINED. Source
     * {UNDEFINED:[3,4]} with custom {T:[3]} gives {T:[3], UNDEFINED:[4]}; UNDEFINED is dropped
     * once it is empty. Seats already under T are appended again, without a duplicate check.
     */
    private Map<UserChoiceGenderType, List<String>> getPatchedGenderSeatList(Map<UserChoiceGenderType, List<String>> source, Map<UserChoiceGenderType, List<String>> custom) {

        Map<UserChoiceGenderType, List<String>> patch = new HashMap<>();
        for (UserChoiceGenderType type : source.keySet()) {
            List<String> seatList = new ArrayList<>(source.get(type));
            patch.put(type, seatList);
        }

        if (custom != null && !custom.isEmpty()) {
            UserChoiceGenderType customType = custom.keySet().iterator().next();
            List<String> seatList = patch.get(customType);
            if (seatList == null) {
                seatList = new ArrayList<>();
            }
            List<String> addedOnPage = custom.get(customType);
            seatList.addAll(addedOnPage);
            patch.put(customType, seatList);

            List<String> unknownList = patch.get(UserChoiceGenderType.UNDEFINED);
            if (unknownList != null) {
                unknownList.removeAll(seatList);
                if (unknownList.isEmpty()) {
                    patch.remove(UserChoiceGenderType.UNDEFINED);
                }
            }
        }

        return patch;
    }

    /**
     * With levels, the text lists upper before lower and joins them with a line break and the
     * "and" string; if both counts are zero, an empty part goes into the free-seats template.
     * Without levels, it always shows a plain count of totalBottomSeats, zero included.
     */
    private String getSeatCountInfoString(boolean hasLevelInfo, int totalBottomSeats, int totalTopSeats, Resources resources) {
        String freeSeats;
        if (hasLevelInfo) {
            if (totalTopSeats > 0 && totalBottomSeats > 0) {
                freeSeats = resources.getQuantityString(ru.torbetra.train.core.R.plurals.pss_top_level, totalTopSeats, totalTopSeats)
                        + "\n";
                freeSeats = resources.getString(ru.torbetra.train.core.R.string.and,
                        freeSeats,
                        resources.getQuantityString(ru.torbetra.train.core.R.plurals.pss_bottom_level, totalBottomSeats, totalBottomSeats));
            } else if (totalTopSeats > 0) {
                freeSeats = resources.getQuantityString(ru.torbetra.train.core.R.plurals.pss_top_level, totalTopSeats, totalTopSeats);
            } else if (totalBottomSeats > 0) {
                freeSeats = resources.getQuantityString(ru.torbetra.train.core.R.plurals.pss_bottom_level, totalBottomSeats, totalBottomSeats);
            } else {
                freeSeats = "";
            }
        } else {
            freeSeats = resources.getQuantityString(R.plurals.seat_count, totalBottomSeats, totalBottomSeats);
        }

        return resources.getString(ru.torbetra.train.core.R.string.free_seats, freeSeats);
    }

    /**
     * Returns an empty string when nothing is selected, so the row shows no selection text. With
     * levels, a count of exactly one uses a dedicated singular string instead of the plural, and
     * lower seats are listed before upper ones, the reverse of the free-seat text.
     */
    private String getSelectedSeatCountInfoString(boolean hasLevelInfo, int totalBottomSeats, int totalTopSeats, Resources resources) {
        String selectedSeats;
        if (totalBottomSeats == 0 && totalTopSeats == 0) {
            return "";
        }
        if (hasLevelInfo) {
            String bottomSeats = "";
            String topSeats = "";

            if (totalBottomSeats == 1) {
                bottomSeats = resources.getString(ru.torbetra.train.core.R.string.one_bottom_seat);
            } else if (totalBottomSeats > 1) {
                bottomSeats = resources.getQuantityString(ru.torbetra.train.core.R.plurals.pss_bottom_level, totalBottomSeats, totalBottomSeats);
            }

            if (totalTopSeats == 1) {
                topSeats = resources.getString(ru.torbetra.train.core.R.string.one_top_seat);
            } else if (totalTopSeats > 1) {
                topSeats = resources.getQuantityString(ru.torbetra.train.core.R.plurals.pss_top_level, totalTopSeats, totalTopSeats);
            }

            if (totalBottomSeats > 0 && totalTopSeats > 0) {
                selectedSeats = resources.getString(ru.torbetra.train.core.R.string.and, bottomSeats, topSeats);
            } else if (totalBottomSeats > 0) {
                selectedSeats = bottomSeats;
            } else if (totalTopSeats > 0) {
                selectedSeats = topSeats;
            } else {
                selectedSeats = "";
            }
        } else {
            selectedSeats = resources.getQuantityString(R.plurals.seat_count, totalBottomSeats, totalBottomSeats);
        }

        return selectedSeats;
    }

    private int dpToPx(int dp) {
        return (int) (dp * density);
    }
}
