/*
 * Callback for list item clicks that receives the clicked view and its adapter position.
 */
package com.pelnonia.android.core.data;

import android.view.View;

public interface AdapterListener {

    void onItemClick(View view, int position);
}
