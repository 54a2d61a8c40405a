/*
 * Wraps a server reply about an order: the order itself, its dictionary and optional warnings.
 * validate() requires the order and the dictionary and runs each one's own checks. Warnings are
 * optional, and only their top warnings list is checked. Equality follows the same split and
 * compares warnings through that list.
 */
package ru.torbetra.avia.core.logic.api.model.responses;

import android.support.annotation.Nullable;

import ru.touchin.roboswag.core.utils.ObjectUtils;
import ru.touchin.templates.ApiModel;
import ru.touchin.templates.logansquare.LoganSquareJsonModel;
import ru.torbetra.avia.core.logic.api.model.Dictionary;
import ru.torbetra.avia.core.logic.api.model.Order;
import ru.torbetra.avia.core.logic.api.model.Warnings;

public class OrderResponse extends LoganSquareJsonModel {

    private Order order;
    private Dictionary orderDictionary;

    /**
     * Null when the reply has no warnings; validate() and equals() both allow that.
     */
    @Nullable
    private Warnings warnings;

    public Order getOrder() {
        return order;
    }

    public Dictionary getOrderDictionary() {
        return orderDictionary;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setOrderDictionary(Dictionary orderDictionary) {
        this.orderDictionary = orderDictionary;
    }

    @Nullable
    public Warnings getWarnings() {
        return warnings;
    }

    public void setWarnings(@Nullable Warnings warnings) {
        this.warnings = warnings;
    }

    @Override
    public void validate() throws ValidationException {
        super.validate();
        validateNotNull(order);
        // Runs after the null check, so a missing order fails as a ValidationException rather than
        // a NullPointerException.
        order.validate();
        validateNotNull(orderDictionary);
        orderDictionary.validate();
        if (warnings != null) {
            validateCollection(warnings.getTopWarnings(), ApiModel.CollectionValidationRule.EXCEPTION_IF_ANY_INVALID);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OrderResponse that = (OrderResponse) o;
        // When either side has no warnings, the two match only if both are null; otherwise only
        // the top warnings lists are compared.
        return ObjectUtils.equals(order, that.order)
                && ObjectUtils.equals(orderDictionary, that.orderDictionary)
                && (warnings == null || that.warnings == null
                ? warnings == that.warnings
                : ObjectUtils.isCollectionsEquals(warnings.getTopWarnings(), that.warnings.getTopWarnings()));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(order, orderDictionary, warnings);
    }
}
