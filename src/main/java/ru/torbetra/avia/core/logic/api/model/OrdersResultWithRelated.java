/*
 * Adds to the reply envelope an OrdersResult data type holding the order list, and a related block
 * holding cities. getDataNonNull from the base gives the OrdersResult, but its orders list,
 * related and the cities inside it carry no defaults and can each be null.
 */
package ru.torbetra.avia.core.logic.api.model;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Reply with the user's orders and the cities that they name.
 */
public class OrdersResultWithRelated extends TutuResponse<OrdersResultWithRelated.OrdersResult> {

    @Nullable
    private Related related;

    @Nullable
    public Related getRelated() {
        return related;
    }

    public void setRelated(@Nullable Related related) {
        this.related = related;
    }

    public static class OrdersResult {

        private List<Order> orders;

        public List<Order> getOrders() {
            return orders;
        }

        public void setOrders(List<Order> orders) {
            this.orders = orders;
        }
    }

    public static class Related {

        @Nullable
        private List<City> cities;

        @Nullable
        public List<City> getCities() {
            return cities;
        }

        public void setCities(@Nullable List<City> cities) {
            this.cities = cities;
        }
    }
}
