/*
 * Sends each of eight buttons on the Syllabus13 screen to Syllabuslist with a "val" extra. button1
 * sends "b1", button2 "b7", button3 "b8", and button4 to button8 send "b2" to "b6". A click from
 * any other view id does nothing.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;

class Syllabus13ClickListener implements View.OnClickListener {
    final Syllabus13 activity;

    Syllabus13ClickListener(Syllabus13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A switch on R.id values compiles only while they are constant fields, as in an app
            // module; in a library module these ids are not final.
            case R.id.button1:
                Intent intent = new Intent(activity, Syllabuslist.class);
                intent.putExtra("val", "b1");
                activity.startActivity(intent);
                break;

            // From here the extra stops matching the button number: button2 sends "b7" and button3
            // sends "b8".
            case R.id.button2:
                Intent intent2 = new Intent(activity, Syllabuslist.class);
                intent2.putExtra("val", "b7");
                activity.startActivity(intent2);
                break;


            case R.id.button3:
                Intent intent3 = new Intent(activity, Syllabuslist.class);
                intent3.putExtra("val", "b8");
                activity.startActivity(intent3);
                break;


            // button4 to button8 send "b2" to "b6" in order, so each extra is two below its button
            // number.
            case R.id.button4:
                Intent intent4 = new Intent(activity, Syllabuslist.class);
                intent4.putExtra("val", "b2");
                activity.startActivity(intent4);
                break;

            case R.id.button5:
                Intent intent5 = new Intent(activity, Syllabuslist.class);
                intent5.putExtra("val", "b3");
                activity.startActivity(intent5);
                break;

            case R.id.button6:
                Intent intent6 = new Intent(activity, Syllabuslist.class);
                intent6.putExtra("val", "b4");
                activity.startActivity(intent6);
                break;

            case R.id.button7:
                Intent intent7 = new Intent(activity, Syllabuslist.class);
                intent7.putExtra("val", "b5");
                activity.startActivity(intent7);
                break;

            case R.id.button8:
                Intent intent8 = new Intent(activity, Syllabuslist.class);
                intent8.putExtra("val", "b6");
                activity.startActivity(intent8);
                break;
        }
    }
}
