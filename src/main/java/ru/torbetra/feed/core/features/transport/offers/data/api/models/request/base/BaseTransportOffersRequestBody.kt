/*
 * Defines the abstract JSON request body shared by transport offer requests, along with the nested
 * Flag, UserData and SourceType types that concrete bodies reuse. Each subclass overrides the
 * abstract properties and puts its own Gson SerializedName on them, so each subclass chooses the
 * wire key for every field.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base

import com.google.gson.annotations.SerializedName
import ru.torbetra.foundation.models.SearchId

/** Базовый тип для json-запросов на получение предложений любого вида транспорта. */
abstract class BaseTransportOffersRequestBody {

    /**
     * @property name Имя настройки.
     * @property value Состояние настройки.
     * */
    data class Flag(
        @SerializedName("name") private val name: String,
        @SerializedName("value") private val value: String
    )

    /**
     * Wraps the reference token in its own object, so Gson writes it as a nested object with a
     * referenceToken key rather than as a bare string.
     */
    data class UserData(
        @SerializedName("referenceToken") val referenceToken: String
    )

    /**
     * Gson writes each constant as the string in its SerializedName annotation, not as the Kotlin
     * enum name.
     */
    enum class SourceType {
        @SerializedName("ptt") PTT,
        @SerializedName("mono_avia") MONO_AVIA,
        @SerializedName("mono_trains") MONO_TRAINS
    }

    /** Список фильтров предложений. Например, non stop. */
    abstract val flags: List<Flag>?

    /** Идентификатор страницы авторизации. Заполняется для авторизованного пользователя. */
    abstract val pageId: String?

    /** Идентификатор полученный после поиска. */
    abstract val searchId: SearchId?

    /** Идентификатор пользователя. Присутствует, даже если пользователь не авторизован. */
    abstract val sessionId: String

    /** Поле, отвечающее на stateful/stateless бэкенд. */
    abstract val sourceType: SourceType

    /** Токен пользователя, необходимый для перехода на оплату с mono pay. */
    abstract val userData: UserData
}
