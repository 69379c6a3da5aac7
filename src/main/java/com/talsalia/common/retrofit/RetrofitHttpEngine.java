/*
 * Creates Retrofit service proxies and caches one Retrofit per base URL in a map guarded by the
 * synchronized method. Responses pass through EntityConverterFactory, which parses the body as a
 * JSON object and checks its status. It then converts either the whole envelope or only its Data
 * member to the declared type. Request bodies are serialized with the same Gson. The OkHttp client
 * is fetched from HttpClientManager whenever a new base URL is first used.
 */
package com.talsalia.common.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talsalia.common.base.BaseEntity;

import net.http.client.HttpClientManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 引擎：JSON 请求体，返回统一格式 BaseEntity；StatusCode 不是 200 时抛 ApiException，
 * 声明的返回类型不是 BaseEntity 时只取 Data。OkHttpClient 在第一次使用时取自 HttpClientManager。
 */
public class RetrofitHttpEngine implements IHttpEngine {

    public final Gson gson = new Gson();
    /**
     * Keys are compared as exact strings, so two spellings of one address get two Retrofit
     * instances. The map is only touched inside the synchronized method.
     */
    public final Map<String, Retrofit> retrofits = new HashMap<>();

    @Override
    public <T> T service(Class<T> service) {
        return service(service, BaseAPI.BASE_URL);
    }

    @Override
    public synchronized <T> T service(Class<T> service, String name) {
        Retrofit retrofit = retrofits.get(name);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(name)
                    .client(HttpClientManager.getInstance().getClient())
                    .addConverterFactory(new EntityConverterFactory())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofits.put(name, retrofit);
        }
        // Returns a new proxy on every call, while the Retrofit itself is reused.
        return retrofit.create(service);
    }

    /** 接口返回的 StatusCode 不是 200 */
    public static class ApiException extends RuntimeException {
        /**
         * Carries the server's StatusCode so BaseObserver can pass it to onFailed.
         */
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * An inner class, so it shares the engine's gson.
     */
    public class EntityConverterFactory extends Converter.Factory {
        public final GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            // Decided once per declared type. BaseEntity and its subclasses receive the full
            // envelope; any other type receives only Data. For example,
            // Observable<BaseEntity<User>> gets the envelope, while Observable<User> gets Data
            // parsed as User.
            final boolean whole = BaseEntity.class.isAssignableFrom(TypeToken.get(type).getRawType());
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) {
                    try {
                        // Reads the body into a tree once, so the status and the payload come from
                        // a single parse.
                        JsonElement body = JsonParser.parseReader(value.charStream());
                        if (!body.isJsonObject()) {
                            // Arrays, primitives and JSON null are refused as parse errors, which
                            // BaseObserver maps to ERROR_PARSE.
                            throw new JsonParseException("not an entity: " + body);
                        }
                        JsonObject entity = body.getAsJsonObject();
                        // The raw class is used here only to read StatusCode and ExMessage. A
                        // missing StatusCode reads as 0, which is not 200, so it raises
                        // ApiException with code 0.
                        BaseEntity<?> head = gson.fromJson(entity, BaseEntity.class);
                        if (head.StatusCode != 200) {
                            throw new ApiException(head.StatusCode, head.ExMessage);
                        }
                        // If Data is absent, get returns null and Gson converts that to null.
                        return gson.fromJson(whole ? entity : entity.get("Data"), type);
                    } finally {
                        // Closed in finally, so the body is released on success, on status failure
                        // and on parse errors.
                        value.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies use plain Gson serialization with the engine's gson.
            return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
