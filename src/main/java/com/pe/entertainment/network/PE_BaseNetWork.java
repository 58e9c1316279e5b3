/*
 * Holds one Retrofit client, built at class load from the base_url string, decoding with Gson and
 * returning RxJava 2 Observables; createService turns PE_NetWorkApi into calls. It needs
 * PE_MyApplication's context set first.
 */
package com.pe.entertainment.network;

import com.pe.entertainment.*;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PE_BaseNetWork {
    private static final PE_BaseNetWork instance = new PE_BaseNetWork();
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl(PE_MyApplication.getmContext().getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    public static PE_BaseNetWork getInstance() {
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
