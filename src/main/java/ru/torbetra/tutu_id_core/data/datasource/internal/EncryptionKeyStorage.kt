/*
 * Keeps the device key pair (EC P-256) that proves the device to the auth server; it is made once and stored in private preferences.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * Both halves of the pair are kept as Base64 strings in the named preferences file. The pair
 * therefore outlives the process, and the same pair comes back until those entries are removed.
 */
class EncryptionKeyStorage(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Synchronized on this instance so two first-time callers cannot each generate and store a
     * different pair. The first call creates the pair, and later calls load it.
     */
    @Synchronized
    fun getKeyPair(): KeyPair = loadKeyPair() ?: createKeyPair()

    /** The public key, X.509-encoded, in Base64 without line breaks. */
    fun getPublicKey(): String = encode(getKeyPair().public.encoded)

    /**
     * Returns null when either string is missing or when the stored bytes fail key parsing.
     * getKeyPair then creates a new pair and overwrites both entries.
     */
    private fun loadKeyPair(): KeyPair? {
        val publicKey = preferences.getString(KEY_PUBLIC, null) ?: return null
        val privateKey = preferences.getString(KEY_PRIVATE, null) ?: return null
        return try {
            val factory = KeyFactory.getInstance(ALGORITHM)
            KeyPair(
                factory.generatePublic(X509EncodedKeySpec(decode(publicKey))),
                factory.generatePrivate(PKCS8EncodedKeySpec(decode(privateKey))),
            )
        } catch (e: java.security.GeneralSecurityException) {
            null
        }
    }

    /**
     * Both keys are written before the pair is returned, so the next loadKeyPair finds them. The
     * androidx edit block applies asynchronously by default, but the in-memory preferences hold
     * the new values at once.
     */
    private fun createKeyPair(): KeyPair {
        val keyPair = KeyPairGenerator.getInstance(ALGORITHM)
            .apply { initialize(ECGenParameterSpec(CURVE)) }
            .generateKeyPair()
        preferences.edit {
            putString(KEY_PUBLIC, encode(keyPair.public.encoded))
            putString(KEY_PRIVATE, encode(keyPair.private.encoded))
        }
        return keyPair
    }

    /**
     * NO_WRAP keeps each value on one line, and decode uses the same flag, so stored strings
     * round-trip unchanged.
     */
    private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)

    private companion object {
        const val PREFERENCES_NAME = "tutu_id_keys"
        const val KEY_PUBLIC = "public_key"
        const val KEY_PRIVATE = "private_key"
        const val ALGORITHM = "EC"
        const val CURVE = "secp256r1"
    }
}
