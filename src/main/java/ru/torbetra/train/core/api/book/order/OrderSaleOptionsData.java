/*
 * The sale options offered with a booked order.
 */
package ru.torbetra.train.core.api.book.order;

public class OrderSaleOptionsData {

    private OderSaleOption insurance;
    private OderSaleOption moneyBack;

    public OderSaleOption getInsurance() {
        return insurance;
    }

    public OderSaleOption getMoneyBack() {
        return moneyBack;
    }
}
