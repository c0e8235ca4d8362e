package app.action;

/**
 * Told whether a banner was shown, after every fallback network has been tried.
 */
public class BannerCallback {
    public void onBannerLoaded() {
    }

    public void onBannerFailed() {
    }
}
