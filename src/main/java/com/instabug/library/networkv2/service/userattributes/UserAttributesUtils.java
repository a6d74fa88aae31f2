/*
 * Static helpers for the user-attributes call: they build the request, turn a key-value map into
 * entities, pull the body out of a response and parse it.
 */
package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.Nullable;

import com.instabug.library.model.UserAttributeEntity;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class UserAttributesUtils {

    public static Request buildRequest(String userId, @Nullable String IfMatch) {
        // The user id is sent under the parameter name "email", and the request type is set to 1.
        Request.Builder builder = new Request.Builder()
                .endpoint("/users/attributes")
                .type(1)
                .method("GET")
                .addParameter(new RequestParameter<>("email", userId));
        // A null value sends no If-Match header at all rather than an empty one.
        if (IfMatch != null) {
            builder.addHeader(new RequestParameter<>("If-Match", IfMatch));
        }

        return builder.build();
    }

    public static List<UserAttributeEntity> toAttributeList(Map<String, String> attributesMap) {
        List<UserAttributeEntity> attributes = new ArrayList<>();
        // Makes one entity per entry, in the map's iteration order; an empty map gives an empty
        // list.
        for (Map.Entry<String, String> item : attributesMap.entrySet()) {
            UserAttributeEntity attribute = new UserAttributeEntity.Builder(item.getKey(), item.getValue())
                    .build();
            attributes.add(attribute);
        }
        return attributes;
    }

    public static String extractBody(RequestResponse rawData) {
        // A null response or a null body yields "{}", so parseUserAttributes gets an empty JSON
        // object instead of null; a non-null body is cast, so it must be a String.
        String body = "{}";
        if (rawData != null && rawData.getResponseBody() != null) {
            body = (String) rawData.getResponseBody();
        }
        return body;
    }

    public static UserAttributes parseUserAttributes(String body) throws JSONException {
        UserAttributes userAttributes = new UserAttributes();
        userAttributes.fromJson(body);
        return userAttributes;
    }
}
