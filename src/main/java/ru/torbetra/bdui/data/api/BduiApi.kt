/*
 * The back end's server-driven UI calls: one area by name, one section by uuid. Each call names
 * the protocol version that the models here read.
 */
package ru.torbetra.bdui.data.api

import java.util.UUID
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.bdui.data.BduiVersion
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse

internal interface BduiApi {

    @Headers(VERSION_HEADER)
    @GET("area/{name}")
    suspend fun getArea(
        @Path("name") name: String,
        @Header(PRODUCT_HEADER) product: String? = null,
        @Query("geoId") geoId: Int? = null,
    ): AreaResponse

    @Headers(VERSION_HEADER)
    @GET("section/{uuid}")
    suspend fun getSection(@Path("uuid") uuid: UUID): SectionResponse

    companion object {
        const val PRODUCT_HEADER = "BDUI-Juicy-Offers-Product"
        const val VERSION_HEADER =
            "BDUI-Version: ${BduiVersion.MAJOR_VERSION}.${BduiVersion.MINOR_VERSION}.${BduiVersion.PATCH_VERSION}"
    }
}
