/*
 * Models the ticket conditions of one trip segment for air, bus and train travel. Each subtype
 * maps its own fields onto the shared canChange and canRefund flags, so callers can read those two
 * flags without knowing the mode. Bus and train segments carry a set of services that extend
 * AbsService, which compares services by type alone. As a result, a service set holds at most one
 * entry per type.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car

/**
 * Условия сегмента.
 */
sealed class SegmentConditions(
    /**
     * Возможность поменять билет после покупки.
     */
    val canChange: Boolean,
    /**
     * Возможность вернуть билет после покупки.
     */
    val canRefund: Boolean,
) {
    /**
     * The changeability and refundability values are passed to the base class, so canChange and
     * canRefund always equal them.
     */
    data class Avia(
        /**
         * Способ объединения багажа
         */
        val baggageCombinationMethod: String?,

        /**
         * Багаж в кг
         */
        val baggageKg: Int,

        /**
         * Багаж в местах
         */
        val baggagePlaces: Int,

        /**
         * Ручная кладь в кг
         */
        val cabinBaggageKg: Int,

        /**
         * Ручная кладь в местах
         */
        val cabinBaggagePlaces: Int,

        /**
         * Ручная кладь. Габариты.
         */
        val cabinBaggageSize: String?,

        /**
         * Наличие бизнес-зала
         */
        val businessHallAllowed: Boolean,

        /**
         * Возможность поменять билет после покупки
         */
        val changeability: Boolean,

        /**
         * Возможность вернуть билет после покупки
         */
        val refundability: Boolean,

        /**
         * Тариф
         */
        val fareFamily: String?,

        /**
         * Условия возврата/изменения/прочее
         */
        val penaltiesToken: String?,

        /**
         * Условия обмена
         */
        val exchangeInfo: String?,

        /**
         * Условия возврата
         */
        val refundInfo: String?,

        ) : SegmentConditions(
        canChange = changeability,
        canRefund = refundability,
    )

    /**
     * Условия поездки
     *
     * @property refundableOnline Возможность возврата онлайн
     * @property refundableConditions Условия возврата онлайн
     * @property carrierDiscount Есть ли скидка перевозчика
     * @property serviceClass Класс обслуживания
     * @property services Набор опций, предоставляемых перевозчиком
     */
    data class Bus(
        val refundableOnline: Boolean,
        val refundableConditions: String,
        val carrierDiscount: Boolean,
        val serviceClass: ServiceClass?,
        val services: Set<Service>,
    ): SegmentConditions(
        canChange = false,
        canRefund = refundableOnline,
    ) {
        enum class ServiceClass {
            ECONOMY,
            BUSINESS
        }

        /**
         * This is a plain class, but it takes equals and hashCode from AbsService, so two services
         * with the same type and different names count as equal.
         */
        class Service(name: String, type: Type) : AbsService<Service.Type>(name, type) {
            enum class Type {
                ELECTRICITY,
                SUN_PROTECTION,
                CONDITIONER,
                WIFI,
                WC,
                CLEANING,
            }
        }
    }

    /**
     * As in Avia, the base flags copy changeability and refundability one to one.
     */
    data class Train(
        val changeability: Boolean,
        val refundability: Boolean,
        val carType: Car.CarType,
        val seatType: Car.SeatType,
        val services: Set<Service>,
    ): SegmentConditions(
        canChange = changeability,
        canRefund = refundability,
    ) {
        /**
         * Доп сервисы в поезде.
         */
        data class Service(
            override val name: String,
            override val type: Type,
        ) : AbsService<Service.Type>(name, type) {
            /**
             * AbsService declares equals, hashCode and toString final, so the enclosing data class
             * does not generate its own and its instances also compare by type only.
             */
            enum class Type {
                WIFI,
                TV,
                MEAL,
                AIR_CONDITIONING,
                BIO_TOILET,
                WITH_PETS,
                FOR_PEOPLE_WITH_CHILDREN,
                BUFFET,
                WASHBASIN,
                SHOWER_IN_TRAIN,
                SHOWER_IN_COMPARTMENT,
                HYGENIC_SHOWER,
                SOCKET_220V,
                SOCKET_USB,
                MEDIA_ENTERTAINMENT,
            }
        }
    }

    /**
     * This is the shared base for the per-mode service classes. Its identity rests only on type,
     * while name is kept for display.
     */
    abstract class AbsService<T>(open val name: String, open val type: T) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact runtime class must match, so a bus service never equals a train service.
            if (javaClass != other?.javaClass) return false

            other as AbsService<*>

            // The name is not compared, so Service("Wi-Fi", WIFI) equals Service("wifi", WIFI).
            if (type != other.type) return false

            return true
        }

        final override fun hashCode(): Int {
            // The hash uses type alone to stay consistent with equals, as hash-based sets need.
            return type.hashCode()
        }

        final override fun toString(): String {
            // Every subclass prints with the "Service" label, and the name is shown even though
            // equality ignores it.
            return "Service(name='$name', type=$type)"
        }


    }

}
