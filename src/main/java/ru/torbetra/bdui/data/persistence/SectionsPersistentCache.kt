package ru.torbetra.bdui.data.persistence

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.di.SectionsDataSourceQualifier
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import timber.log.Timber

@ScreenScope
internal class SectionsPersistentCache @Inject constructor(
    private val json: Json,
    @SectionsDataSourceQualifier private val sectionsDataStore: PreferencesDataSource
) {

    suspend fun updateSection(
        sectionToSave: SectionResponse,
        areaName: AreaName
    ): Result<Unit> {
        if (sectionToSave.status != SectionResponse.Status.NORMAL) {
            return Result.failure(
                IllegalStateException("Should not update a section with state other than NORMAL")
            )
        }
        val sectionKey = stringPreference(sectionToSave.uuid, areaName)
        val updatedValue = encodeSectionResponse(sectionToSave)
        sectionKey.set(updatedValue)
        return Result.success(Unit)
    }

    suspend fun clearAndUpdateSections(
        sections: List<SectionResponse>,
        areaName: AreaName,
    ): Result<Unit> = runCatching {
        clearForArea(areaName)
        sectionsDataStore.updateData { preferences ->
            preferences.toMutablePreferences().apply {
                sections.forEach { section ->
                    this.set(
                        stringPreferencesKey(
                            name = createSectionKey(section.uuid, areaName)
                        ),
                        encodeSectionResponse(section)
                    )
                }
            }
        }
    }

    suspend fun getSection(
        uuid: UUID,
        areaName: AreaName
    ): SectionResponse? {
        return stringPreference(uuid, areaName)
            .flow.first()
            .takeIf { it.isNotEmpty() }
            ?.let {
                try {
                    json.decodeFromString(SectionResponse.serializer(), it)
                } catch (e: SerializationException) {
                    Timber.w(e)
                    clearAll()
                    null
                }
            }
    }

    suspend fun clearAll() {
        sectionsDataStore.clear()
    }

    private suspend fun clearForArea(areaName: AreaName) {
        sectionsDataStore.updateData { preferences ->
            // Keys of this area start with the area name followed by the delimiter
            val allRemoveKeys = preferences.asMap()
                .keys
                .mapNotNull {
                    it.name
                        .takeIf { it.startsWith(areaName.value + SECTION_KEY_DELIMITER) }
                        ?.let(::stringPreferencesKey)
                }

            preferences.toMutablePreferences().apply {
                allRemoveKeys.forEach { this.remove(it) }
            }
        }
    }

    private fun stringPreference(sectionUuid: UUID, areaName: AreaName): Preference<String> {
        return sectionsDataStore.stringPreference(
            key = createSectionKey(sectionUuid, areaName),
            defaultValue = ""
        )
    }

    private fun encodeSectionResponse(sectionResponse: SectionResponse): String {
        return json.encodeToString(
            serializer = SectionResponse.serializer(),
            value = sectionResponse
        )
    }

    private fun createSectionKey(sectionUuid: UUID, areaName: AreaName): String {
        return "${areaName.value}$SECTION_KEY_DELIMITER$sectionUuid"
    }

    private companion object {

        const val SECTION_KEY_DELIMITER = "\$\$"
    }
}
