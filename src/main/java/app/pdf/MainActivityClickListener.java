/*
 * On click, starts the activity's current review request; if the activity has none, the click does
 * nothing.
 */
package app.pdf;

import android.view.View;

import app.review.ReviewRequest;

import com.lorvavik.class10ncertsolutions.MainActivity;

public class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReviewRequest reviewInfo = activity.reviewRequest;
        // Read at click time, so a request set on the activity after this listener was built is
        // still used.
        if (reviewInfo != null)
            reviewInfo.start();
    }
}
