/*
 * Completion callback for a remote config fetch made on resultsview. On success it activates the
 * fetched values and copies four keys into the activity's link fields.
 */
package com.evvalor.annauniversitystudents;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ResultsLinkLoader implements OnCompleteListener<Void> {
    final resultsview activity;

    ResultsLinkLoader(resultsview activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed fetch keeps the hard-coded links.
        if (task.isSuccessful()) {
            // Activation comes first, so the getString calls below read the fetched values rather
            // than the earlier ones.
            activity.remoteConfig.activateFetched();
            activity.gradeUrl = activity.remoteConfig.getString("grade");
            activity.markUrl = activity.remoteConfig.getString("mark");
            activity.coe1ResultUrl = activity.remoteConfig.getString("coe1");
            activity.questbixUrl = activity.remoteConfig.getString("questbix");
        }
    }
}
