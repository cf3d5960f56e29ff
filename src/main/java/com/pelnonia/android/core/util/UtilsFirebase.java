/*
 * Starts a one-time read of the "General" node in the Firebase Realtime Database and delivers the
 * result only through the given listener.
 */
package com.pelnonia.android.core.util;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pelnonia.android.core.data.model.mdlApplicationSystem;

public class UtilsFirebase {

    public static mdlApplicationSystem getSystemGeneralInfo(ValueEventListener valueEventListener) {
        //Sistem için önemli bilgiler firebase'den getirilir.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        mdlApplicationSystem applicationSystem = new mdlApplicationSystem();

        // The read is asynchronous; the object returned below is newly built and not filled by
        // this method.
        firebaseDatabase.getReference("General").addListenerForSingleValueEvent(valueEventListener);

        return applicationSystem;
    }
}
