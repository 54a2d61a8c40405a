/*
 * Wraps the accompanist permission API for the external-storage write permission.
 * rememberWriteFilePermission builds a PermissionState that routes the request result to onGranted
 * or onDenied. resolveWriteFilePermissionStatus maps such a state to CurrentPermissionStatus. In
 * inspection mode a fixed granted state replaces the real one, so previews need no permission
 * machinery.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@Composable
fun rememberWriteFilePermission(
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {},
): PermissionState {
    return rememberPermissionStatePreviewCompat(
        permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionResult = { isGranted ->
            if (isGranted) onGranted() else onDenied()
        }
    )
}

fun resolveWriteFilePermissionStatus(state: PermissionState): CurrentPermissionStatus {
    // Branches are checked in order, so the SDK check overrides any denied status. For example, a
    // state denied with rationale gives DENIED_WITH_RATIONAL on API 28 but GRANTED on API 29.
    return when {
        // From API 29 on the permission is treated as granted
        state.status.isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            CurrentPermissionStatus.GRANTED

        !state.status.isGranted && state.status.shouldShowRationale ->
            CurrentPermissionStatus.DENIED_WITH_RATIONAL

        else -> CurrentPermissionStatus.DENIED
    }
}

@Composable
private fun rememberPermissionStatePreviewCompat(
    permissionName: String,
    onPermissionResult: (Boolean) -> Unit = {},
): PermissionState {
    // In inspection mode the permission is always reported as granted
    return if (LocalInspectionMode.current) {
        // The stub's launchPermissionRequest does nothing, so onPermissionResult never fires in
        // previews.
        object : PermissionState {
            override val permission: String = permissionName
            override val status: PermissionStatus = PermissionStatus.Granted

            override fun launchPermissionRequest() = Unit
        }
    } else {
        rememberPermissionState(
            permission = permissionName,
            onPermissionResult = onPermissionResult,
        )
    }
}
