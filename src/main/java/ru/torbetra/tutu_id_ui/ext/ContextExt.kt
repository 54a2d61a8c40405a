/*
 * Reports whether Google Play services on this device returns SUCCESS, meaning it is ready to use.
 */
package ru.torbetra.tutu_id_ui.ext

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
