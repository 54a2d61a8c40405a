/*
 * Declares the date and time format masks a service exposes.
 */
package ru.torbetra.network.api.legacy;

public interface BaseService {
    String getDateFormatMask();
    String getTimeFormatMask();
}
