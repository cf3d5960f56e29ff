/*
 * Holds the current user and gates actions that need a real account. The constructor loads the
 * first stored mdlUser through ActiveAndroid, or creates and saves a guest user with the given
 * password, so activeUser is set afterwards. checkActiveUserForAut uses isDefaultUser to let real
 * users through or prompt guests to log in.
 */
package com.pelnonia.android.core.data.model;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.activeandroid.query.Select;
import com.pelnonia.android.R;
import com.pelnonia.android.core.util.UtilsDialog;

public class SessionManager {
    private mdlUser activeUser;
    private String defaultUser = "DefaultMobileUser";
    private String defaultUserEMail = "default.user@mail.example";

    public SessionManager(String defaultPassword)
    {
        activeUser = new Select().from(mdlUser.class).executeSingle();
        // No stored user yet: fall back to a shared guest account
        if (activeUser == null) {
            activeUser = new mdlUser();
            activeUser.setEmail(defaultUserEMail);
            activeUser.setUsername(defaultUser);
            activeUser.setName("Genel Kullanıcı");
            activeUser.setPassword(defaultPassword);
            activeUser.save();
        }
    }

    public mdlUser getActiveUser() {
        return activeUser;
    }

    public boolean isDefaultUser() {
        // A missing user counts as the guest.
        if (activeUser == null)
            return true;
        // The comparison ignores case, so any stored email equal to the guest email counts as the
        // guest.
        return activeUser.getEmail().equalsIgnoreCase(defaultUserEMail);
    }

    public boolean checkActiveUserForAut(@Nullable Activity activity, Runnable runnable)
    {
        return checkActiveUserForAut(activity, runnable, null);
    }
    /**
     * Returns true at once for a non-guest. For a guest with an activity, it shows a login prompt
     * and returns false without waiting. The dialog reports the choice later, through runnable on
     * the first button or cancelRunnable on the second. With a null activity it returns false and
     * runs neither.
     */
    public boolean checkActiveUserForAut(@Nullable Activity activity, Runnable runnable, Runnable cancelRunnable)
    {
        if (!isDefaultUser())
            return true;

        if (activity != null) {

            UtilsDialog.confirmationDialog(activity,
                     activity.getString(R.string.login),
                     activity.getString(R.string.err_permission) + "\n" + activity.getString(R.string.do_login),
                     (dialog, which) -> {
                         if (runnable != null)
                             runnable.run();
                        dialog.dismiss();
                    },
                    ((dialog, which) -> {
                        if (cancelRunnable != null)
                            cancelRunnable.run();
                        dialog.dismiss();
                    })).show();
        }
        return false;
    }
}
