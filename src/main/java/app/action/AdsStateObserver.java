/*
 * Reacts to each Resource emitted for the ad configuration. Only a Success whose AdConfig is
 * non-null and has enabled set to true has any effect. In that case it first writes every flag,
 * and every non-null key, network and unit string, into the static AdSettings fields. It then
 * calls the AdController's initialize, registers test devices, starts preloading and launches
 * network initialization. The AdSettings writes must come first, because those later steps read
 * AdSettings rather than the AdConfig. AdSettings is global state, so values written by one
 * Success stay in place for later events and for any code that reads them afterwards.
 */
package app.action;

import androidx.lifecycle.Observer;


import java.util.List;
import java.util.Objects;

import app.ads.AdConfigManager;
import app.ads.AdController;
import app.ads.AdNetworks;
import app.ads.AdSettings;
import app.ads.AdsInitListener;
import app.ads.core.AdInitializer;
import app.ads.core.NetworkInitCallback;
import app.data.Resource;
import app.model.AdConfig;
import manager.AdsManager;
import net.mellara.flixhq.forumovie.SplashActivity;

/**
 * Copies a successfully loaded AdConfig into AdSettings' static fields and then starts ad setup. Error
 * and loading states do nothing.
 */
public final class AdsStateObserver implements Observer {
    /**
     * Supplies the adManager and config holders, whose getValue() returns the AdController and
     * AdConfigManager used below, and the context passed to each ad call.
     */
    public final SplashActivity activity;

    public AdsStateObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // A null value passes this cast and matches none of the instanceof checks, so it is
        // ignored. A value that is not a Resource throws ClassCastException.
        Resource state = (Resource) o;

        if (state instanceof Resource.Error) {
        } else if (state instanceof Resource.Loading) {
        } else if (state instanceof Resource.Success) {
            // The payload is cast to AdConfig; a Success whose data is null does nothing.
            AdConfig adConfig = (AdConfig) state.data;
            if (adConfig != null) {
                // When this check fails, every AdSettings field keeps its previous value and no
                // initialization runs.
                boolean enabled = Objects.equals(adConfig.enabled, true);
                if (enabled) {
                    // Objects.equals(x, true) yields false for a null Boolean instead of throwing
                    // on unboxing. Unlike the strings below, these five flags are always
                    // overwritten, so a config that omits one turns a previously true setting off.
                    AdSettings.adsEnabled = Objects.equals(adConfig.adsEnabled, true);
                    AdSettings.networkInitEnabled = Objects.equals(adConfig.networkInitEnabled, true);

                    AdSettings.bannerAdsEnabled = Objects.equals(adConfig.leadNetwork, true);
                    AdSettings.fullscreenAdsEnabled = Objects.equals(adConfig.secondaryLeadNetwork, true);

                    AdSettings.nativeAdsEnabled = Objects.equals(adConfig.paidAd, true);

                    // intValue() truncates a fractional value, so 30.9 becomes 30. A null number
                    // leaves the previous interval in place.
                    Number num = adConfig.number;
                    if (num != null) {
                        AdSettings.appOpenIntervalSeconds = num.intValue();
                    }
                    // From here on, each string is copied only when it is non-null, so a config
                    // that lacks a key keeps whatever an earlier Success stored.
                    String locEsType = adConfig.locEsType;
                    if (locEsType != null) {
                        AdSettings.primaryInitKey = locEsType;
                    }

                    String maxPublisherId = adConfig.maxPublisherId;
                    if (maxPublisherId != null) {
                        AdSettings.fallbackInitKey1 = maxPublisherId;
                    }
                    String maxEsType = adConfig.maxEsType;
                    if (maxEsType != null) {
                        AdSettings.fallbackInitKey2 = maxEsType;
                    }

                    String uniPublisherId = adConfig.uniPublisherId;
                    if (uniPublisherId != null) {
                        AdSettings.fallbackInitKey3 = uniPublisherId;
                    }

                    // AdNetworks.parse converts these four strings into the network codes that the
                    // test-device registration and network initialization read below.
                    String fbInterId = adConfig.fbInterId;
                    if (fbInterId != null) {
                        AdSettings.primaryNetwork = AdNetworks.parse(fbInterId);
                    }
                    String fbBannerId = adConfig.fbBannerId;
                    if (fbBannerId != null) {
                        AdSettings.fallbackNetwork1 = AdNetworks.parse(fbBannerId);
                    }
                    String fbOpenId = adConfig.fbOpenId;
                    if (fbOpenId != null) {
                        AdSettings.fallbackNetwork2 = AdNetworks.parse(fbOpenId);
                    }
                    String fbRewardId = adConfig.fbRewardId;
                    if (fbRewardId != null) {
                        AdSettings.fallbackNetwork3 = AdNetworks.parse(fbRewardId);
                    }

                    // The four clk fields fill the primary SDK key and then the three fallback SDK
                    // keys, in that order.
                    String clk = adConfig.clk;
                    if (clk != null) {
                        AdSettings.primarySdkKey = clk;
                    }

                    String clkKey = adConfig.clkKey;
                    if (clkKey != null) {
                        AdSettings.fallbackSdkKey1 = clkKey;
                    }
                    String clkSeller = adConfig.clkSeller;
                    if (clkSeller != null) {
                        AdSettings.fallbackSdkKey2 = clkSeller;
                    }
                    String clkTid = adConfig.clkTid;
                    if (clkTid != null) {
                        AdSettings.fallbackSdkKey3 = clkTid;
                    }

                    // The banner, fullscreen and native unit IDs each fill one primary slot and
                    // then three fallback slots, in the order the fields are read.
                    String aId = adConfig.aId;
                    if (aId != null) {
                        AdSettings.primaryBannerUnit = aId;
                    }

                    String appKey = adConfig.appKey;
                    if (appKey != null) {
                        AdSettings.fallbackBannerUnit1 = appKey;
                    }

                    String apiKey = adConfig.apiKey;
                    if (apiKey != null) {
                        AdSettings.fallbackBannerUnit2 = apiKey;
                    }

                    String mlTv = adConfig.mlTv;
                    if (mlTv != null) {
                        AdSettings.fallbackBannerUnit3 = mlTv;
                    }

                    String localID = adConfig.localID;
                    if (localID != null) {
                        AdSettings.primaryFullscreenUnit = localID;
                    }


                    String bc = adConfig.bc;
                    if (bc != null) {
                        AdSettings.fallbackFullscreenUnit1 = bc;
                    }
                    String bt = adConfig.bt;
                    if (bt != null) {
                        AdSettings.fallbackFullscreenUnit2 = bt;
                    }
                    String vc = adConfig.vc;
                    if (vc != null) {
                        AdSettings.fallbackFullscreenUnit3 = vc;
                    }

                    String xa = adConfig.xa;
                    if (xa != null) {
                        AdSettings.primaryNativeUnit = xa;
                    }
                    String xt = adConfig.xt;
                    if (xt != null) {
                        AdSettings.fallbackNativeUnit1 = xt;
                    }
                    String xy = adConfig.xy;
                    if (xy != null) {
                        AdSettings.fallbackNativeUnit2 = xy;
                    }

                    String km = adConfig.km;
                    if (km != null) {
                        AdSettings.fallbackNativeUnit3 = km;
                    }


                    // Runs after every AdSettings write, so the controller sees this config's
                    // values. It is called whether or not adsEnabled is true.
                    activity.adManager.getValue().initialize(activity, new AdsInitListener());

                    // Test devices are registered only when the list is present and AdSettings.adsEnabled
                    // is true.
                    List<String> testDevices = adConfig.testDevices;
                    // Skipped entirely when the config carries no test device list; an empty list
                    // is still passed on.
                    if (testDevices != null) {
                        // The AdController is fetched again here, and the provider of its
                        // AdsManager registers the same device list once per network code.
                        AdController adManager = activity.adManager.getValue();
                        if(AdSettings.adsEnabled) {
                            AdsManager adsManager = adManager.adsManager;
                            adsManager.provider.addTestDevices(activity, testDevices, AdSettings.primaryNetwork);
                            // Fallback networks of code 0 are skipped, while the primary network is
                            // registered in every case.
                            if (AdSettings.fallbackNetwork1 != 0) {
                                adsManager.provider.addTestDevices(activity, testDevices, AdSettings.fallbackNetwork1);
                            }
                            if (AdSettings.fallbackNetwork2 != 0) {
                                adsManager.provider.addTestDevices(activity, testDevices, AdSettings.fallbackNetwork2);
                            }
                            if (AdSettings.fallbackNetwork3 != 0) {
                                adsManager.provider.addTestDevices(activity, testDevices, AdSettings.fallbackNetwork3);
                            }
                        }
                    }
                    // A null preloadEnabled is passed as false. Preloading is requested regardless
                    // of adsEnabled.
                    activity.adManager.getValue().preloadAds(Objects.equals(adConfig.preloadEnabled, true), activity);
                    AdConfigManager configAdManager = activity.config.getValue();
                    // The same callback is either handed to NetworkInitCallback or completed
                    // directly below.
                    AdsInitCallback initCallback = new AdsInitCallback(activity, adConfig);
                    // Network initialization requires both AdSettings.adsEnabled and AdSettings.networkInitEnabled.
                    // Otherwise completion is reported at once with "ads off".
                    if(AdSettings.adsEnabled && AdSettings.networkInitEnabled) {
                        AdInitializer initializer = configAdManager.initializer;
                        // The argument order is positional. The primary network and its key are not
                        // passed here; they go to initialize() below.
                        NetworkInitCallback networkInitCallback = new NetworkInitCallback(
                                AdSettings.fallbackNetwork1, initCallback, initializer, activity,
                                AdSettings.fallbackInitKey1, AdSettings.fallbackNetwork2,
                                AdSettings.fallbackInitKey2, AdSettings.fallbackNetwork3, AdSettings.fallbackInitKey3
                        );

                        // The primary pair comes from the fbInterId and locEsType fields copied
                        // above. The NetworkInitCallback built just before is passed as the
                        // callback.
                        initializer.initialize(activity, networkInitCallback, AdSettings.primaryNetwork, AdSettings.primaryInitKey);
                    } else
                        initCallback.onComplete("ads off");
                }
            }
        }
    }
}
