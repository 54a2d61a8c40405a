/*
 * One shared Gson that writes maps with complex keys as arrays of key-value pairs.
 */
package ru.torbetra.core.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder

@Deprecated("Лучше создать объект и доставить его через DI")
object JsonExt {
    @JvmField
    val GSON: Gson = GsonBuilder()
        .enableComplexMapKeySerialization()
        .create()
}
