/*
 * Holds the Retrofit request interface and OkHttp dispatcher given at construction, letting
 * subclasses reach both and cancel calls.
 */
package com.pelnonia.android.core.mvp;

import com.pelnonia.android.core.network.RestfulRequest;

import okhttp3.Dispatcher;

public class BaseRepository {
	public final String TAG = getClass().getSimpleName();
	private RestfulRequest requestHelper;
	private Dispatcher dispatcher;

	public BaseRepository(RestfulRequest requestHelper, Dispatcher dispatcher) {
		this.requestHelper = requestHelper;
		this.dispatcher = dispatcher;
	}

	public RestfulRequest getRequestHelper() {
		return requestHelper;
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	/**
	 * Cancels every queued and running call the dispatcher manages, not only this repository's.
	 */
	protected void cancelAll() {
		getDispatcher().cancelAll();
	}
}
