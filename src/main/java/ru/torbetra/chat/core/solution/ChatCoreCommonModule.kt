/*
 * Supplies the one Gson shared by the chat core graph, set up so MessageContentDto.Data values go
 * through a custom serializer.
 */
package ru.torbetra.chat.core.solution

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.chat.core.data.api.model.MessageContentDto
import ru.torbetra.chat.core.data.mapper.GsonMessageDtoContentSerializer

@Module
internal interface ChatCoreCommonModule {

    companion object {

        @Provides
        @Singleton
        fun provideGson(): Gson {
            // registerTypeAdapter matches the exact Data type only, not its subclasses, and every
            // other type keeps Gson's default reflective handling.
            return GsonBuilder()
                .registerTypeAdapter(
                    MessageContentDto.Data::class.java,
                    GsonMessageDtoContentSerializer(),
                )
                .create()
        }
    }
}
