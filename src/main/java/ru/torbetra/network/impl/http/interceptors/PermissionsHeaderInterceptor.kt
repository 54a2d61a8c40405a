/*
 * Tells the back end which user permissions the app holds (notifications, location), read on every
 * request, so content can be offered that the app can act on.
 */
package ru.torbetra.network.impl.http.interceptors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * On each request it checks notification enablement and both location grants against the injected
 * Context. It builds a list of at most two names and writes the list into the permissions header
 * as a bracketed, quoted array before passing the request on.
 */
@Singleton
internal class PermissionsHeaderInterceptor @Inject constructor(
    private val context: Context,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The order is fixed, notifications first and location second. With nothing allowed the
        // list stays empty.
        val permissions = buildList {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) add(NOTIFICATIONS)
            // Either coarse or fine location is enough, and having both still adds a single
            // location entry.
            if (isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                add(LOCATION)
            }
        }
        // Each name is quoted and the list is bracketed with the default ", " separator. Both
        // allowed gives ["notifications", "location"], and none gives [].
        val request = chain.request().newBuilder()
            .header(HEADER_PERMISSIONS, permissions.joinToString(prefix = "[", postfix = "]") { "\"$it\"" })
            .build()
        return chain.proceed(request)
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val HEADER_PERMISSIONS = "permissions"
        const val NOTIFICATIONS = "notifications"
        const val LOCATION = "location"
    }
}
