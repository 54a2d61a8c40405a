/*
 * Lists the product types the search offers; NewSearchFormData holds one as selectedProductType.
 */
package ru.torbetra.new_search.domain.model

enum class NewSearchProductType {
    ALL,
    AVIA,
    TRAIN,
    BUS,
    HOTELS,
    TOURS
}
