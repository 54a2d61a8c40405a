/*
 * Wires the order-notification stack by aliasing the entity-to-domain mapper, the repository and
 * the interactor to their concrete classes. Dagger uses these @Binds declarations instead of
 * calling them, so each implementation must itself be constructible by the graph.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.Binds;
import dagger.Module;

import ru.torbetra.bus.wizard.data.notification.entity.BusOrderNotificationEntity;
import ru.torbetra.bus.wizard.data.notification.mapper.BusOrderNotificationEntityToDomain;
import ru.torbetra.bus.wizard.data.notification.repository.BusOrderNotificationRepository;
import ru.torbetra.bus.wizard.data.notification.repository.TutuBusOrderNotificationRepository;
import ru.torbetra.bus.wizard.domain.notification.BusOrderNotification;
import ru.torbetra.bus.wizard.domain.notification.interactor.NotificationInteractor;
import ru.torbetra.bus.wizard.domain.notification.interactor.TutuNotificationInteractor;
import ru.torbetra.bus_core.api.route.Mapper;

@Module
public abstract class NotificationModule {

    /**
     * The full generic type is the binding key. Only a request for exactly
     * Mapper<BusOrderNotificationEntity, BusOrderNotification> receives
     * BusOrderNotificationEntityToDomain.
     */
    @Binds
    public abstract Mapper<BusOrderNotificationEntity, BusOrderNotification> buildBusOrderNotificationMapper(BusOrderNotificationEntityToDomain mapper);

    @Binds
    public abstract BusOrderNotificationRepository buildLocalBusOrderNotificationRepository(TutuBusOrderNotificationRepository notificationRepository);

    /**
     * Requests for NotificationInteractor get TutuNotificationInteractor.
     */
    @Binds
    public abstract NotificationInteractor buildNotificationInteractor(TutuNotificationInteractor interactor);
}
