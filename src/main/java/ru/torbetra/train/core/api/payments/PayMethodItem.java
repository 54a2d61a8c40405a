/*
 * One available payment method as read from a response: its type string, limit, display name,
 * descriptions, PayType and wallet support flags. The TYPE_ constants are the known type strings
 * to compare against getType. The field itself is a plain String, so unlisted types pass through
 * unchanged.
 */
package ru.torbetra.train.core.api.payments;

import java.util.List;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.TextWithLinks;

public class PayMethodItem {
    public static final String TYPE_QIWI = "qiwi";
    public static final String TYPE_WEBMONEY = "webmoney";
    public static final String TYPE_EUROSET = "euroset";
    public static final String TYPE_YANDEX_MONEY = "yandex";
    public static final String TYPE_YANDEX_CARD = "yandex_card";
    public static final String TYPE_CARD = "card";
    public static final String TYPE_PAYPAL = "paypal";
    public static final String TYPE_WAYFORPAY = "wayforpay";
    public static final String TYPE_BOXPLAT = "boxplat";
    public static final String TYPE_SBP = "sbp_gateline";


    private String type;

    private Price limit;

    private String name;

    private String returnDescription;

    private PayType payType;

    /**
     * Primitive wallet flags read false when their key is absent, so a missing key means the
     * wallet is not supported.
     */
    private boolean supportApplePay;

    private TextWithLinks descriptionWithLinks;

    private boolean supportGooglePay;

    /**
     * description is a list of strings kept separate from descriptionWithLinks, and either one may
     * be null when absent.
     */
    private List<String> description;

    public String getType() {
        return type;
    }

    public Price getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public String getReturnDescription() {
        return returnDescription;
    }

    public PayType getPayType() {
        return payType;
    }

    public boolean isApplePaySupported() {
        return supportApplePay;
    }

    public TextWithLinks getDescriptionWithLinks() {
        return descriptionWithLinks;
    }

    public boolean isGooglePaySupported() {
        return supportGooglePay;
    }

    public List<String> getDescription() {
        return description;
    }
}
