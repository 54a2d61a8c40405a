package ru.torbetra.bus_core.utils

import android.content.Context
import ru.torbetra.core.ext.isInternetAvailable

object NetUtils {

    /** Whether the device has a connected network now. */
    @JvmStatic
    fun hasInternet(context: Context): Boolean = isInternetAvailable(context)
}
