/*
 * OkHttp client built with default settings that also keeps the given Android context.
 */
package com.pelnonia.android.core.network;

import android.content.Context;

import okhttp3.OkHttpClient;

public class HttpClientHelper extends OkHttpClient {

	private Context mContext;

	public HttpClientHelper(Context pContext) {
		super();
		mContext = pContext;
	}
}
