/*
 * Implements NotificationInteractor by passing every call straight to the notification repository,
 * adding no logic, threading or error handling of its own. Callers get back the repository's own
 * Single, Observable or Completable unchanged.
 */
package ru.torbetra.bus.wizard.domain.notification.interactor;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.data.notification.repository.BusOrderNotificationRepository;
import ru.torbetra.bus.wizard.data.notification.repository.TutuBusOrderNotificationRepository;
import ru.torbetra.bus.wizard.domain.notification.BusOrderNotification;
import ru.torbetra.bus_core.api.order.BusOrder;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class TutuNotificationInteractor implements NotificationInteractor {

    /**
     * Typed as the interface, although the injected constructor accepts only
     * TutuBusOrderNotificationRepository.
     */
    private final BusOrderNotificationRepository repository;

    @Inject
    TutuNotificationInteractor(TutuBusOrderNotificationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<BusOrder>> getOrders(int page, int pageSize) {
        return repository.getOrders(page, pageSize);
    }

    @Override
    public Single<BusOrderNotification> getBusOrderNotification(String stationToId, String stationFromId) {
        return repository.getBusOrderNotification(stationToId, stationFromId);
    }

    @Override
    public Single<BusOrder> saveBusOrderAsNotification(BusOrder busOrder) {
        return repository.saveBusOrderAsNotification(busOrder);
    }

    @Override
    public Completable removeBusOrderNotification(String orderNumber) {
        return repository.removeBusOrderNotification(orderNumber);
    }
}
