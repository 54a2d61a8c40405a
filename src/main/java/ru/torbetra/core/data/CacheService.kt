/*
 * Stores and loads Serializable values by string key, returning deferred RxJava 2 results.
 */
package ru.torbetra.core.data

import io.reactivex.Completable
import io.reactivex.Single

import java.io.Serializable

interface CacheService {

  fun <T : Serializable> get(key: String, valueClass: Class<T>): Single<T>

  fun <T : Serializable> put(key: String, value: T): Completable
}
