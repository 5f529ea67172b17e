// Stand-in for the maker's base library (not available): the api service (Retrofit + RxJava3 + Gson).
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    /** Requests for host data.example go to the system property data.example.url when it is set (local stand-in). */
    ApiService INSTANCE = new Retrofit.Builder()
            .baseUrl("http://data.example/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                Request r = chain.request();
                String to = System.getProperty("data.example.url");
                if (to != null && r.url().host().equals("data.example")) {
                    HttpUrl t = HttpUrl.get(to);
                    r = r.newBuilder().url(r.url().newBuilder().scheme(t.scheme()).host(t.host()).port(t.port()).build()).build();
                }
                return chain.proceed(r);
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    @GET
    Observable<Object> getData(@Url String url);

    @FormUrlEncoded
    @POST("feedback")
    Observable<Object> feedback(@Field("content") String content);
}
