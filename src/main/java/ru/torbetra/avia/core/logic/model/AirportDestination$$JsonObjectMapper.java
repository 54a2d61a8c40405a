/*
 * LoganSquare mapper for the abstract AirportDestination, which adds no fields of its own and
 * hands every field to the Destination mapper for both reading and writing.
 */
package ru.torbetra.avia.core.logic.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class AirportDestination$$JsonObjectMapper extends JsonMapper<AirportDestination> {
  /**
   * Looked up once at class load and shared by every call.
   */
  private static final JsonMapper<Destination> parentObjectMapper = LoganSquare.mapperFor(Destination.class);
  

  @Override
  public AirportDestination parse(JsonParser jsonParser) throws IOException {
    // AirportDestination is abstract, so there is no instance to parse into
    return null;
  }

  @Override
  public void parseField(AirportDestination instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(AirportDestination object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    // Passes false so the parent writes only its fields, inside the object that this method opened
    // or that the caller owns.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
