package com.onesignal;

/**
 * The app's global ad settings, copied from the remote config by AdsStateObserver: d ads on, e network
 * initialisation on, f banners on, g interstitial and app-open on, h native ads on, i seconds between app-open ads,
 * j..m the initialiser keys and n..q the network codes of the primary and the three fallback networks, r..u their
 * SDK keys, v..y banner units, z..C interstitial and app-open units, D..G native units; N (on by default) shows the
 * wallpaper screen's banner, on top when M is "Top".
 */
public final class s0_2 {
    public static boolean d, e, f, g, h;
    public static int i;
    public static String j, k, l, m;
    public static int n, o, p, q;
    public static String r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G;
    public static String M;
    public static boolean N = true;
}
