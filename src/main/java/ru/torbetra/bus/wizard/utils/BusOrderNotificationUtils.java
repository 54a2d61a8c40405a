package ru.torbetra.bus.wizard.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.torbetra.bus_core.api.order.BusOrder;
import ru.torbetra.bus_core.api.order.BusOrderOffer;

/** The rules for reminding of a bought bus trip. */
public final class BusOrderNotificationUtils {

    /** The order status of a paid, issued ticket. */
    public static final String STATUS_BOUGHT = "BOUGHT";

    /** A reminder makes sense only while the trip is at least this far away. */
    static final long MIN_TIME_BEFORE_TRIP_MS = TimeUnit.HOURS.toMillis(2);

    private static final String DEPARTURE_FORMAT = "dd.MM.yyyy HH:mm:ss";

    private BusOrderNotificationUtils() {
    }

    /** Whether the order is bought (and not, say, cancelled or refunded since). */
    public static boolean isActualStatusBoughtOrder(BusOrder order) {
        return STATUS_BOUGHT.equalsIgnoreCase(order.getStatus());
    }

    /** Whether the departure ("dd.MM.yyyy" and "HH:mm:ss") is at least two hours ahead of now. */
    public static boolean isEnoughTimeBeforeTrip(BusOrderOffer offer) throws ParseException {
        return isEnoughTimeBeforeTrip(offer, new Date());
    }

    static boolean isEnoughTimeBeforeTrip(BusOrderOffer offer, Date now) throws ParseException {
        final Date departure = new SimpleDateFormat(DEPARTURE_FORMAT, Locale.getDefault())
                .parse(offer.getDepartureDate() + " " + offer.getDepartureTime());
        return departure.getTime() - now.getTime() >= MIN_TIME_BEFORE_TRIP_MS;
    }
}
