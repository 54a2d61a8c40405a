/*
 * Declares the notification data operations as Rx streams: paging through order history, reading a
 * stored notification for an order, saving an order as a notification, and deleting one by
 * external id.
 */
package ru.torbetra.bus.wizard.data.notification.repository;

import java.util.List;

import ru.torbetra.bus.wizard.domain.notification.BusOrderNotification;
import ru.torbetra.bus_core.api.order.BusOrder;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface BusOrderNotificationRepository {

    Observable<List<BusOrder>> getOrders(int page, int pageSize);

    Single<BusOrderNotification> getBusOrderNotification(String orderExternalId, String orderHash);

    Single<BusOrder> saveBusOrderAsNotification(BusOrder busOrder);

    Completable removeBusOrderNotification(String externalId);
}
