/*
 * Fills one reusable row of category name, seat count, a prefix word and an optional price, from
 * either a schedule category or a transfer service. The constructor looks up the four text views
 * once and computes a pixel-to-sp factor. Each bind call then overwrites text, colour, size and
 * visibility of every view, so a row reused for different data keeps nothing from the previous
 * bind.
 */
package ru.torbetra.train.wizard.ui.main.search.trip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ru.torbetra.design.core.util.UtilsKt;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.schedule.item.category.CategoryItemData;
import ru.torbetra.train.core.api.schedule.item.category.PriceItemData;
import ru.torbetra.train.core.model.transfers.TransferService;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;

public class ServiceViewHolder {
    private final TextView tvTypeName;
    private final TextView tvSeatsCount;
    private final TextView tvPrice;
    private final TextView tvPricePrefix;
    private final float pxToSpRatio;

    public ServiceViewHolder(View v) {
        tvTypeName = v.findViewById(R.id.icat_type_name);
        tvSeatsCount = v.findViewById(R.id.icat_seats_count);
        tvPrice = v.findViewById(R.id.icat_price);
        tvPricePrefix = v.findViewById(R.id.icat_price_prefix);

        // Converts a pixel dimension into the sp units expected by setTextSize
        pxToSpRatio = 1f / tvPricePrefix.getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Binds a schedule category; when its price is null the price view is hidden and the prefix
     * keeps the primary text colour, otherwise both use the blue colour.
     */
    public void bind(CategoryItemData categoryItemData, Context context, TextUtils textUtils) {
        int typeColor = ru.torbetra.design.core.R.color.blue_color;
        int pricePrefixColor = R.color.primary_text;

        // getDimension returns pixels, so this value is converted with pxToSpRatio before
        // setTextSize, whose default unit is sp.
        float pricePrefixSize = context.getResources().getDimension(R.dimen.card_price_prefix_normal_size);

        PriceItemData priceItemData = categoryItemData.getPrice();
        // String concatenation turns the count into text; it never yields null even if the count
        // is zero.
        String seatsCount = "" + priceItemData.getSeatsCount();
        String price = context.getString(R.string.from_preposition);
        Price realPrice = priceItemData.getPrice();
        String humanPrice = null;

        if (realPrice != null) {
            humanPrice = textUtils.getHumanPrice(realPrice);
            pricePrefixColor = ru.torbetra.design.core.R.color.blue_color;
        }

        int priceColor = tvPricePrefix.getResources().getColor(pricePrefixColor);

        tvTypeName.setText(categoryItemData.getName());
        tvTypeName.setTextColor(context.getResources().getColor(typeColor));
        tvSeatsCount.setText(seatsCount);

        // With a 28px dimension and a scaledDensity of 2, the ratio is 0.5 and the prefix is set
        // to 14sp, which renders back at 28px.
        tvPricePrefix.setTextSize(pricePrefixSize * pxToSpRatio);
        tvPricePrefix.setVisibility(View.VISIBLE);
        tvPricePrefix.setTextColor(priceColor);
        tvPricePrefix.setText(price);

        // tvPrice visibility is set on both branches, because a row reused after a null-price bind
        // must show the price again.
        if (humanPrice != null) {
            tvPricePrefix.setTextColor(priceColor);
            tvPrice.setTextColor(priceColor);
            tvPrice.setVisibility(View.VISIBLE);

            tvPrice.setText(UtilsKt.appendWhitespace(humanPrice));
        } else {
            tvPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a transfer service; unlike the category overload there is no null check, and the price
     * view is always made visible with the blue colour.
     */
    public void bind(TransferService transferService, Context context, TextUtils textUtils) {
        int typeColor = ru.torbetra.design.core.R.color.blue_color;
        int priceColor = ru.torbetra.design.core.R.color.blue_color;

        float pricePrefixSize = context.getResources().getDimension(R.dimen.card_price_prefix_normal_size);
        String seatsCount = "" + transferService.getAvailableSeats();
        String price = context.getString(R.string.from_preposition);
        String humanPrice = textUtils.getHumanPrice(transferService.getServicePrice());

        // The colour resource id is replaced by the resolved colour value in the same variable, so
        // later uses pass a colour, not an id.
        priceColor = tvPricePrefix.getResources().getColor(priceColor);

        tvTypeName.setText(transferService.getServiceName());
        tvTypeName.setTextColor(context.getResources().getColor(typeColor));
        tvSeatsCount.setText(seatsCount);

        tvPricePrefix.setTextSize(pricePrefixSize * pxToSpRatio);
        tvPricePrefix.setVisibility(View.VISIBLE);
        tvPricePrefix.setTextColor(priceColor);
        tvPricePrefix.setText(price);

        tvPricePrefix.setTextColor(priceColor);
        tvPrice.setTextColor(priceColor);
        tvPrice.setVisibility(View.VISIBLE);

        tvPrice.setText(UtilsKt.appendWhitespace(humanPrice));
    }
}
