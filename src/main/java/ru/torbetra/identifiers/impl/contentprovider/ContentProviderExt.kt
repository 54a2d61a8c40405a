/*
 * Checks used before asking another app's content provider for the user UUID.
 */
package ru.torbetra.identifiers.impl.contentprovider

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal fun PackageManager.isProviderExist(authority: String): Boolean =
    resolveContentProvider(authority, 0) != null

internal fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
