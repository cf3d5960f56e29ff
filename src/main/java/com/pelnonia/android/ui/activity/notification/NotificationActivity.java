/*
 * Declares a public class with no fields or methods.
 */
package com.pelnonia.android.ui.activity.notification;

public class NotificationActivity
{
}
