package app.action;

import android.util.Log;

import app.model.AdConfig;
import net.mellara.flixhq.forumovie.SplashActivity;

/**
 * Told when ad setup is complete; leaves the splash for the main screen once, handing on the config.
 */
public final class AdsInitCallback {
    public final SplashActivity activity;
    public final AdConfig config;

    public AdsInitCallback(SplashActivity activity, AdConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public final void onComplete(String message) {
        Log.d("AdsInitCallback", message);
        if (!activity.getNavigated()) {
            activity.setNavigated(true);
            SplashActivity.startConfigActivity(activity, config);
            activity.finish();
        }
    }
}
