/*
 * Reads and writes OrderResponse as JSON with the Jackson streaming API, using one cached
 * LoganSquare mapper each for the nested order, dictionary and warnings. parse() walks the fields
 * of one JSON object and passes each to parseField(), which matches the key and hands the value to
 * the nested mapper. serialize() writes all three keys every time, with null for absent values.
 */
package ru.torbetra.avia.core.logic.api.model.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.torbetra.avia.core.logic.api.model.Dictionary;
import ru.torbetra.avia.core.logic.api.model.Order;
import ru.torbetra.avia.core.logic.api.model.Warnings;

public final class OrderResponse$$JsonObjectMapper extends JsonMapper<OrderResponse> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call.
     */
    private static final JsonMapper<Order> RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_ORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Order.class);

    private static final JsonMapper<Warnings> RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_WARNINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Warnings.class);

    private static final JsonMapper<Dictionary> RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_DICTIONARY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Dictionary.class);

    @Override
    public OrderResponse parse(JsonParser jsonParser) throws IOException {
        OrderResponse instance = new OrderResponse();
        // A fresh parser has no current token yet, so it is moved onto the first one before the
        // check for an object.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as null or an array, is skipped whole and yields
        // null instead of a response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value, so parseField starts on the value token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the whole value of an unknown key, including nested objects or arrays, so the
            // next loop step lands on a field name. After a nested mapper has read an object it
            // has no effect.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(OrderResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("order".equals(fieldName)) {
            instance.setOrder(RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_ORDER__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("dictionary".equals(fieldName)) {
            instance.setOrderDictionary(RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_DICTIONARY__JSONOBJECTMAPPER.parse(jsonParser));
        } else if("warnings".equals(fieldName)){
            instance.setWarnings(RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_WARNINGS__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(OrderResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // False lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getOrder() != null) {
            jsonGenerator.writeFieldName("order");
            // Passes true so the nested order is written with its own braces.
            RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_ORDER__JSONOBJECTMAPPER.serialize(object.getOrder(), jsonGenerator, true);
        } else {
            // A missing order is written as an explicit null rather than left out, so the output
            // always holds all three keys.
            jsonGenerator.writeFieldName("order");
            jsonGenerator.writeNull();
        }
        if (object.getOrderDictionary() != null) {
            jsonGenerator.writeFieldName("dictionary");
            RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_DICTIONARY__JSONOBJECTMAPPER.serialize(object.getOrderDictionary(), jsonGenerator, true);
        } else {
            jsonGenerator.writeFieldName("dictionary");
            jsonGenerator.writeNull();
        }
        if (object.getWarnings() != null) {
            jsonGenerator.writeFieldName("warnings");
            RU_TUTU_AVIA_CORE_LOGIC_API_MODEL_WARNINGS__JSONOBJECTMAPPER.serialize(object.getWarnings(), jsonGenerator, true);
        } else {
            jsonGenerator.writeFieldName("warnings");
            jsonGenerator.writeNull();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
