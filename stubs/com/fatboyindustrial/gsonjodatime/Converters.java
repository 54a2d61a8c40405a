/*
 * Stand-in for gson-jodatime's Converters (the library is not served by a registry): registers a
 * Gson adapter that writes a Joda DateTime as an ISO-8601 string and reads it back.
 */
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class Converters {

    private Converters() {
    }

    public static GsonBuilder registerDateTime(GsonBuilder builder) {
        return builder.registerTypeAdapter(DateTime.class, new DateTimeAdapter().nullSafe());
    }

    private static final class DateTimeAdapter extends TypeAdapter<DateTime> {
        private static final DateTimeFormatter FORMATTER = ISODateTimeFormat.dateTime().withOffsetParsed();

        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            out.value(FORMATTER.print(value));
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.STRING) {
                String text = in.nextString();
                return text.isEmpty() ? null : FORMATTER.parseDateTime(text);
            }
            in.skipValue();
            return null;
        }
    }
}
