/*
 * GET getUserData with each map entry as a query parameter, with the reply decoded into
 * PE_BaseEntity.
 */
package com.pe.entertainment.network;

import com.pe.entertainment.entity.PE_BaseEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.*;

public interface PE_NetWorkApi {
    @GET("getUserData")
    Observable<PE_BaseEntity> getUserData(@QueryMap Map<String, String> params);
}
