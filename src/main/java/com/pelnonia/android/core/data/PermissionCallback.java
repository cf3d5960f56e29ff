/*
 * Receives a Dexter MultiplePermissionsReport through either successful or denied, depending on
 * the permission outcome.
 */
package com.pelnonia.android.core.data;

import com.karumi.dexter.MultiplePermissionsReport;

public interface PermissionCallback {
    void successful(MultiplePermissionsReport multiPermissionsReport);
    void denied(MultiplePermissionsReport multiPermissionsReport);
}
