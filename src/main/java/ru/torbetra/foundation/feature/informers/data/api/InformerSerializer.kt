/*
 * On decode, the DTO's generated serializer reads the wire form and the mapper turns it into the
 * domain model, with the single shared logger passed for mapping warnings. On encode, the domain
 * model is mapped back to a DTO and written the same way.
 */
package ru.torbetra.foundation.feature.informers.data.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.MappingLoggerImpl
import ru.torbetra.foundation.feature.informers.data.api.response.InformerResponseDto
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper
import ru.torbetra.foundation.feature.informers.domain.model.Informer

/**
 * Serializes [Informer] through [InformerResponseDto] and the DTO mapper.
 */
object InformerSerializer : KSerializer<Informer> {
    private val dtoMapper = InformerMapper()
    private val logger: MappingLogger = MappingLoggerImpl("")
    private val delegate = InformerResponseDto.serializer()

    /**
     * The descriptor reuses the DTO's layout under the serial name Informer, so formats see the
     * DTO's fields.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor("Informer", delegate.descriptor)

    override fun deserialize(decoder: Decoder): Informer {
        return dtoMapper.map(delegate.deserialize(decoder), logger)
    }

    override fun serialize(encoder: Encoder, value: Informer) {
        delegate.serialize(encoder, dtoMapper.map(value))
    }
}
