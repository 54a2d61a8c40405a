/*
 * Dagger component that exposes the five search-form repositories, built only from an Android
 * Context and the bindings in SearchFormCoreModule. SearchFormComponent lists it as a dependency
 * and reads these properties to get its repositories.
 */
package ru.torbetra.new_search.di.core

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.new_search.domain.repository.GeoPointRepo
import ru.torbetra.new_search.domain.repository.SelectedProductRepo
import ru.torbetra.new_search.domain.repository.TravelClassRepo
import ru.torbetra.new_search.domain.repository.TravelDateRepo
import ru.torbetra.new_search.domain.repository.VoyagerRepo

@Component(modules = [SearchFormCoreModule::class])
interface SearchFormCoreComponent {

    val geoPointRepo: GeoPointRepo

    val selectedProductRepo: SelectedProductRepo

    val travelClassRepo: TravelClassRepo

    val travelDateRepo: TravelDateRepo

    val voyagerRepo: VoyagerRepo

    @Component.Factory
    interface Builder {
        /**
         * The context is bound as given. SearchFormCoreSolution passes the application context
         * here.
         */
        fun build(@BindsInstance context: Context): SearchFormCoreComponent
    }
}
