/*
 * Caches values as JSON strings in a private SharedPreferences file named by the caller, with put
 * and get using one Gson so values round-trip. Both methods are deferred, so nothing is read or
 * written until the returned Single or Completable is subscribed.
 */
package ru.torbetra.core.data

import android.content.Context
import android.content.SharedPreferences

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Single

import java.io.Serializable

@Suppress("KDocMissingDocumentation")
class CacheServiceImpl(
      context: Context,
      prefsName: String,
) : CacheService {

  private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
  /**
   * Registers Joda-Time converters, so cached objects holding Joda date types serialize and parse.
   */
  private val gson: Gson = Converters.registerDateTime(GsonBuilder()).create()

  // An empty or missing entry makes toSingle() fail
  override fun <T : Serializable> get(key: String, valueClass: Class<T>) = Single.fromCallable { prefs.getString(key, "") }
      .filter(String::isNotEmpty)
      .map { gson.fromJson(it, valueClass) }
      .toSingle()

  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background, so the
   * Completable completes before the disk write finishes, and a later get sees the value.
   */
  override fun <T : Serializable> put(key: String, value: T) = Completable.fromCallable {
    prefs.edit()
        .putString(key, gson.toJson(value))
        .apply()
  }
}
