package app.review;

import c.f.a.d.a.a.b_2;

/**
 * Asks the update manager to complete the downloaded update.
 */
public class ReviewRequest {

    public final b_2 appUpdateManager;

    public ReviewRequest(b_2 appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    public void start() {
        appUpdateManager.completeUpdate();
    }
}
