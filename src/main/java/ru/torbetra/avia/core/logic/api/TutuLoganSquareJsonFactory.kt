/*
 * Retrofit converter factory that forwards both request and response bodies to one Gson converter
 * built per instance. That Gson writes a Joda DateTime with toString and reads it with
 * DateTime.parse. An adapter factory handles enums that expose getValueName, mapping each constant
 * to and from that string, while other enums keep Gson's default handling.
 */
package ru.torbetra.avia.core.logic.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads and writes the avia API's JSON: dates as ISO-8601 strings, enums by their JSON code
 * (valueName) where they have one.
 */
class TutuLoganSquareJsonFactory : Converter.Factory() {

    private val delegate = GsonConverterFactory.create(
        GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, JsonSerializer<DateTime> { src, _, _ -> JsonPrimitive(src.toString()) })
            .registerTypeAdapter(DateTime::class.java, JsonDeserializer { json, _, _ -> DateTime.parse(json.asString) })
            .registerTypeAdapterFactory(ValueNameEnumAdapterFactory)
            .create()
    )

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    /**
     * Returning null tells Gson to try its other factories, so non-enums and enums without a
     * public getValueName are left to them.
     */
    private object ValueNameEnumAdapterFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val rawType = type.rawType
            if (!rawType.isEnum) return null
            val getter = runCatching { rawType.getMethod("getValueName") }.getOrNull() ?: return null
            // Built once per enum type when Gson first asks for its adapter; associateBy keeps the
            // last constant for a repeated code. For ResponseStatus this maps "success" to SUCCESS
            // and "error" to ERROR.
            val constants = rawType.enumConstants.associateBy { getter.invoke(it) as String }
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    // Writes the same code that read accepts, so ServiceClass.BUSINESS goes out as
                    // "business" and comes back as BUSINESS.
                    if (value == null) out.nullValue() else out.value(getter.invoke(value) as String)
                }

                override fun read(reader: JsonReader): T? {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        return null
                    }
                    // An unknown code reads as null instead of failing, so "pending" for
                    // SearchStatus yields null.
                    return constants[reader.nextString()] as T?
                }
            }
        }
    }
}
