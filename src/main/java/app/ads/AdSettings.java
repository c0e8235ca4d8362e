package app.ads;

/**
 * The app's global ad settings, copied from the remote config by AdsStateObserver: adsEnabled turns ads on,
 * networkInitEnabled the networks' initialisation, bannerAdsEnabled banners, fullscreenAdsEnabled interstitial and
 * app-open ads, nativeAdsEnabled native ads; appOpenIntervalSeconds is the least time between app-open ads. Per
 * network, in the order primary, then the three fallbacks: the initialiser keys, the network codes, the SDK keys, the
 * banner units, the interstitial and app-open units and the native units. showWallpaperBanner (on by default) shows
 * the wallpaper screen's banner, on top when bannerPosition is "Top".
 */
public final class AdSettings {
    public static boolean adsEnabled, networkInitEnabled, bannerAdsEnabled, fullscreenAdsEnabled, nativeAdsEnabled;
    public static int appOpenIntervalSeconds;
    public static String primaryInitKey, fallbackInitKey1, fallbackInitKey2, fallbackInitKey3;
    public static int primaryNetwork, fallbackNetwork1, fallbackNetwork2, fallbackNetwork3;
    public static String primarySdkKey, fallbackSdkKey1, fallbackSdkKey2, fallbackSdkKey3;
    public static String primaryBannerUnit, fallbackBannerUnit1, fallbackBannerUnit2, fallbackBannerUnit3;
    public static String primaryFullscreenUnit, fallbackFullscreenUnit1, fallbackFullscreenUnit2, fallbackFullscreenUnit3;
    public static String primaryNativeUnit, fallbackNativeUnit1, fallbackNativeUnit2, fallbackNativeUnit3;
    public static String bannerPosition;
    public static boolean showWallpaperBanner = true;
}
