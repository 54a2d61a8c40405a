/*
 * Tells the back end which system permissions the app holds, so that it can leave out the
 * blocks that would ask for one already granted.
 */
package ru.torbetra.bdui.data.api.interceptors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a BDUI-Permissions header to each request that goes through it.
 */
internal class BduiPermissionsHeaderInterceptor @Inject constructor(
    private val context: Context,
) : Interceptor {

    /**
     * Permissions are read again for every request, so a grant made while the app runs shows up on
     * the next call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The build order fixes the header order as push, camera, location. For example, only
        // notifications plus coarse location gives "push,location".
        val granted = buildList {
            // Push is judged by whether notifications are enabled for the app, not by a runtime
            // permission check.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) add(PUSH)
            if (isGranted(Manifest.permission.CAMERA)) add(CAMERA)
            // Either fine or coarse location counts as location.
            if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                add(LOCATION)
            }
        }
        // header replaces any BDUI-Permissions value already set. When nothing is granted, the
        // header is sent with an empty value instead of being left out.
        val request = chain.request().newBuilder()
            .header(HEADER, granted.joinToString(","))
            .build()
        return chain.proceed(request)
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val HEADER = "BDUI-Permissions"
        const val PUSH = "push"
        const val CAMERA = "camera"
        const val LOCATION = "location"
    }
}
