/*
 * Read-only view of one service option, built from PackageItemData by copying its short name, full
 * price and total available seat count.
 */
package ru.torbetra.train.core.model.transfers;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.details.service.PackageItemData;

public class TransferService {

    private String serviceName;
    private Price servicePrice;
    private int availableSeats;

    private TransferService(String serviceName, Price servicePrice, int availableSeats) {
        this.serviceName = serviceName;
        this.servicePrice = servicePrice;
        this.availableSeats = availableSeats;
    }

    /**
     * packageItemData, its prices and its seat-count object must be non-null, or building throws
     * NullPointerException.
     */
    public static TransferService getInstance(PackageItemData packageItemData) {
        return new TransferService(
                packageItemData.getShortName(),
                packageItemData.getPrices().getFull(),
                packageItemData.getAvailableSeatsCount().getAll()
        );

    }

    public String getServiceName() {
        return serviceName;
    }

    public Price getServicePrice() {
        return servicePrice;
    }

    public int getAvailableSeats() {
        return availableSeats;
    }
}
