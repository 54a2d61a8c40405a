/*
 * Describes the metadata block that PayResponse and PaymentMethodsResponse carry beside their
 * data, as Gson reads it from JSON. Each property takes its JSON key from @SerializedName, so a
 * Kotlin name can change but the annotation string must match the server key. References holds
 * lookup tables keyed by string identifiers, and notifications and modalNotification carry
 * messages for the user. The nested objects hold the strings that type, fieldName and buttons
 * entries are compared against; those properties are plain Strings, so a value outside these sets
 * still deserializes.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.BonusCardCompaniesApiModel
import ru.torbetra.checkout.core.data.api.models.base.FromToApiModel
import ru.torbetra.checkout.core.data.api.models.base.FromToDateApiModel

/**
 * notifications and modalNotification are nullable, so an absent key gives null rather than an
 * empty list.
 */
class Meta(
    @SerializedName("references") val references: References,
    @SerializedName("notifications") val notifications: List<Notification>?,
    @SerializedName("modalNotification") val modalNotification: Notification?,
) {
    /**
     * Lists the form fields for one document kind named by type; each DocumentField says whether
     * the field is shown and required.
     */
    class DocumentRule(
        @SerializedName("type") val type: String,
        @SerializedName("fields") val fields: List<DocumentField>
    ) {

        /**
         * fieldName is matched against the FieldName constants, while name is a separate string;
         * rules and position are nullable, so a field may arrive with no constraints and no
         * position.
         */
        class DocumentField(
            @SerializedName("fieldName") val fieldName: String,
            @SerializedName("name") val name: String,
            @SerializedName("isRequired") val isRequired: Boolean,
            @SerializedName("isVisible") val isVisible: Boolean,
            @SerializedName("rules") val rules: List<FieldRule>?,
            @SerializedName("position") val position: Int?
        ) {

            object FieldName {
                const val NUMBER = "FIELD_NAME_NUMBER"
                const val AGE = "FIELD_NAME_AGE"
                const val BIRTHDATE = "FIELD_NAME_BIRTHDATE"
                const val FIRST_NAME = "FIELD_NAME_FIRST_NAME"
                const val LAST_NAME = "FIELD_NAME_LAST_NAME"
                const val MIDDLE_NAME = "FIELD_NAME_MIDDLE_NAME"
                const val CITIZENSHIP = "FIELD_NAME_CITIZENSHIP"
                const val SEX = "FIELD_NAME_SEX"
                const val VALID_UNTIL = "FIELD_NAME_VALID_UNTIL"
                const val TYPE = "FIELD_NAME_TYPE"
                const val MILITARY_TYPE = "FIELD_NAME_MILITARY_TYPE"
                const val MILITARY_START_DATE = "FIELD_NAME_MILITARY_START_DATE"
            }

            /**
             * Both rule forms are nullable, so one entry may carry a FromToApiModel range, a
             * FromToDateApiModel range, both or neither.
             */
            class FieldRule(
                @SerializedName("fromToRule") val fromToRule: FromToApiModel?,
                @SerializedName("fromToDateRule") val fromToDateRule: FromToDateApiModel?
            )
        }
    }

    class GeoInfo(
        @SerializedName("id") val id: String,
        @SerializedName("cityName") val cityName: String?,
        @SerializedName("humanName") val humanName: String,
        @SerializedName("geoType") val geoType: String,
        @SerializedName("countryId") val countryId: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("localityId") val localityId: String?,
        @SerializedName("morphologyCases") val morphologyCases: MorphologyCases?
    ) {

        /**
         * All six case forms are non-null, but morphologyCases itself may be null for any GeoInfo.
         */
        class MorphologyCases(
            @SerializedName("nominative") val nominative: String,
            @SerializedName("genitive") val genitive: String,
            @SerializedName("dative") val dative: String,
            @SerializedName("accusative") val accusative: String,
            @SerializedName("instrumental") val instrumental: String,
            @SerializedName("prepositional") val prepositional: String
        )
    }

    /**
     * type is compared against the NotificationType constants and each string in buttons against
     * ButtonType; paragraphs, buttons and isExpanded are nullable, so a missing key differs from
     * an empty list or false.
     */
    class Notification(
        @SerializedName("hash") val hash: String,
        @SerializedName("type") val type: String,
        @SerializedName("title") val title: String,
        @SerializedName("paragraphs") val paragraphs: List<String>?,
        @SerializedName("buttons") val buttons: List<String>?,
        @SerializedName("name") val name: String,
        @SerializedName("isExpanded") val isExpanded: Boolean?,
    ) {

        /**
         * Тип самих нотификаций
         */
        object NotificationType {

            /**
             * Each group pairs an informational and a blocking variant; the Modal values differ
             * from these only by the MODAL_ prefix.
             */
            object Warning {

                const val INFO = "INFO_NOTIFICATION"
                const val BLOCK = "BLOCK_NOTIFICATION"
            }

            object Modal {

                const val INFO = "MODAL_INFO_NOTIFICATION"
                const val BLOCK = "MODAL_BLOCK_NOTIFICATION"
            }
        }

        /**
         * Тип кнопок из [Notification.buttons]
         */
        object ButtonType {

            /**
             * Кнопка принять(продолжить)
             */
            const val ACCEPT = "ACCEPT_BUTTON"

            /**
             * Кнопка выхода
             */
            const val BACK = "BACK_BUTTON"

            /**
             * Возврат на детали рейса
             */
            const val BACK_TO_DETAILS = "BACK_TO_DETAILS_BUTTON"

            /**
             * Кнопка возврата к результатам поиска
             */
            const val BACK_TO_SEARCH = "BACK_TO_SEARCH_BUTTON"

            /**
             * Кнопка "Выбрать другой рейс"
             */
            const val CHOOSE_NEW_TRIP = "CHOOSE_NEW_TRIP_BUTTON"
        }
    }

    /**
     * All three tables are nullable maps from string identifiers to models, so a lookup must
     * handle both a missing table and a missing key.
     */
    class References(
        @SerializedName("geoInfo") val geoInfo: Map<String, GeoInfo>?,
        @SerializedName("documentRules") val documentRules: Map<String, DocumentRule>?,
        @SerializedName("bonusCardCompanies") val bonusCardCompanies: Map<String, BonusCardCompaniesApiModel>?
    )
}
