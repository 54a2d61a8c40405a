/*
 * Keeps the user UUID in memory and in private SharedPreferences, reloading from preferences while
 * memory holds no data.
 */
package ru.torbetra.identifiers.impl.user

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.identifiers.api.user.UserUuid

@Singleton
class UserUuidCacheImpl @Inject constructor(
    private val context: Context
) : InternalUserUuidCache {

    private companion object {
        private const val USER_UUID = "user_uuid"
        private const val USER_UUID_IS_AID = "user_uuid_is_aid"
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("user_uuid_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Starts as None; once it holds Data, getUserUuid never touches preferences again until save
     * replaces it.
     */
    private val inMemoryUserUuid = AtomicReference<UserUuid>(UserUuid.None)

    override fun save(userUuid: UserUuid.Data) {
        inMemoryUserUuid.set(userUuid)
        // edit() applies asynchronously, so the in-memory set above makes the new value visible at
        // once. When isAid is null the previously stored flag, if any, is left unchanged.
        prefs.edit {
            putString(USER_UUID, userUuid.value.value)
            if (userUuid.isAid != null) {
                putBoolean(USER_UUID_IS_AID, userUuid.isAid!!)
            }
        }
    }

    override fun getUserUuid(): UserUuid {
        val userUuid = inMemoryUserUuid.get() as? UserUuid.Data
            ?: updateAndGet().also { inMemoryUserUuid.set(it) }
        return userUuid
    }

    private fun updateAndGet(): UserUuid {
        val uuidStr = prefs.getString(USER_UUID, null)
        // Missing or whitespace-only stored text reads as None.
        val newUserUuid = if (uuidStr.isNullOrBlank()) {
            UserUuid.None
        } else {
            UserUuid.Data(
                value = uuidStr.getNonEmpty(),
                isAid = if (prefs.contains(USER_UUID_IS_AID)) {
                    prefs.getBoolean(USER_UUID_IS_AID, false)
                } else {
                    null
                }
            )
        }

        inMemoryUserUuid.set(newUserUuid)

        return newUserUuid
    }
}
