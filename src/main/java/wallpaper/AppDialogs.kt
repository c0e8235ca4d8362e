package wallpaper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import net.mellara.flixhq.forumovie.R

/**
 * The main screen's dialogs and links: showNotice shows the config's notice with a button that opens its link,
 * showRateDialog asks the user to rate the app (the callback rates, or else the store page opens), openUrl opens a URL.
 */
object AppDialogs {
    @JvmStatic
    fun showNotice(activity: Activity, context: Context, url: String, message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.notice_open) { _, _ -> openUrl(activity, url) }
            .setNegativeButton(R.string.notice_close, null)
            .show()
    }

    @JvmStatic
    fun showRateDialog(activity: Activity, context: Context, callback: RateCallback?) {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_yes) { _, _ ->
                callback?.onRate() ?: openUrl(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
            }
            .setNegativeButton(R.string.rate_no, null)
            .show()
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
