/*
 * Hands out the device details for support as an rx Observable.
 */
package ru.torbetra.bus_core.domain.support.interactor;

import ru.torbetra.bus_core.domain.support.SupportDeviceInfo;
import rx.Observable;

public interface SupportInteractor {

    Observable<SupportDeviceInfo> getDeviceInfo();
}
