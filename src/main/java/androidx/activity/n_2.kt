package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import net.mellara.flixhq.forumovie.R
import wallpaper.RateCallback

/**
 * The main screen's dialogs and links: b shows the config's notice with a button that opens its link, l asks the
 * user to rate the app (the callback rates, or else the store page opens), j opens a URL.
 */
object n_2 {
    @JvmStatic
    fun b(activity: Activity, context: Context, url: String, message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.notice_open) { _, _ -> j(activity, url) }
            .setNegativeButton(R.string.notice_close, null)
            .show()
    }

    @JvmStatic
    fun l(activity: Activity, context: Context, callback: RateCallback?) {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_yes) { _, _ ->
                callback?.onRate() ?: j(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
            }
            .setNegativeButton(R.string.rate_no, null)
            .show()
    }

    @JvmStatic
    fun j(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
