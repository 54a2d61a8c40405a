/*
 * Describes one seat category of a trip, with viewType naming which kind of content to show. The
 * content itself sits in separate fields (price, hope and two not-sure price variants). Nothing
 * here ties viewType to the field that is filled, so the other fields may be null.
 */
package ru.torbetra.train.core.api.schedule.item.category;

import com.google.gson.annotations.SerializedName;

public class CategoryItemData {

	public enum TrainTripCategoryViewType {
        @SerializedName(value = "empty") EMPTY,
        @SerializedName(value = "price") PRICE,
        @SerializedName(value = "hope") HOPE,
        @SerializedName(value = "notSurePrice") NOT_SURE_PRICE,
        @SerializedName(value = "notSureShouldTryPrice") NOT_SURE_SHOULD_TRY_PRICE,
        @SerializedName(value = "salesRestricted") SALES_RESTRICTED
    }

    private TrainTripCategoryViewType viewType;
    private PriceItemData price;
    private HopeItemData hope;
    /**
     * notSurePrice and notSureShouldTryPrice share the NSPriceItemData type and differ only by
     * their JSON key.
     */
    private NSPriceItemData notSurePrice;
    private NSPriceItemData notSureShouldTryPrice;
    private String type;
    private String name;
    /**
     * Boxed, so it can be null when the key is absent, and unboxing such a null throws.
     */
    private Boolean hasNonRefundableTariff;

    public CategoryItemData() {
    }

    public CategoryItemData(TrainTripCategoryViewType viewType, PriceItemData price, HopeItemData hope, NSPriceItemData notSurePrice, NSPriceItemData notSureShouldTryPrice, String type, String name, Boolean hasNonRefundableTariff) {
        this.viewType = viewType;
        this.price = price;
        this.hope = hope;
        this.notSurePrice = notSurePrice;
        this.notSureShouldTryPrice = notSureShouldTryPrice;
        this.type = type;
        this.name = name;
        this.hasNonRefundableTariff = hasNonRefundableTariff;
    }

    public TrainTripCategoryViewType getViewType() {
        return viewType;
    }

    public PriceItemData getPrice() {
        return price;
    }

    public HopeItemData getHope() {
        return hope;
    }

    public NSPriceItemData getNotSurePrice(){
        return notSurePrice;
    }

    public NSPriceItemData getNotSureShouldTryPrice(){
        return notSureShouldTryPrice;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Boolean getHasNonRefundableTariff() {
        return hasNonRefundableTariff;
    }
}
