/*
 * Splits passengers into sections by document type and flattens them into menu rows, each a
 * Document heading followed by that type's Data rows. The buckets are created in a fixed order, so
 * the sections follow DocumentType.nonEmptyValues() with Empty last, whatever the input order.
 */
package ru.torbetra.passengers.list.domain

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType

/**
 * Реализация [PassengersGrouper] для сегментации списка пассажиров по типу документа внутри приложения
 */
internal class PassengersDocumentTypeGrouper : PassengersGrouper<PassengersDataItem> {
    /**
     * Метод для разбития списка пассажиров на группы по типу документа
     *
     * @param items список пассажиров
     */
    override fun group(items: List<Passenger>) = mutableListOf<Pair<DocumentType, MutableList<Passenger>>>().apply {
        DocumentType.nonEmptyValues().forEach { add(it to mutableListOf()) }
        // The Empty bucket is added after all the others, so its section is always the last one.
        add(DocumentType.Empty to mutableListOf())
        // Each passenger goes into the first bucket whose type equals its document type, keeping
        // input order within the bucket. A passenger whose type matches no bucket is dropped.
        items.forEach { passenger ->
            for (pair in this) {
                if (pair.first == passenger.document.type) {
                    pair.second += passenger
                    break
                }
            }
        }
        // Walking the indices backwards keeps the remaining indices valid while removing. For
        // example, buckets A(2), B(0), Empty(1) drop index 1, leaving an A heading with 2 rows and
        // an Empty heading with 1 row.
        indices.reversed().forEach {
            if (this[it].second.isEmpty()) {
                removeAt(it)
            }
        }

    }.fold(emptyList<PassengersDataItem>()) { acc, pair ->
        acc + PassengersDataItem.Document(pair.first) + pair.second.map { PassengersDataItem.Data(it) }
    }
}
