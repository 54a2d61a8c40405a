/*
 * The search form's stored state and the converters that its screens share.
 */
package ru.torbetra.search.solution.core

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.search.data.SearchFormRepo
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.mapper.ProductTypeConverter

/**
 * Every binding comes from SearchFormCoreModule; the context passed to the factory is the only
 * outside input, and it reaches the database provider.
 */
@Component(modules = [SearchFormCoreModule::class])
interface SearchFormCoreComponent {

    val repo: SearchFormRepo

    val dateTravelConverter: DateTravelConverter

    val productTypeConverter: ProductTypeConverter

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): SearchFormCoreComponent
    }
}
