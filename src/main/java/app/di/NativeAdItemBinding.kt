/*
 * Inflates the native-ad row layout and binds the RelativeLayout the ad is placed into; with
 * attachToParent true, LayoutInflater also adds the row to parent.
 */
package app.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import net.mellara.flixhq.forumovie.R

/**
 * Views of one native-ad row: the slot the ad fills.
 */
class NativeAdItemBinding(val root: View, val rlNativeAd: RelativeLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeAdItemBinding {
            val root = inflater.inflate(R.layout.item_native_ad, parent, attachToParent)
            return NativeAdItemBinding(root, root.findViewById(R.id.rlNativeAd))
        }
    }
}
