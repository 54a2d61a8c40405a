/*
 * Turns order, passenger, station and price data into the display strings and styled CharSequences
 * an order details screen binds to its views. Every method is a stateless formatter over the
 * injected Context and TextUtils. The Context supplies string, plural and style resources, and
 * TextUtils renders dates, times, prices, wagon types and tariff names. Several methods emphasise
 * parts by wrapping them in a Roboto Medium typeface span. Some return null rather than an empty
 * string when there is nothing to show, so callers must be ready to hide the view.
 * getPlacesDescription builds on the private getSeatsDataItemAsString for each passenger, and
 * getPassengerDialogMessage uses getFeePrice for its fee line.
 */
package ru.torbetra.train.order_details.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.torbetra.design.core.util.UiUtils;
import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.book.order.OrderBase;
import ru.torbetra.train.core.api.book.order.OrderOptionsPriceData;
import ru.torbetra.train.core.api.book.order.OrderPassengerPriceData;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem;
import ru.torbetra.train.core.api.common.order.OrderContactData;
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.core.api.order.history.OrderHistoryItem;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.order_details.R;

public class OrderDetailsBindHelper {
    /**
     * Source of localized strings, plurals, the text appearance style and the font; nearly every
     * formatter reads from it.
     */
    private Context context;
    /**
     * Shared formatter for dates, times, prices and enum names; the last few public methods only
     * forward to it.
     */
    private TextUtils textUtils;

    public OrderDetailsBindHelper(Context context, TextUtils textUtils) {
        this.context = context;
        this.textUtils = textUtils;
    }

    public String getName(OrderContactData orderContactData) {
        // A missing part becomes an empty string, so last name "A" with no first name builds "A "
        // before trimming.
        String name = new StringBuilder()
                .append(orderContactData.getLastName() == null ? "" : orderContactData.getLastName())
                .append(" ")
                .append(orderContactData.getFirstName() == null ? "" : orderContactData.getFirstName())
                .toString();
        // Returns null instead of an empty string when neither part holds anything but spaces, so
        // callers can tell that no name is present.
        return name.trim().isEmpty() ? null : name.trim();
    }

    public CharSequence getDateTimeCharSequence(TrainDateTime datetime) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // Date and time get the medium font while the weekday and the joining resources stay
        // plain, giving "date, weekday, in time".
        sb.append(UtilsKt.getCustomTypefaceSpan(textUtils.getHumanDate(datetime), getRobotoMediumFont(context)))
                .append(context.getString(R.string.ocs_comma_space))
                .append(textUtils.getHumanDayOfWeek(datetime))
                .append(context.getString(R.string.ocs_comma_in))
                .append(UtilsKt.getCustomTypefaceSpan(textUtils.getHumanTime(datetime), getRobotoMediumFont(context)));

        String timeZoneType = textUtils.getHumanTimeZoneTypeName(datetime.getTimeType());
        // The time type suffix is added only when TextUtils gives a non-empty name for it.
        if (!timeZoneType.isEmpty()) {
            sb.append(context.getString(ru.torbetra.train.core.R.string.time_type_template, timeZoneType));
        }
        return sb;
    }

    public String getOrderAdditionalInfo(OrderHistoryItem orderHistory) {
        // время отправления + номер поезда + статус
        String departure = textUtils.getHumanDayOfMonth(orderHistory.getDepartureDatetime())
                + " " + textUtils.getHumanTime(orderHistory.getDepartureDatetime());
        String trainNumber = getTrainNumber(orderHistory, false);
        String status = orderHistory.getStatus().getName();
        // The fixed items are copied into an ArrayList because Arrays.asList is fixed-size and
        // could not take the optional status.
        List<String> items = new ArrayList<>(Arrays.asList(departure, trainNumber));
        if (status != null) {
            items.add(orderHistory.getStatus().getName());
        }
        // Joined with a middle dot, e.g. departure, train number and status give "day time ·
        // number · status"; without a status only the first two parts remain.
        return android.text.TextUtils.join(" · ", items);
    }

    public String getRouteStationString(Station station) {
        String stationString = station.getName();
        // The alternate name is added in parentheses only if it is non-empty and differs, so name
        // "X" with alternate "Y" gives "X (Y)", while alternate "X" gives just "X".
        if (station.getAlternateName() != null && !station.getAlternateName().isEmpty()
                && !station.getAlternateName().equals(station.getName())) {
            stationString += " (" + station.getAlternateName() + ")";
        }
        return stationString;
    }

    public String getProviders(OrderBase orderBase) {
        String departureProvider = orderBase.getProviderDepartureName();
        String arrivalProvider = orderBase.getProviderArrivalName();

        // Both provider names are required; if either is null or empty the method returns null
        // instead of a half-filled template.
        return departureProvider != null && !departureProvider.isEmpty() && arrivalProvider != null && !arrivalProvider.isEmpty()
                ? context.getString(R.string.ocs_route_template, departureProvider, arrivalProvider) : null;
    }

    public String getTrainNumber(OrderBase orderBase, Boolean includeTrainName) {
        StringBuilder trainNumberStringBuilder = new StringBuilder(orderBase.getTripTrainNumber());
        // The train name template is appended only when includeTrainName is true and the name is
        // non-empty; getOrderAdditionalInfo passes false to keep just the number.
        if (includeTrainName && orderBase.getTrainName() != null && !orderBase.getTrainName().isEmpty()) {
            trainNumberStringBuilder.append(context.getString(R.string.ocs_train_name_template, orderBase.getTrainName()));
        }
        return trainNumberStringBuilder.toString();
    }

    public String getPackageDescription(OrderBase orderBase) {
        StringBuilder packageDescription = new StringBuilder();

        // Car number and wagon type always appear; class and carrier follow as comma-separated
        // parts only when non-empty.
        packageDescription
                .append(context.getString(R.string.ocs_car_number_template, orderBase.getCarNumber()))
                .append(context.getString(R.string.ocs_comma_space))
                .append(textUtils.getHumanWagonType(orderBase.getCarType()));

        if (orderBase.getServiceClass() != null && !orderBase.getServiceClass().isEmpty()) {
            packageDescription
                    .append(context.getString(R.string.ocs_comma_space))
                    .append(context.getString(R.string.ocs_class_template, orderBase.getServiceClass()));
        }

        if (orderBase.getCarrier() != null && !orderBase.getCarrier().isEmpty()) {
            packageDescription
                    .append(context.getString(R.string.ocs_comma_space))
                    .append(context.getString(R.string.ocs_carrier_template, orderBase.getCarrier()));
        }

        return packageDescription.toString();
    }

    public CharSequence getPlacesDescription(OrderBase orderBase) {
        // Without a seat map no seat levels can be looked up, so only provider seat descriptions
        // appear.
        return getPlacesDescription(orderBase, null);
    }

    public String getSeatsAsString(OrderBase orderBase) {
        StringBuilder seatsAsString = new StringBuilder();
        List<OrderPassengerItemData> passengerItemDataList = new ArrayList<>();
        // Babies are filtered out, so only passengers of other tariff types contribute seat
        // numbers.
        for (OrderPassengerItemData passengerItemData : orderBase.getPassengersData()) {
            if (passengerItemData.getType() != PassengerTariffType.BABY) {
                passengerItemDataList.add(passengerItemData);
            }
        }

        if (!passengerItemDataList.isEmpty()) {
            seatsAsString.append(passengerItemDataList.get(0).getProviderSeatNumber());
            for (int i = 1; i < passengerItemDataList.size(); i++) {
                // The last seat is joined with " и " and the others with ", ", so seats 1, 2, 3
                // become "1, 2 и 3" and a single seat has no separator; an order of only babies
                // gives an empty string.
                seatsAsString.append(i == passengerItemDataList.size() - 1 ? " и " : ", ")
                        .append(passengerItemDataList.get(i).getProviderSeatNumber());
            }
        }

        return seatsAsString.toString();
    }

    public CharSequence getPlacesDescription(OrderBase orderBase, Map<String, SeatInfoItem> seats) {
        List<OrderPassengerItemData> peopleData = orderBase.getPassengersData();
        StringBuilder placesSb = new StringBuilder();

        for (int i = 0; i < peopleData.size(); i++) {
            String seatsDataItem = getSeatsDataItemAsString(peopleData.get(i), seats);
            // The separator goes in only when something was already written and this passenger
            // produced an item, so skipped passengers leave no empty commas.
            if (placesSb.length() > 0 && seatsDataItem != null) {
                placesSb.append(", ");
            }
            if (seatsDataItem != null) {
                placesSb.append(seatsDataItem);
            }
        }

        // Laundry and the prefix are added only when at least one seat was written; otherwise null
        // is returned so the caller can hide the line.
        if (placesSb.length() > 0) {
            // isLaundryIncluded is a nullable Boolean; null adds no laundry part at all.
            if (orderBase.isLaundryIncluded() != null) {
                placesSb.append(", ");
                placesSb.append(context.getString(orderBase.isLaundryIncluded()
                        ? R.string.ocs_laundry_included
                        : R.string.ocs_laundry_excluded)
                        .toLowerCase());
            }

            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The plural prefix is chosen by the size of the whole passenger list, babies and
            // passengers without a seat number included.
            sb.append(context.getResources().getQuantityString(R.plurals.ocs_places_prefix, peopleData.size()))
                    .append(UtilsKt.getCustomTypefaceSpan(placesSb, getRobotoMediumFont(context)));
            return sb;
        }

        return null;
    }

    private String getSeatsDataItemAsString(OrderPassengerItemData passengerItemData, Map<String, SeatInfoItem> seats) {
        StringBuilder seatsSb = new StringBuilder();
        // Passengers without a provider seat number, and babies, yield null, which
        // getPlacesDescription skips.
        if (passengerItemData.getProviderSeatNumber() != null && passengerItemData.getType() != PassengerTariffType.BABY) {
            seatsSb.append(passengerItemData.getProviderSeatNumber());
            // A provider seat description takes precedence and is lowercased; the seat map's level
            // is consulted only when that description is missing or empty.
            if (passengerItemData.getProviderSeatDescription() != null
                    && !passengerItemData.getProviderSeatDescription().isEmpty()) {
                seatsSb.append(" (")
                        .append(passengerItemData.getProviderSeatDescription().toLowerCase())
                        .append(")");
            } else if (seats != null) {
                // The map is keyed by the provider seat number string, so a seat absent from it
                // adds no level.
                SeatInfoItem item = seats.get(passengerItemData.getProviderSeatNumber());
                if (item != null) {
                    String level = textUtils.getHumanLevelType(item.getLevel());
                    if (level != null && !level.isEmpty()) {
                        seatsSb.append(" (")
                                .append(level)
                                .append(")");
                    }
                }
            }
        }
        return seatsSb.length() == 0 ? null : seatsSb.toString();
    }

    private static Typeface getRobotoMediumFont(Context context) {
        return UiUtils.getFont(context, UiUtils.Font.ROBOTO_MEDIUM);
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display density and truncates, so 3 dp at density 2.75 gives 8.25 and
        // returns 8 px.
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    public CharSequence getPassengerDialogTitle(OrderPassengerItemData passengerItem) {
        StringBuilder title = new StringBuilder();

        // The title starts with the prefix and passenger id, then optionally adds the lowercased
        // tariff name and the ordered seat with its postfix, all in medium font.
        title
                .append(context.getString(R.string.ipts_title_prefix))
                .append(passengerItem.getId());

        String tariffType = textUtils.getHumanTariffTypeName(passengerItem.getType());
        if (!tariffType.isEmpty()) {
            title
                    .append(context.getString(R.string.ocs_comma_space))
                    .append(tariffType.toLowerCase());
        }

        if (passengerItem.getOrderedSeat() != null) {
            title
                    .append(context.getString(R.string.ocs_comma_space))
                    .append(passengerItem.getOrderedSeat())
                    .append(context.getString(R.string.ipts_place_postfix));
        }

        return UtilsKt.getCustomTypefaceSpan(title, getRobotoMediumFont(context));
    }

    public CharSequence getPassengerDialogMessage(OrderPassengerItemData passengerItem, OrderPassengerPriceData priceData) {
        StringBuilder message = new StringBuilder();

        // Pure price and fee are always listed; the fee comes from getFeePrice, so a money back
        // amount shows on its own line rather than inside the fee.
        message
                .append(context.getString(R.string.ocs_pure_price, textUtils.getHumanPrice(priceData.getPurePrice())))
                .append("\n")
                .append(context.getString(R.string.ocs_fee_price, textUtils.getHumanPrice(getFeePrice(priceData))))
                .append("\n");

        OrderOptionsPriceData optionsPrice = priceData.getOptionsPrice();
        if (optionsPrice != null) {
            // The money back and insurance lines appear only when their amount is present and
            // above zero.
            if (optionsPrice.getMoneyBack() != null
                    && optionsPrice.getMoneyBack().getAmount() != null
                    && optionsPrice.getMoneyBack().getAmount() > 0) {
                message
                        .append(context.getString(R.string.ocs_moneyback_price, textUtils.getHumanPrice(optionsPrice.getMoneyBack())))
                        .append("\n");
            }

            if (optionsPrice.getInsurance() != null
                    && optionsPrice.getInsurance().getAmount() != null
                    && optionsPrice.getInsurance().getAmount() > 0) {
                message
                        .append(context.getString(R.string.ocs_insurance_price, textUtils.getHumanPrice(optionsPrice.getInsurance())))
                        .append("\n");
            }
        }

        message
                .append(context.getString(R.string.ocs_full_price, textUtils.getHumanPrice(priceData.getFullPrice())))
                .append("\n");

        if (passengerItem.getProviderTariff() != null) {
            message.append(context.getString(R.string.ocs_tariff_code, passengerItem.getProviderTariff()));
        }

        Spannable messageSpannable = new SpannableString(message.toString());
        // One text appearance span covers the whole message, from the first character to its
        // length.
        messageSpannable.setSpan(
                new TextAppearanceSpan(context, R.style.ConfirmationDialogMessageTextAppearence),
                0,
                message.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return messageSpannable;
    }

    public Price getFeePrice(OrderPassengerPriceData priceData) {
        // Money back is subtracted only when it is present and above zero; a zero, negative or
        // missing amount leaves the fee as given.
        if (priceData.getOptionsPrice() != null
                && priceData.getOptionsPrice().getMoneyBack() != null
                && priceData.getOptionsPrice().getMoneyBack().getAmount() != null
                && !(priceData.getOptionsPrice().getMoneyBack().getAmount() <= 0.0)) {
            // For example a fee of 500 with money back of 200 gives a Price of 300 in the fee's
            // currency.
            return new Price(priceData.getFeePrice().getAmount() - priceData.getOptionsPrice().getMoneyBack().getAmount(), priceData.getFeePrice().getCurrency());
        }
        return priceData.getFeePrice();
    }

    /**
     * These last three methods only forward to TextUtils, so views can format through this helper
     * alone.
     */
    public String getHumanFullDate(TrainDateTime datetime) {
        return textUtils.getHumanFullDate(datetime);
    }

    public String getHumanPrice(Price price) {
        return textUtils.getHumanPrice(price);
    }

    public String getFullPassengerName(OrderPassengerItemData orderPassengerItemData) {
        return textUtils.getFullPassengerName(orderPassengerItemData);
    }

}
