package app.action;

import androidx.lifecycle.Observer;

import com.onesignal.s0_2;

import java.util.List;
import java.util.Objects;

import app.ads.AdConfigManager;
import app.ads.AdController;
import app.ads.AdNetworks;
import app.ads.AdsInitListener;
import app.ads.core.AdInitializer;
import app.ads.core.NetworkInitCallback;
import app.data.Resource;
import app.model.AdConfig;
import manager.AdsManager;
import net.mellara.flixhq.forumovie.SplashActivity;

/**
 * Copies a successfully loaded AdConfig into s0_2's static fields and then starts ad setup. Error
 * and loading states do nothing.
 */
public final class AdsStateObserver implements Observer {
    public final SplashActivity activity;

    public AdsStateObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SplashActivity this$0 = this.activity;
        Resource state = (Resource) o;

        int classInitMarker = SplashActivity.classInitMarker;

        if (state instanceof Resource.Error) {
        } else if (state instanceof Resource.Loading) {
        } else if (state instanceof Resource.Success) {
            AdConfig adConfig = (AdConfig) state.data;
            if (adConfig != null) {
                // When this check fails, every s0_2 field keeps its previous value and no
                // initialization runs.
                boolean enabled = Objects.equals(adConfig.enabled, true);
                if (enabled) {
                    // These flags are overwritten with the comparison result on every update. The
                    // value fields below change only when the config supplies them and otherwise
                    // keep earlier values.
                    s0_2.d = Objects.equals(adConfig.adsEnabled, true);
                    s0_2.e = Objects.equals(adConfig.networkInitEnabled, true);

                    s0_2.f = Objects.equals(adConfig.leadNetwork, true);
                    s0_2.g = Objects.equals(adConfig.secondaryLeadNetwork, true);

                    s0_2.h = Objects.equals(adConfig.paidAd, true);

                    Objects.equals(adConfig.local, true);
                    Number num = adConfig.number;
                    if (num != null) {
                        s0_2.i = num.intValue();
                    }
                    String locEsType = adConfig.locEsType;
                    if (locEsType != null) {
                        s0_2.j = locEsType;
                    }

                    String maxPublisherId = adConfig.maxPublisherId;
                    if (maxPublisherId != null) {
                        s0_2.k = maxPublisherId;
                    }
                    String maxEsType = adConfig.maxEsType;
                    if (maxEsType != null) {
                        s0_2.l = maxEsType;
                    }

                    String uniPublisherId = adConfig.uniPublisherId;
                    if (uniPublisherId != null) {
                        s0_2.m = uniPublisherId;
                    }

                    String fbInterId = adConfig.fbInterId;
                    if (fbInterId != null) {
                        // Each ID string is stored as the int returned by AdNetworks.parse. Below,
                        // an ID of 0 causes that slot to be skipped.
                        s0_2.n = AdNetworks.parse(fbInterId);
                    }
                    String fbBannerId = adConfig.fbBannerId;
                    if (fbBannerId != null) {
                        s0_2.o = AdNetworks.parse(fbBannerId);
                    }
                    String fbOpenId = adConfig.fbOpenId;
                    if (fbOpenId != null) {
                        s0_2.p = AdNetworks.parse(fbOpenId);
                    }
                    String fbRewardId = adConfig.fbRewardId;
                    if (fbRewardId != null) {
                        s0_2.q = AdNetworks.parse(fbRewardId);
                    }

                    String clk = adConfig.clk;
                    if (clk != null) {
                        s0_2.r = clk;
                    }

                    String clkKey = adConfig.clkKey;
                    if (clkKey != null) {
                        s0_2.s = clkKey;
                    }
                    String clkSeller = adConfig.clkSeller;
                    if (clkSeller != null) {
                        s0_2.t = clkSeller;
                    }
                    String clkTid = adConfig.clkTid;
                    if (clkTid != null) {
                        s0_2.u = clkTid;
                    }

                    String aId = adConfig.aId;
                    if (aId != null) {
                        s0_2.v = aId;
                    }

                    String appKey = adConfig.appKey;
                    if (appKey != null) {
                        s0_2.w = appKey;
                    }

                    String apiKey = adConfig.apiKey;
                    if (apiKey != null) {
                        s0_2.x = apiKey;
                    }

                    String mlTv = adConfig.mlTv;
                    if (mlTv != null) {
                        s0_2.y = mlTv;
                    }

                    String localID = adConfig.localID;
                    if (localID != null) {
                        s0_2.z = localID;
                    }


                    String bc = adConfig.bc;
                    if (bc != null) {
                        s0_2.A = bc;
                    }
                    String bt = adConfig.bt;
                    if (bt != null) {
                        s0_2.B = bt;
                    }
                    String vc = adConfig.vc;
                    if (vc != null) {
                        s0_2.C = vc;
                    }

                    String xa = adConfig.xa;
                    if (xa != null) {
                        s0_2.D = xa;
                    }
                    String xt = adConfig.xt;
                    if (xt != null) {
                        s0_2.E = xt;
                    }
                    String xy = adConfig.xy;
                    if (xy != null) {
                        s0_2.F = xy;
                    }

                    String km = adConfig.km;
                    if (km != null) {
                        s0_2.G = km;
                    }


                    (this$0.adManager.getValue()).initialize(this$0, new AdsInitListener());

                    // Test devices are registered only when the list is present and s0_2.d is
                    // true.
                    List<String> testDevices = adConfig.testDevices;
                    if (testDevices != null) {
                        AdController adManager = this$0.adManager.getValue();
                        if(s0_2.d) {
                            AdsManager adsManager = adManager.adsManager;
                            int interAID = s0_2.n;
                            int bannerAID = s0_2.o;
                            int openAID = s0_2.p;
                            int rewardAID = s0_2.q;
                            adsManager.provider.addTestDevices(this$0, testDevices, interAID);
                            // Banner, open and reward IDs of 0 are skipped, while the interstitial
                            // ID is registered in every case.
                            if (bannerAID != 0) {
                                adsManager.provider.addTestDevices(this$0, testDevices, bannerAID);
                            }
                            if (openAID != 0) {
                                adsManager.provider.addTestDevices(this$0, testDevices, openAID);
                            }
                            if (rewardAID != 0) {
                                adsManager.provider.addTestDevices(this$0, testDevices, rewardAID);
                            }
                        }
                    }
                    (this$0.adManager.getValue()).preloadAds(Objects.equals(adConfig.preloadEnabled, true), this$0);
                    AdConfigManager configAdManager = this$0.config.getValue();
                    // The callback is built before the branch, so both paths report completion
                    // through it.
                    AdsInitCallback configLogger = new AdsInitCallback(this$0, adConfig);
                    // Network initialization requires both s0_2.d and s0_2.e. Otherwise completion
                    // is reported at once with "ads off".
                    if(s0_2.d && s0_2.e) {
                        AdInitializer advancedAdConfig = configAdManager.initializer;
                        int interAID = s0_2.n;
                        // The local names do not match the sources: j came from locEsType, k from
                        // maxPublisherId, l from maxEsType and m from uniPublisherId.
                        String maxPubId = s0_2.j;
                        int bannerAID = s0_2.o;
                        String maxInterId = s0_2.k;
                        int openAID = s0_2.p;
                        String maxBannerId = s0_2.l;
                        int rewardAID = s0_2.q;
                        String maxOpenId = s0_2.m;
                        // The argument order is positional. The interstitial ID and j are not
                        // passed here; they go to initialize() below.
                        NetworkInitCallback adSource = new NetworkInitCallback(
                                bannerAID, configLogger, advancedAdConfig, this$0,
                                maxInterId, openAID,
                                maxBannerId, rewardAID, maxOpenId
                        );

                        advancedAdConfig.initialize(this$0, adSource, interAID, maxPubId);
                    } else
                        configLogger.onComplete("ads off");
                }
            }
        }
    }
}
