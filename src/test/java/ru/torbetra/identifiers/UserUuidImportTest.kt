/*
 * Registers a sibling provider under the sibling authority and grants the shared permission. It
 * then starts the train provider, whose creation imports the sibling's UUID, and reads the result
 * from a fresh cache. The sibling must be in place first, since the import runs inside onCreate.
 */
package ru.torbetra.identifiers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.impl.R
import ru.torbetra.identifiers.impl.contentprovider.UserUuidContentProvider
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl

/**
 * On its provider's start the train app takes the user UUID from the sibling all-transport app, which answers
 * the provider `call` behind the shared permission.
 */
@RunWith(RobolectricTestRunner::class)
class UserUuidImportTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The authority comes from the identifiers module's string resource.
     */
    private val siblingAuthority = app.getString(R.string.user_uuid_content_provider_authority_ptt)

    /** The train app's provider (trainapp.provider.TrainUserUuidContentProvider): fills the cache on create. */
    class TrainProvider : UserUuidContentProvider() {
        // The import runs only when the base onCreate returns true, and that result is returned
        // unchanged.
        override fun onCreate(): Boolean = super.onCreate().also { if (it) updateUserUuid() }
    }

    /** The sibling app's provider: answers every call with its UUID. */
    class SiblingProvider : ContentProvider() {
        override fun onCreate() = true
        override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply {
            // These two bundle keys carry the UUID and its flag; the test expects them in the
            // cache as UserUuid.Data with this value and true.
            putString("BUNDLE_KEY_USER_UUID_VALUE", "sibling-uuid")
            putBoolean("BUNDLE_KEY_IS_UUID_AID", true)
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri) = null
    }

    private fun startSibling() {
        // Registering with the package manager makes the authority resolvable, and creating the
        // provider with the same info binds the instance to it.
        val info = ProviderInfo().apply { authority = siblingAuthority; packageName = "sibling.app"; name = SiblingProvider::class.java.name }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(SiblingProvider::class.java).create(info)
        shadowOf(app).grantPermissions("ru.torbetra.identifiers.permission.user_uuid")
    }

    @Test
    fun `with no uuid kept, the sibling's uuid is imported`() {
        startSibling()

        Robolectric.setupContentProvider(TrainProvider::class.java)

        // A new cache object is read, so this passes only if the import stored the UUID where any
        // cache built on the application can read it.
        assertEquals(UserUuid.Data("sibling-uuid".getNonEmpty(), true), UserUuidCacheImpl(app).getUserUuid())
    }
}
