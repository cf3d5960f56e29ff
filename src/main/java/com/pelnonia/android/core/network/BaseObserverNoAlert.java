/*
 * BaseObserver whose constructor explicitly keeps error dialogs switched off.
 */
package com.pelnonia.android.core.network;

public abstract class BaseObserverNoAlert<T> extends BaseObserver<T>{
	public BaseObserverNoAlert(){
		super.setAlertActive(false);
	}
}
