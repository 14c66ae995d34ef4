/*
 * Retrofit converter factory that reads every response as a JSON object envelope. It deserializes
 * the envelope into the requested type only when its code equals SUCCESS_CODE. Any other code,
 * including a missing one, is raised as ApiException. Request bodies are serialized with the same
 * Gson instance as UTF-8 JSON.
 */
package cn.nortebex.baselib.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the ResponseData envelope: a code other than SUCCESS_CODE becomes an
 * ApiException carrying the code, msg and friendlyMsg of the response.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    public static final String SUCCESS_CODE = "10000";
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonObject json = gson.fromJson(body.charStream(), JsonObject.class);
                // A missing or JSON null code becomes an empty string, which never equals
                // SUCCESS_CODE; example: a code of 10001 and an absent code both throw
                // ApiException.
                String code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsString() : "";
                if (!SUCCESS_CODE.equals(code)) {
                    throw new ApiException(code, text(json, "msg"), text(json, "friendlyMsg"));
                }
                // The whole envelope, not a nested data field, is mapped onto the requested type.
                return gson.fromJson(json, TypeToken.get(type).getType());
            } finally {
                // Closing in finally releases the body on success, on ApiException and on parse
                // errors.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }

    private static String text(JsonObject json, String key) {
        // Absent or JSON null fields become an empty string, so ApiException always gets non-null
        // texts.
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
