/*
 * Declares an interface that adds no methods to BaseView.
 */
package com.pelnonia.android.ui.activity.notification;

import com.pelnonia.android.core.mvp.BaseView;

public interface NotificationView extends BaseView
{
}
