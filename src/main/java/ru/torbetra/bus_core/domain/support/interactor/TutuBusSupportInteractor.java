/*
 * Builds a one-item device snapshot for support: manufacturer, model and OS release from Build,
 * plus the app version read through the injected Context, all emitted once by Observable.just.
 */
package ru.torbetra.bus_core.domain.support.interactor;

import android.content.Context;
import android.os.Build;

import javax.inject.Inject;

import ru.torbetra.bus_core.domain.support.SupportDeviceInfo;
import ru.torbetra.core.ext.AppInfoExtKt;

import rx.Observable;

public class TutuBusSupportInteractor implements SupportInteractor {

    private final Context context;

    @Inject
    TutuBusSupportInteractor(Context context) {
        this.context = context;
    }

    @Override
    public Observable<SupportDeviceInfo> getDeviceInfo() {
        // The snapshot is built when getDeviceInfo is called, not on subscribe, because
        // Observable.just takes an object that already exists.
        return Observable.just(new SupportDeviceInfo(
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                AppInfoExtKt.appVersion(context)
        ));
    }
}
