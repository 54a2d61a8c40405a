/*
 * Base content provider that, only in the app's main process, owns a user UUID cache and can fill
 * it from another app's provider through UserUuidFetcher. onCreate must succeed before subclasses
 * call getUserUuid or updateUserUuid, since both use the lateinit cache. Fetched bundles are read
 * with the protected keys and saved as UserUuid.Data.
 */
package ru.torbetra.identifiers.impl.contentprovider

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Process
import androidx.core.content.ContextCompat
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.impl.user.InternalUserUuidCache
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl
import ru.torbetra.identifiers.impl.user.UserUuidFetcher

abstract class UserUuidContentProvider : ContentProvider() {

    protected companion object {
        const val BUNDLE_KEY_USER_UUID_VALUE = "BUNDLE_KEY_USER_UUID_VALUE"
        const val BUNDLE_KEY_IS_UUID_AID = "BUNDLE_KEY_IS_UUID_AID"
    }

    private lateinit var userUuidCache: InternalUserUuidCache

    private fun isMainProcess(context: Context): Boolean {
        // Finds this process among the running app processes by pid; if the lookup fails the name
        // stays null and the check returns false.
        val processName = ContextCompat.getSystemService(context, ActivityManager::class.java)
            ?.runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }
            ?.processName

        return context.packageName == processName
    }

    override fun onCreate(): Boolean {
        val context = context ?: return false
        // Returning false in other processes leaves the cache unset, so later calls there would
        // throw.
        if (!isMainProcess(context)) return false

        userUuidCache = UserUuidCacheImpl(context)
        return true
    }

    protected fun getUserUuid(): UserUuid {
        return userUuidCache.getUserUuid()
    }

    protected fun updateUserUuid() {
        val context = context ?: return
        // Only a missing UUID triggers a fetch; an existing value is never overwritten here.
        val isUpdateRequired = userUuidCache.getUserUuid() is UserUuid.None
        if (!isUpdateRequired) return
        // Fetch errors and a null bundle both end the update silently.
        val bundle = runCatching { UserUuidFetcher().fetch(context) }
            .getOrNull() ?: return

        val userUuidStrValue = bundle
            .getString(BUNDLE_KEY_USER_UUID_VALUE)
            ?.getNonEmptyOrNull()
            ?: return

        // isAid is null when the key is absent, since getBoolean alone would default to false.
        val isAId = bundle
            .takeIf { it.containsKey(BUNDLE_KEY_IS_UUID_AID) }
            ?.getBoolean(BUNDLE_KEY_IS_UUID_AID)

        userUuidCache.save(
            UserUuid.Data(
                value = userUuidStrValue,
                isAid = isAId
            )
        )
    }

    // Unused
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
