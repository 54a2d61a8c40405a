/*
 * Sends bus-product launch analytics when the app starts. onAppStarted reads the last run time
 * from TutuPreferences and sends a first-launch event when none is stored. It then saves the time,
 * reports a day count in a launch event and finally reports which of several other apps are
 * installed. All steps run as one Rx chain whose errors are only printed.
 */
package ru.torbetra.bus_core.domain.statistic

import android.content.Context
import android.content.pm.PackageManager

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.bus_core.data.preferences.TutuPreferences
import ru.torbetra.bus_core.utils.daysBetweenCurrent

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object AnalyticBusHelper {

    @JvmStatic
    fun onAppStarted(
            context: Context,
            preferences: TutuPreferences
    ) {
        preferences.run {
           // The stored value is read when the chain is built, on the calling thread.
           Observable.just(lastApplicationRun)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .filter { lastRun -> lastRun != -1L }
               .switchIfEmpty(
                       Observable.fromCallable {
                           Analytics.send(AnalyticProduct.BUS, "Application.FirstLaunch")
                           System.currentTimeMillis()
                       }
               )
               .toSingle()
               .doOnSuccess { time -> lastApplicationRun = time }
               .map { currentTimeInMillis ->
                   daysBetweenCurrent(currentTimeInMillis)
               }
               .doOnSuccess(this@AnalyticBusHelper::sendAppStartedByDay).doOnEach {
                   // doOnEach fires on both success and error, so the installed-apps event is sent
                   // in either case.
                   onCheckInstalledApps(context)
               }
               .subscribe({}) {
                   it.printStackTrace()
               }
        }
    }

    private fun sendAppStartedByDay(
            daysBetweenCurrent: Int
    ) {
        Analytics.send(
                AnalyticProduct.BUS,
                "Application.Launch",
                params = mapOf("daysFromToday" to daysBetweenCurrent.toString())
        )
    }

    @JvmStatic
    private fun onCheckInstalledApps(context: Context) {
        val stringParams = HashMap<String, String>()
        val manager = context.packageManager

        checkPackage(manager, stringParams, "com.goeuro.rosie", "goeuro")
        checkPackage(manager, stringParams, "de.flixbus.app", "flixbus")
        checkPackage(manager, stringParams, "com.busfor.Busfor", "busfor")
        checkPackage(manager, stringParams, "com.comuto", "blablacar")
        Analytics.send(AnalyticProduct.BUS, "Application.InstalledApps", params = stringParams)
    }

    private fun checkPackage(
            manager: PackageManager,
            stringParams: MutableMap<String, String>,
            packageName: String,
            installedParam: String
    ) {
        try {
            val packageInfo = manager.getPackageInfo(packageName, 0)
            stringParams[installedParam] = if (packageInfo != null) "1" else "0"
        } catch (e: java.lang.Exception) {
            // A missing package throws NameNotFoundException and is recorded as 0; any other
            // exception leaves that key out of the map.
            when (e) {
                is PackageManager.NameNotFoundException -> stringParams[installedParam] = "0"
                else -> e.printStackTrace()
            }
        }
    }

}
