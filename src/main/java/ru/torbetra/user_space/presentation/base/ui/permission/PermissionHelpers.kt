/*
 * Turns the write-external-storage permission into a yes/no answer or a three-way status. On
 * Android Q and later it is always treated as granted. rememberWriteFilePermission builds the
 * permission state through rememberPermissionStatePreviewCompat, which returns an always-granted
 * fake under previews. The two resolve functions then read that state's status.
 */
package ru.torbetra.user_space.presentation.base.ui.permission

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Returns true when the permission is granted or when SDK_INT is at least Q, so on Q and later
 * even a denied status yields true.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("MagicNumber")
fun PermissionStatus.resolveWriteFilePermissionGranted(): Boolean =
    isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * The SDK check is tested first, so DENIED_WITH_RATIONAL and DENIED can only come back below Q.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("MagicNumber")
fun PermissionState.resolveWriteFilePermissionStatus(): CurrentPermissionStatus =
    if (status.isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        CurrentPermissionStatus.GRANTED
    } else if (!status.isGranted && status.shouldShowRationale) {
        CurrentPermissionStatus.DENIED_WITH_RATIONAL
    } else {
        CurrentPermissionStatus.DENIED
    }

/**
 * Maps the request result onto one of the two callbacks; both default to doing nothing.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberWriteFilePermission(
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = { },
): PermissionState =
    rememberPermissionStatePreviewCompat(WRITE_EXTERNAL_STORAGE) { isGranted ->
        if (isGranted) onGranted() else onDenied()
    }

// In inspection mode (previews) the permission is always reported as granted.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionStatePreviewCompat(
    permission: String,
    onResult: (Boolean) -> Unit = {},
): PermissionState = if (LocalInspectionMode.current) {
    // Fake state used in previews: its status is fixed as Granted and launching a request does
    // nothing, so onResult is never called.
    object : PermissionState {
        override val permission = permission

        override val status = PermissionStatus.Granted

        override fun launchPermissionRequest() { }
    }
} else {
    rememberPermissionState(permission, onResult)
}
