/*
 * Product types keyed by a numeric id, with a lookup from the id back to the constant.
 */
package ru.torbetra.search.data.service.model

@Deprecated("Не использовать. Использовать NewSearchProductType")
enum class ProductType(val id: Int) {
    ALL(1),
    PLANE(2),
    TRAIN(3),
    BUS(4),
    HOTELS(5);

    companion object {
        private val map = values().associateBy(ProductType::id)
        /**
         * An unknown id throws IllegalArgumentException.
         */
        operator fun get(value: Int) = map[value] ?: throw IllegalArgumentException()
    }
}
