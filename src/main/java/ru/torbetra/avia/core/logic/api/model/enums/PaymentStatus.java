/*
 * Describes the payment state of an order. Each constant carries a display title resource, a
 * disabled flag and the string value used in JSON, and the nested converter lets LoganSquare map
 * those strings to constants and back.
 */
package ru.torbetra.avia.core.logic.api.model.enums;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import ru.touchin.templates.logansquare.LoganSquareEnum;
import ru.touchin.templates.logansquare.LoganSquareEnumConverter;
import ru.torbetra.avia.core.R;

public enum PaymentStatus implements LoganSquareEnum {

    /**
     * PAID is the only constant with disabled set to false; every other status, including
     * UNCOMPLETED and PROCESS, is marked disabled.
     */
    UNCOMPLETED(R.string.common_orders_payment_status_uncompleted, true, "uncompleted"),
    PAID(R.string.common_orders_payment_status_paid, false, "paid"),
    SURCHARGE(R.string.common_orders_payment_status_surcharge, true,"surcharge"),
    REFUNDED(R.string.common_orders_payment_status_refunded, true, "refunded"),
    PROCESS(R.string.common_orders_payment_status_process, true, "process"),
    CANCELED(R.string.common_orders_payment_status_canceled, true, "canceled");

    @StringRes
    private final int titleResId;
    /**
     * Exposed only through isDisabled(); this enum fixes the value per constant but does not act
     * on it.
     */
    private final boolean disabled;
    @NonNull
    private final String valueName;

    PaymentStatus(@StringRes final int titleResId, final boolean disabled, @NonNull final String valueName) {
        this.titleResId = titleResId;
        this.disabled = disabled;
        this.valueName = valueName;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public String getValueName() {
        return valueName;
    }

    /**
     * Built from values(), so any status added above is covered by the converter.
     */
    public static class PaymentStatusLoganSquareConverter extends LoganSquareEnumConverter<PaymentStatus> {

        public PaymentStatusLoganSquareConverter() {
            super(PaymentStatus.values());
        }
    }
}
