package app.compat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Activities {
    public static void startForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
