package com.evdevex.yinhejian.net;

import android.os.Handler;
import android.os.Looper;

import com.evdevex.yinhejian.net.service.HttpUrl;
import com.google.gson.Gson;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the services. The server is HttpUrl.DOMAIN_PATH unless the system property
 * yinhejian.server names another base URL (ending in a slash); it is read at each create().
 */
public final class RetrofitProvider {
    public static final Gson gson = new Gson();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Converter.Factory fileConverter = new Converter.Factory() {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != File.class) return null;
            return (Converter<File, RequestBody>) file -> RequestBody.create(MediaType.parse("image/jpeg"), file);
        }
    };

    private RetrofitProvider() {
    }

    /**
     * The service, with uid, token and pagesize filled by FillUidTokenProxy.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("yinhejian.server", HttpUrl.DOMAIN_PATH))
                .client(client)
                // As on a device: Retrofit only finds Android's main-thread executor on Dalvik.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                // Before Gson, which would send text parts JSON-quoted.
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(fileConverter)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new FillUidTokenProxy(retrofit.create(service)));
    }
}
