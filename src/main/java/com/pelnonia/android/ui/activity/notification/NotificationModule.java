/*
 * Declares a Dagger module class that contributes no bindings.
 */
package com.pelnonia.android.ui.activity.notification;

@dagger.Module
public class NotificationModule
{
}
