/*
 * Holds the backend's remote config as a Parcelable, so it can travel between screens in an
 * Intent. Every property defaults to null, which lets a parser or the parcel leave any of them
 * unset. The helper methods turn the nullable flags into plain booleans and expose the notice text
 * and link for the screens that show them.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The remote config of the app, as the backend serves it: the ad settings that AdsStateObserver copies into AdSettings,
 * and the app settings MainActivity reads (notice, privacy policy). Every field may be missing.
 */
@Parcelize
class AdConfig(
    @JvmField val enabled: Boolean? = null,
    @JvmField val adsEnabled: Boolean? = null,
    @JvmField val networkInitEnabled: Boolean? = null,
    @JvmField val leadNetwork: Boolean? = null,
    @JvmField val secondaryLeadNetwork: Boolean? = null,
    @JvmField val paidAd: Boolean? = null,
    @JvmField val local: Boolean? = null,
    @JvmField val preloadEnabled: Boolean? = null,
    @JvmField val number: Int? = null,
    @JvmField val locEsType: String? = null,
    @JvmField val maxPublisherId: String? = null,
    @JvmField val maxEsType: String? = null,
    @JvmField val uniPublisherId: String? = null,
    @JvmField val fbInterId: String? = null,
    @JvmField val fbBannerId: String? = null,
    @JvmField val fbOpenId: String? = null,
    @JvmField val fbRewardId: String? = null,
    @JvmField val clk: String? = null,
    @JvmField val clkKey: String? = null,
    @JvmField val clkSeller: String? = null,
    @JvmField val clkTid: String? = null,
    @JvmField val aId: String? = null,
    @JvmField val appKey: String? = null,
    @JvmField val apiKey: String? = null,
    @JvmField val mlTv: String? = null,
    @JvmField val localID: String? = null,
    @JvmField val bc: String? = null,
    @JvmField val bt: String? = null,
    @JvmField val vc: String? = null,
    @JvmField val xa: String? = null,
    @JvmField val xt: String? = null,
    @JvmField val xy: String? = null,
    @JvmField val km: String? = null,
    @JvmField val testDevices: List<String>? = null,
    @JvmField val noticeEnabled: Boolean? = null,
    @JvmField val noticeLink: String? = null,
    @JvmField val noticeMessage: String? = null,
    @JvmField val privacyPolicyUrl: String? = null,
) : Parcelable {
    // True only when preloadEnabled is exactly true; null and false both give false, so a config
    // without the field shows no ads.
    fun showAds(): Boolean = preloadEnabled == true

    // Same rule for the notice: a missing noticeEnabled reads as false, so the notice stays hidden
    // unless the backend turns it on.
    fun isNoticeEnabled(): Boolean = noticeEnabled == true

    fun noticeLink(): String? = noticeLink

    fun noticeMessage(): String? = noticeMessage
}
