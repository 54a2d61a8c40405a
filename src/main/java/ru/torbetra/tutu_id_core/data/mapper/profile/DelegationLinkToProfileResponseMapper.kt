/*
 * Converts the Retrofit response to a profile link request into either a DelegationLinkToProfile
 * or a DelegationLinkToProfileError by forwarding it to one ResponseMapperDelegate. The delegate
 * is wired at construction with DelegationLinkToProfileMapper for success and
 * DelegationLinkToProfileErrorMapper for errors, so changing either of those mappers changes this
 * result directly.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError

/**
 * Маппит ответ на запрос о линковке профилей после дилегации личности.
 */
class DelegationLinkToProfileResponseMapper @Inject constructor(
    private val successMapper: DelegationLinkToProfileMapper,
    private val errorMapper: DelegationLinkToProfileErrorMapper,
    gson: Gson
) : ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError> {

    /**
     * The delegate is created once per instance; the null second argument and gson are passed
     * through to it unchanged.
     */
    private val delegate = ResponseMapperDelegate(
        successMapper::map,
        null,
        errorMapper::map,
        gson
    )

    override fun map(response: Response<DelegationLinkToProfileResponse>): Either<DelegationLinkToProfile, DelegationLinkToProfileError> {
        return delegate.map(response)
    }
}
