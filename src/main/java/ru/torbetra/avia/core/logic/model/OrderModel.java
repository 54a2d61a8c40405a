/*
 * Read-only summary of a booked order, built by the static factory from an API Order and the list
 * of known cities, then exposed through getters and setters. create takes both cities and the
 * outbound date from the first route, and takes the date of the second route's first segment when
 * there is one. It returns null when a referenced segment is missing from the order. Dates are
 * kept both as epoch milliseconds and as DateTime, and equality and hashing cover every field
 * except the two DateTime dates.
 */
package ru.torbetra.avia.core.logic.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import ru.touchin.roboswag.core.log.Lc;
import ru.touchin.roboswag.core.utils.ObjectUtils;
import ru.touchin.templates.logansquare.LoganSquareJsonModel;
import ru.torbetra.avia.core.logic.api.TutuApiUtils;
import ru.torbetra.avia.core.logic.api.model.City;
import ru.torbetra.avia.core.logic.api.model.Order;
import ru.torbetra.avia.core.logic.api.model.PaymentInfo;
import ru.torbetra.avia.core.logic.api.model.Segment;
import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText;
import ru.torbetra.avia.core.logic.api.model.enums.PaymentStatus;

public class OrderModel extends LoganSquareJsonModel {

    private String orderId;
    private String orderNumber;
    private DateTime orderDate;
    private PaymentStatus paymentStatus;
    private City departureCity;
    private City arrivalCity;
    /**
     * Epoch milliseconds of the first segment's departure; it is primitive, so it reads 0 on an
     * instance not built by create.
     */
    private long departureDate;
    private DateTime departureDateTime;
    private DateTime arrivalDateTime;
    /**
     * Boxed so it can stay null for a one-way order; for a round trip it holds the departure time
     * of the return route's first segment, not a landing time.
     */
    private Long arrivalDate;
    private int passengersCount;
    private PaymentInfo paymentInfo;
    private List<SegmentConditionsText> tariffOptionsTexts;

    /**
     * Creates OrderModel instance using order info.
     *
     * @param order  order base to extract info.
     * @param cities all available api city list.
     * @return new OrderModel instance.
     */
    public static OrderModel create(final Order order, final List<City> cities) {
        final OrderModel orderModel = new OrderModel();
        orderModel.orderId = order.getId();
        orderModel.orderNumber = order.getNumber();
        orderModel.orderDate = order.getDate();
        orderModel.paymentStatus = order.getStatus();
        // Assumes at least one route, since an empty routes list throws IndexOutOfBoundsException
        // here. The city lookups are not null-checked, so an unknown city id leaves the field
        // null.
        orderModel.departureCity = TutuApiUtils.findItemById(order.getRoutes().get(0).getDepartureCityId(), cities);
        orderModel.arrivalCity = TutuApiUtils.findItemById(order.getRoutes().get(0).getArrivalCityId(), cities);
        // The first route lists segment ids, and its first id is resolved against the order's own
        // segment list to get the outbound departure time.
        final Segment departureSegment = TutuApiUtils.findItemById(order.getRoutes().get(0).getSegments().get(0), order.getSegments());
        // A segment id with no matching segment aborts the whole build, so the caller gets null
        // rather than a partly filled model.
        if (departureSegment == null) {
            Lc.assertion("Segment cannot be null");
            return null;
        }
        orderModel.departureDate = departureSegment.getDepartureDate().getMillis();
        orderModel.departureDateTime = departureSegment.getDepartureDate();

        // Only a second route makes a round trip, and any third or later route is ignored.
        // Example: with one route, arrivalDate and arrivalDateTime stay null.
        if (order.getRoutes().size() > 1) {
            final Segment arrivalSegment = TutuApiUtils.findItemById(order.getRoutes().get(1).getSegments().get(0), order.getSegments());
            if (arrivalSegment == null) {
                Lc.assertion("Segment cannot be null");
                return null;
            }
            orderModel.arrivalDate = arrivalSegment.getDepartureDate().getMillis();
            orderModel.arrivalDateTime = arrivalSegment.getDepartureDate();
        }

        // Only the number of passengers is kept, not their details.
        orderModel.passengersCount = order.getPassengers().size();
        orderModel.paymentInfo = order.getPaymentInfo();
        // Copies the values of the order's conditions-text collection into a new list, in that
        // collection's iteration order, so later changes to the order's collection do not reach
        // this model.
        orderModel.tariffOptionsTexts = new ArrayList<>(order.getSegmentConditionsTexts().values());
        return orderModel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public DateTime getOrderDate() {
        return orderDate;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public City getDepartureCity() {
        return departureCity;
    }

    public City getArrivalCity() {
        return arrivalCity;
    }

    public long getDepartureDate() {
        return departureDate;
    }

    public DateTime getDepartureDateTime() {
        return departureDateTime;
    }

    public DateTime getArrivalDateTime() {
        return arrivalDateTime;
    }

    public Long getArrivalDate() {
        return arrivalDate;
    }

    public int getPassengersCount() {
        return passengersCount;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Read-only view over the stored list; it throws NullPointerException if the list was never
     * set by create or the setter.
     */
    public List<SegmentConditionsText> getTariffOptionsTexts() {
        return Collections.unmodifiableList(tariffOptionsTexts);
    }

    public void setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setOrderDate(final DateTime orderDate) {
        this.orderDate = orderDate;
    }

    public void setPaymentStatus(final PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setDepartureCity(final City departureCity) {
        this.departureCity = departureCity;
    }

    public void setArrivalCity(final City arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setDepartureDate(final long departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureDateTime(final DateTime departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public void setArrivalDateTime(final DateTime arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public void setArrivalDate(final Long arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setPassengersCount(final int passengersCount) {
        this.passengersCount = passengersCount;
    }

    public void setPaymentInfo(final PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setTariffOptionsTexts(final List<SegmentConditionsText> tariffOptionsTexts) {
        // Copies the list so the caller's later edits do not change this model; a null argument
        // throws NullPointerException.
        this.tariffOptionsTexts = new ArrayList<>(tariffOptionsTexts);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals an OrderModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final OrderModel that = (OrderModel) o;

        // departureDateTime and arrivalDateTime are not compared, so two models that differ only
        // there are equal; hashCode leaves them out too, which keeps the two consistent.
        return departureDate == that.departureDate
                && passengersCount == that.passengersCount
                && ObjectUtils.equals(orderNumber, that.orderNumber)
                && ObjectUtils.equals(orderId, that.orderId)
                && ObjectUtils.equals(orderDate, that.orderDate)
                && paymentStatus == that.paymentStatus
                && ObjectUtils.equals(departureCity, that.departureCity)
                && ObjectUtils.equals(arrivalCity, that.arrivalCity)
                && ObjectUtils.equals(arrivalDate, that.arrivalDate)
                && ObjectUtils.equals(paymentInfo, that.paymentInfo)
                && ObjectUtils.equals(tariffOptionsTexts, that.tariffOptionsTexts);
    }

    @Override
    public int hashCode() {
        // Standard fold with a multiplier of 31 that counts null as 0; the long departureDate is
        // folded to an int by XOR of its high and low 32 bits.
        int result = orderNumber != null ? orderNumber.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (orderDate != null ? orderDate.hashCode() : 0);
        result = 31 * result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
        result = 31 * result + (departureCity != null ? departureCity.hashCode() : 0);
        result = 31 * result + (arrivalCity != null ? arrivalCity.hashCode() : 0);
        result = 31 * result + (int) (departureDate ^ (departureDate >>> 32));
        result = 31 * result + (arrivalDate != null ? arrivalDate.hashCode() : 0);
        result = 31 * result + passengersCount;
        result = 31 * result + (paymentInfo != null ? paymentInfo.hashCode() : 0);
        result = 31 * result + (tariffOptionsTexts != null ? tariffOptionsTexts.hashCode() : 0);
        return result;
    }
}
