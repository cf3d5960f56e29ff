/*
 * Contract each repository implements, consisting of the single cancalAllQueue method.
 */
package com.pelnonia.android.core.mvp;

public interface Repository {
	void cancalAllQueue();
}
