/*
 * Parses raw incoming-message JSON through ApiMapperImpl and then maps it to a domain message,
 * with the Gson from ChatCoreCommonModule used in both steps. One case checks that a button of
 * type form with formType rate becomes the review button carrying its resolutionId, while the
 * plain button stays in values. The other checks that an unread user text maps to DELIVERED.
 */
package ru.torbetra.chat.core.data.mapper

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.solution.ChatCoreCommonModule

class MessageResponseToDomainMessageMapperImplTest {

    private val gson = ChatCoreCommonModule.provideGson()
    private val apiMapper = ApiMapperImpl(gson)
    private val mapper = MessageResponseToDomainMessageMapperImpl(MessageDtoContentDeserializerImpl(gson))

    @Test
    fun `a rate form button becomes the review button and leaves the plain buttons`() {
        val json = """
            {"id":"m1","source":"OPERATOR","date":"2024-05-01T10:00:00+03:00","isRead":false,
             "content":{"type":"buttons","data":{"buttons":[
               {"text":"Да"},
               {"text":"Оценить","type":"form","metaInfo":{"formType":"rate","resolutionId":"r1"}}
             ]}}}
        """.trimIndent()

        // The cast fails the test if content of type buttons maps to anything other than
        // Message.Buttons.
        val message = mapper.map(apiMapper.jsonToIncomingMessageDto(json)) as Message.Buttons

        assertEquals(listOf(Message.Buttons.Button("Да")), message.values)
        assertEquals(Message.Buttons.ReviewButton(text = "Оценить", resolutionId = "r1"), message.reviewButton)
    }

    @Test
    fun `an unread user text is delivered, not read`() {
        val json = """
            {"id":"m2","source":"USER","date":"2024-05-01T10:00:00+03:00","isRead":false,
             "content":{"type":"text","data":"Привет"}}
        """.trimIndent()

        val message = mapper.map(apiMapper.jsonToIncomingMessageDto(json)) as Message.Text

        assertEquals(Message.Source.USER, message.source)
        // isRead false on a USER message gives DELIVERED, not a read status.
        assertEquals(Message.Status.DELIVERED, message.status)
        assertEquals("Привет", message.value)
    }
}
