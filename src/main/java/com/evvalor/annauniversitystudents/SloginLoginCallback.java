/*
 * When the task succeeds, activates the fetched values on slogin.remoteConfig and copies its
 * "slogin" string into slogin.url; a failed task leaves url unchanged.
 */
package com.evvalor.annauniversitystudents;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SloginLoginCallback implements OnCompleteListener<Void> {
    final Slogin slogin;

    SloginLoginCallback(Slogin slogin) {
        this.slogin = slogin;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            slogin.remoteConfig.activateFetched();
            slogin.url = slogin.remoteConfig.getString("slogin");
        }
    }
}
