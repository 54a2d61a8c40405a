/*
 * Converts a stored order-notification row into the domain notification by copying id, order
 * external id, hash, title and both messages field by field. It leaves the actual flag untouched;
 * getBusOrderNotification sets that flag after mapping.
 */
package ru.torbetra.bus.wizard.data.notification.mapper;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.data.notification.entity.BusOrderNotificationEntity;
import ru.torbetra.bus.wizard.domain.notification.BusOrderNotification;
import ru.torbetra.bus_core.api.route.Mapper;

public class BusOrderNotificationEntityToDomain extends Mapper<BusOrderNotificationEntity, BusOrderNotification> {

    @Inject
    BusOrderNotificationEntityToDomain() {

    }

    @Nullable
    @Override
    public BusOrderNotification map(@Nullable BusOrderNotificationEntity entity) {
        // A null entity maps to null rather than to an empty notification.
        if (entity == null) {
            return null;
        }

        BusOrderNotification notification = new BusOrderNotification();
        notification.setId(entity.getId());
        // The entity's externalId becomes orderExternalId, and getBusOrderNotification looks rows
        // up by this same value.
        notification.setOrderExternalId(entity.getExternalId());
        notification.setOrderHash(entity.getOrderHash());
        notification.setTitle(entity.getTitle());
        notification.setShortMessage(entity.getShortMessage());
        notification.setDetailMessage(entity.getDetailMessage());
        return notification;
    }
}
