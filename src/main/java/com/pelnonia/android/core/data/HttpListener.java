/*
 * Single-method callback that receives alerts as mdlBaseEvent objects.
 */
package com.pelnonia.android.core.data;

import com.pelnonia.android.core.data.model.event.mdlBaseEvent;

public interface HttpListener {
    void onAlert(mdlBaseEvent baseEvent);
}
