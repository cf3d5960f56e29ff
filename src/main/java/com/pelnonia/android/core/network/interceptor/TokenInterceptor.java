/*
 * Registered as an OkHttp interceptor on the client built in NotificationReceiver, it passes each
 * request down the chain unchanged and returns whatever response comes back.
 */
package com.pelnonia.android.core.network.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {


    private String TAG = getClass().getSimpleName();
    private String prefTitle = "SanServiceObject";

    public Context mContext;

    public TokenInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        // No header or body is touched, so the response is exactly what later interceptors and the
        // network produce.
        Response response = chain.proceed(originalRequest);

        return response;
    }


}
