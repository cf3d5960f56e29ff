/*
 * Forwards lifecycle events to a PagerAdapter, calling its clean method when the owner reaches
 * ON_DESTROY and ignoring every other event.
 */
package com.pelnonia.android.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PagerAdapter_LifecycleAdapter implements GeneratedAdapter {

    final PagerAdapter mReceiver;

    PagerAdapter_LifecycleAdapter(PagerAdapter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                    MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all onAny pass returns at once, because only ON_DESTROY is handled below.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is present, it must approve the call, which keeps clean from running
            // twice under one logger. Without a logger the call always runs.
            if (!hasLogger || logger.approveCall("clean", 1)) {
                mReceiver.clean();
            }
        }
    }
}
