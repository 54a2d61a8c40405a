/*
 * Builds the application and device data that legacy requests carry in their headers, as the
 * app's HTTP clients send it: app version and code, device vendor and model, OS version, time zone
 * offset and language.
 */
package ru.torbetra.core.data.api

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.torbetra.core.ext.appCode
import ru.torbetra.core.ext.appVersion
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData

object TutuOkHttpClientCreator {

    @JvmStatic
    fun createAdditionalData(context: Context): AdditionalData = AdditionalData(
        ApplicationData("1", context.appVersion(), context.appCode()),
        DeviceData(
            Build.MANUFACTURER,
            Build.MODEL,
            Build.MODEL,
            Build.VERSION.RELEASE,
            SimpleDateFormat("Z", Locale.US).format(Date()),
            Locale.getDefault().language,
            "android",
        ),
    )
}
