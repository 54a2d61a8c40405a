/*
 * A two-leg connection: two segments, the change and travel times, and a view type that can be
 * reset through its setter. The time getters scale the stored ints by 1000. The total price adds
 * the two segments' approximate amounts together.
 */
package ru.torbetra.train.core.api.schedule.item.change;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.schedule.item.TrainItemData;

public class ChangeItem {

    private int changeTime;
    private int travelTime;
    private ChangeSegment firstSegment;
    private ChangeSegment secondSegment;
    private TrainItemData.TrainScheduleItemViewType viewType;

    public ChangeItem() {
    }

    public ChangeItem(int changeTime, int travelTime, ChangeSegment firstSegment, ChangeSegment secondSegment, TrainItemData.TrainScheduleItemViewType viewType) {
        this.changeTime = changeTime;
        this.travelTime = travelTime;
        this.firstSegment = firstSegment;
        this.secondSegment = secondSegment;
        this.viewType = viewType;
    }

    /**
     * Returns 1000 times the stored value, e.g. 90 becomes 90000. Stored values above 2147483 wrap
     * past Integer.MAX_VALUE.
     */
    public int getChangeTime() {
        return changeTime * 1000;
    }

    /**
     * Same scaling as getChangeTime, with the same wrap limit.
     */
    public int getTravelTime() {
        return travelTime * 1000;
    }

    public ChangeSegment getFirstSegment() {
        return firstSegment;
    }

    public ChangeSegment getSecondSegment() {
        return secondSegment;
    }

    public TrainItemData.TrainScheduleItemViewType getViewType() {
        return viewType;
    }

    public void setViewType(TrainItemData.TrainScheduleItemViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * Adds the two amounts and keeps the first segment's currency, e.g. 1500 + 2300 gives 3800.
     * The second currency is never read, and a null segment or price throws NullPointerException.
     */
    public Price calculateTotalApproximatePrice() {
        Price firstPrice = firstSegment.getApproximatePrice();
        Price secondPrice = secondSegment.getApproximatePrice();
        return new Price(firstPrice.getAmount() + secondPrice.getAmount(), firstPrice.getCurrency());
    }
}
