/*
 * Routes a home-grid tap to a screen by its position: 0 to 5 open app activities, 6 opens a share
 * chooser with promotional text, and 7 opens the privacy policy. The adapter supplies the Context
 * that builds and starts every intent.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;

class HomeItemClickListener implements ItemClickListener2 {
    final HomeGridAdapter adapter;
    HomeItemClickListener(HomeGridAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * The long-press flag is ignored, so a long press acts like a tap, and any position outside 0
     * to 7 does nothing. The branch order must match the order of titles given to HomeGridAdapter,
     * or a tap opens the wrong screen.
     */
    @Override public void onItemClick(View view, int pos, boolean isLongClick) {
        if(pos==0)
        {
            Intent coePortalIntent = new Intent(adapter.context,Slogin.class);
            // SINGLE_TOP reuses the target activity when it is already on top of the stack instead
            // of stacking a second copy.
            coePortalIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(coePortalIntent);
        }
        else if(pos==1)
        {
            //Internal Marks
            Intent startIntent=new Intent(adapter.context,Grade.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(startIntent);
        }
        else if(pos==2)
        {
            //Notifications
            Intent startIntent=new Intent(adapter.context,Notifi.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(startIntent);
        }
        else if(pos==3)
        {
            //Syllabus and Regulations
            Intent startIntent=new Intent(adapter.context,SyllabusRegulation.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(startIntent);
        }
        else if(pos==4)
        {
            //Results
            Intent resultsActivityIntent=new Intent(adapter.context,resultsview.class);
            resultsActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(resultsActivityIntent);
        }
        else if(pos==5)
        {
            Intent annaUniversityIntent=new Intent(adapter.context,Auhome.class);
            annaUniversityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.context.startActivity(annaUniversityIntent);
        }
        else if(pos==6)
        {
            //Share this app
            Intent shareIntent=new Intent(Intent.ACTION_SEND);
            // ACTION_SEND with a text/plain type lets any app that accepts plain text receive the
            // subject and body.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "AU Corner");
            String shareText=
                    "New App for Anna university affiliated college students.\n\nThis App is very useful " +
                            "for Anna university students.\n\nFeatures :\n"
                            +"-> Can login to coe portal easily.\n"
                            +"-> Check internal marks.\n"
                            +"-> Calculate grade based on your internal marks.\n"
                            +"-> Check your syllabus.\n"
                            +"-> Get all the official notifications."+"\n"
                            +"-> Check results easily without any server problem (it uses external server, so no timeout problem occurs)"
                            +"\n"+"\n"+"Note : This is not the official Anna university app. "+"\n"
                            +"\n"+"Share this to all your friends & Groups. "
                            +"http://market.android.com/details?id=com.evvalor.annauniversitystudents";
            shareIntent.putExtra(Intent.EXTRA_TEXT,shareText );
            // Wrapping the intent in createChooser shows the app picker every time rather than
            // using a saved default.
            adapter.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
        else if(pos==7)
        {
            //Privacy Policy
            Intent startIntent=new Intent(adapter.context,PrivacyPolicy.class);
            // Unlike the other branches, this one sets no SINGLE_TOP flag, so tapping again while
            // the policy is on top starts another instance.
            adapter.context.startActivity(startIntent);
        }
    }
}
