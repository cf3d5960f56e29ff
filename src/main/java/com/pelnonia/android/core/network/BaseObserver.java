/*
 * Single observer for network calls that checks the mdlBaseResponse status before passing the
 * result on. Failures in onError are logged, handed to onResponseError as an mdlBaseEvent and,
 * with alerts on, posted as a warning dialog on the global bus.
 */
package com.pelnonia.android.core.network;

import com.pelnonia.android.core.GlobalBus;
import com.pelnonia.android.core.data.constant.ErrorConstant;
import com.pelnonia.android.core.data.model.enmEventType;
import com.pelnonia.android.core.data.model.event.mdlBaseEvent;
import com.pelnonia.android.core.data.model.event.mdlDialogEvent;
import com.pelnonia.android.core.data.model.mdlBaseResponse;
import com.pelnonia.android.core.util.UtilsDialog;
import com.pelnonia.android.core.util.UtilsLog;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseObserver<T> extends DisposableSingleObserver<T> {

	private String TAG = getClass().getSimpleName();
	private boolean alertActive = false;

	@Override
	public void onSuccess(T pResponse) {
		// Every T used with this observer must extend mdlBaseResponse, or the cast throws.
		mdlBaseResponse response = (mdlBaseResponse) pResponse;
		if (response == null) {
			onResponseError(new mdlBaseEvent(ErrorConstant.NullHeader));
		} else if (!response.isStatus()) {
			onError(new mdlBaseEvent(response.getDescription()).setType(enmEventType.Warning));
		} else {
			onResponse(pResponse);
		}
	}

	@Override
	public void onError(Throwable pError) {
		UtilsLog.e(TAG, pError.getMessage());
		// mdlBaseEvent is a Throwable, so status failures from onSuccess pass through unchanged;
		// other errors are wrapped with their message and kept as cause.
		if (pError instanceof mdlBaseEvent) {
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
		// The flag starts false, so dialogs appear only after setAlertActive(true).
		if (alertActive) {
			String mesage = UtilsDialog.parseDialogMessage(pError);
			GlobalBus.getBus().post(new mdlDialogEvent(mesage).setType(enmEventType.Warning));
		}
	}

	public void setAlertActive(boolean pAlertActive) {
		alertActive = pAlertActive;
	}

	public boolean isAlertActive() {
		return alertActive;
	}

	public abstract void onResponse(T pResponse);

	public abstract void onResponseError(Throwable pErrorEvent);
}
