/*
 * Single observer for local database work that passes results straight to onResponse with no
 * status check. Each error is logged, turned into a warning mdlBaseEvent unless it already is one,
 * given to onResponseError, and then always posted as a warning dialog on the global bus, as there
 * is no alert switch.
 */
package com.pelnonia.android.core.network;

import com.pelnonia.android.core.GlobalBus;
import com.pelnonia.android.core.data.model.enmEventType;
import com.pelnonia.android.core.data.model.event.mdlBaseEvent;
import com.pelnonia.android.core.data.model.event.mdlDialogEvent;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsLog;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class SqlObserver<T> extends DisposableSingleObserver<T> {
	@Override
	public void onSuccess(T pResponse) {
		onResponse(pResponse);
	}

	@Override
	public void onError(Throwable pError) {
		UtilsLog.e(SqlObserver.class.getSimpleName(), pError.getMessage());
		if (pError instanceof mdlBaseEvent) {
			// Delivery to the subclass happens before the dialog event is posted.
			onResponseError(pError);
			onAlert((mdlBaseEvent) pError);
		} else {
			mdlBaseEvent event = new mdlBaseEvent(pError.getMessage(), pError)
					.setType(enmEventType.Warning);
			onResponseError(event);
			onAlert(event);
		}
	}

	private void onAlert(mdlBaseEvent pError) {
		String mesage = UtilsDialog.parseDialogMessage(pError);
		GlobalBus.getBus().post(new mdlDialogEvent(mesage).setType(enmEventType.Warning));
	}

	public abstract void onResponse(T pResponse);

	public abstract void onResponseError(Throwable pErrorEvent);
}
