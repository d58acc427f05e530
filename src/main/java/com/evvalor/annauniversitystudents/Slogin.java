/*
 * Loads the login page at once from the link remote config already holds, falling back on the XML
 * defaults. It also starts a fetch whose result SloginLoginCallback handles.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * COE student login page. The link comes from remote config "slogin".
 */
public class Slogin extends WebPageActivity {
    FirebaseRemoteConfig remoteConfig;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        url = remoteConfig.getString("slogin");
        // A zero cache expiry asks for a fresh fetch every time; the page shown now does not wait
        // for it.
        remoteConfig.fetch(0L).addOnCompleteListener(this, new SloginLoginCallback(this));
        showPage(url, new SloginChromeClient(this), new SloginRecreateListener(this));
    }
}
