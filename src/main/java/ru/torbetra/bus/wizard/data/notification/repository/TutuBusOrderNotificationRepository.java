/*
 * Backs order notifications with two sources: the remote bus service for order history and live
 * order state, and a local SQLite table, bus_order_notification, reached through StorIO.
 * saveBusOrderAsNotification builds localized title and messages from an order and writes them as
 * a row. getBusOrderNotification reads that row back by external id and marks it actual according
 * to the order's live status, and removeBusOrderNotification deletes it. Reads and deletes both
 * key rows by external_id, so a read finds an order's notification only after a save has stored
 * it.
 */
package ru.torbetra.bus.wizard.data.notification.repository;

import android.content.Context;

import com.pushtorefresh.storio.StorIOException;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.data.notification.entity.BusOrderNotificationEntity;
import ru.torbetra.bus.wizard.data.notification.mapper.BusOrderNotificationEntityToDomain;
import ru.torbetra.bus.wizard.domain.notification.BusOrderNotification;
import ru.torbetra.bus.wizard.utils.BusOrderNotificationUtils;
import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.bus_core.api.order.BusOrder;
import ru.torbetra.bus_core.api.order.BusOrderRequest;
import ru.torbetra.bus_core.api.orders_history.BusOrdersHistoryRequest;
import ru.torbetra.network.api.legacy.model.InvokeResult;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class TutuBusOrderNotificationRepository implements BusOrderNotificationRepository {

    private final Context context;
    private final BusService busService;
    private final StorIOSQLite sqlite;
    private final BusOrderNotificationEntityToDomain busOrderNotificationEntityToDomain;

    @Inject
    TutuBusOrderNotificationRepository(Context context,
                                              BusService busService,
                                              @Named("local_database") StorIOSQLite sqlite,
                                              BusOrderNotificationEntityToDomain busOrderNotificationEntityToDomain) {
        this.context = context;
        this.busService = busService;
        this.sqlite = sqlite;
        this.busOrderNotificationEntityToDomain = busOrderNotificationEntityToDomain;
    }

    @Override
    public Observable<List<BusOrder>> getOrders(int page, int pageSize) {
        // Deferred, so each subscription builds a fresh history request; the result is the order
        // list taken from the response data.
        return Observable.defer(() -> {
            BusOrdersHistoryRequest request = new BusOrdersHistoryRequest(page, pageSize);
            return busService.ordersHistory(request).map(r -> r.getData().getOrders());
        });
    }

    @Override
    public Single<BusOrderNotification> getBusOrderNotification(String orderExternalId, String orderHash) {
        // Unlike the other methods, this one builds the request and calls the service's order
        // method when it runs, not at subscription time.
        BusOrderRequest busOrderRequest = new BusOrderRequest(orderHash, orderExternalId);
        return busService.order(busOrderRequest).map(InvokeResult::getData).map(busOrder -> {
            // The notification counts as actual unless the order exists and is no longer in the
            // bought status. A null order, or a failed request caught by onErrorReturn, both yield
            // true.
            if (busOrder != null && !BusOrderNotificationUtils.isActualStatusBoughtOrder(busOrder)) {
                return false;
            }
            return true;
        }).onErrorReturn(err -> true).toSingle().flatMap(needSend -> sqlite.get().object(BusOrderNotificationEntity.class)
                .withQuery(Query.builder().table("bus_order_notification").where("external_id = ?").whereArgs(orderExternalId).build())
                .prepare().asRxSingle().map(busOrderNotificationEntityToDomain::map).map(notification -> {
                    // The live-status flag is set on the mapped row after the database read, so it
                    // reflects the server at call time, not anything stored. With no stored row the
                    // mapper gives null, which is emitted as no notification.
                    if (notification != null) {
                        notification.setActual(needSend);
                    }
                    return notification;
                }));
    }

    @Override
    public Single<BusOrder> saveBusOrderAsNotification(BusOrder busOrder) {
        return Single.defer(() -> {
            // Deferred, so resource lookups, formatting and the blocking database write run only
            // on subscription, on the subscriber's scheduler.
            String title = String.format(context.getString(R.string.notification_title), busOrder.getOffer().getDepartureCityName(), busOrder.getOffer().getArrivalCityName());
            // The departure time loses its last three characters: a value such as "12:45:00"
            // becomes "12:45", and a value shorter than three characters throws.
            String shortMessage = String.format(context.getString(R.string.notification_message_short), busOrder.getOffer().getDepartureTime().substring(0, busOrder.getOffer().getDepartureTime().length() - 3), busOrder.getOffer().getDepartureName());
            // The detail text is the short message, a space, then the fixed full-message string.
            String detailMessage = String.format("%1$s %2$s", shortMessage, context.getString(R.string.notification_message_full));
            BusOrderNotificationEntity busOrderNotificationEntity = new BusOrderNotificationEntity();
            busOrderNotificationEntity.setOrderHash(busOrder.getOrderHash());
            busOrderNotificationEntity.setExternalId(busOrder.getExternalId());
            busOrderNotificationEntity.setTitle(title);
            busOrderNotificationEntity.setShortMessage(shortMessage);
            busOrderNotificationEntity.setDetailMessage(detailMessage);

            PutResult putResult = sqlite.put().object(busOrderNotificationEntity).prepare().executeAsBlocking();
            // A put becomes an error only when it neither inserted nor updated; otherwise the same
            // order is emitted downstream.
            if (putResult.wasNotInserted() && putResult.wasNotUpdated()) {
                return Single.error(new StorIOException("can't put notification"));
            } else {
                return Single.just(busOrder);
            }
        });
    }

    @Override
    public Completable removeBusOrderNotification(String externalId) {
        // Deletes every row with the given external_id, returned as a Completable that runs the
        // delete on subscription.
        return sqlite.delete().byQuery(DeleteQuery.builder()
                .table("bus_order_notification")
                .where("external_id = ?")
                .whereArgs(externalId)
                .build())
                .prepare().asRxCompletable();
    }
}
