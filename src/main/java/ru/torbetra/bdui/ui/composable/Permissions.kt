/*
 * The system permissions that an area's actions ask for. A refused permission offers a way to
 * the settings; one already held is only reported.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package ru.torbetra.bdui.ui.composable

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.BduiUIEffect
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.foundation.solution.manager.SystemSettingsManager

/**
 * Each rememberPermissionState call keeps its state in the composition, so this must be called
 * from a composable. The SDK check cannot change while the app runs, so the set of remembered
 * states stays the same across recompositions. The map has CAMERA and LOCATION, plus PUSH from API
 * 33.
 */
@Composable
internal fun getPermissionStates(
    callbacks: Callbacks,
    systemSettingsManager: SystemSettingsManager,
): Map<Action.System.Category, PermissionState> {
    val context = LocalContext.current
    // The callback gets the result of a launched request. On a refusal the user is shown the
    // camera prompt with a button to the app settings. A grant is not reported here.
    val camera = rememberPermissionState(Manifest.permission.CAMERA) { granted ->
        if (!granted) onDenied(context, callbacks, R.string.bdui_permission_camera_prompt) { openAppSettings(context) }
    }
    // A refused location request gives the geolocation prompt and the same settings button.
    val location = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
        if (!granted) onDenied(context, callbacks, R.string.bdui_permission_geolocation_prompt) { openAppSettings(context) }
    }
    // The map is mutable so that PUSH can be added on API 33 and above.
    val permissions = mutableMapOf(
        Action.System.Category.CAMERA to camera,
        Action.System.Category.LOCATION to location,
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A refused notification request opens the notification settings directly, with no prompt,
        // and with newTask set to false.
        permissions[Action.System.Category.PUSH] =
            rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) { granted ->
                if (!granted) systemSettingsManager.notificationsManager.openAppNotificationSettings(newTask = false)
            }
    }
    return permissions
}

/**
 * Push without its own permission (before Android 13) leads to the notification settings when
 * notifications are off.
 */
internal fun requestPermission(
    effect: BduiUIEffect.GetSystemPermission,
    permissionsState: Map<Action.System.Category, PermissionState>,
    callbacks: Callbacks,
    context: Context,
) {
    // Any category missing from the map takes the null branch. This includes PUSH below API 33.
    val state = permissionsState[effect.category]
    when {
        state == null -> {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                // With notifications already on, the request is reported as granted and no system
                // dialog is shown.
                callbacks.onTryGetPermissionAgain(context.getString(R.string.bdui_permissions_granted))
            } else {
                callbacks.onOpenNotificationSettings()
            }
        }
        // A permission that is already held shows no dialog and is only reported as granted.
        state.status.isGranted ->
            callbacks.onTryGetPermissionAgain(context.getString(R.string.bdui_permissions_granted))
        else -> state.launchPermissionRequest()
    }
}

/**
 * Both texts are read from resources here, and openSettings becomes the action of the settings
 * button.
 */
private fun onDenied(context: Context, callbacks: Callbacks, textId: Int, openSettings: () -> Unit) {
    callbacks.onPermissionDenied(
        text = context.getString(textId),
        actionText = context.getString(R.string.bdui_go_to_settings),
        action = openSettings,
    )
}

private fun openAppSettings(context: Context) {
    // The intent opens this app's own details page. FLAG_ACTIVITY_NEW_TASK lets it start from a
    // context that is not an activity.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
