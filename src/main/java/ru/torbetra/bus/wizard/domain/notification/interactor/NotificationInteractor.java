/*
 * Declares the Rx-based notification operations: fetching a notification for a station pair,
 * paging through orders, saving an order as a notification and removing one by its order number.
 */
package ru.torbetra.bus.wizard.domain.notification.interactor;

import java.util.List;

import ru.torbetra.bus.wizard.domain.notification.BusOrderNotification;
import ru.torbetra.bus_core.api.order.BusOrder;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface NotificationInteractor {

    Single<BusOrderNotification> getBusOrderNotification(String stationToId, String stationFromId);

    Observable<List<BusOrder>> getOrders(int page, int pageSize);

    Single<BusOrder> saveBusOrderAsNotification(BusOrder busOrder);

    Completable removeBusOrderNotification(String orderNumber);
}
