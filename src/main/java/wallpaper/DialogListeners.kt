package wallpaper

import android.app.Activity
import android.content.DialogInterface
import app.model.AdConfig

/**
 * Opens the privacy policy from the About dialog, when the config has one.
 */
class AboutNegativeListener(private val activity: Activity, private val config: AdConfig?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        config?.privacyPolicyUrl?.let { AppDialogs.openUrl(activity, it) }
    }
}

/**
 * Closes the About dialog.
 */
class AboutPositiveListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/**
 * Leaves the app from the exit dialog.
 */
class ExitConfirmListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = activity.finish()
}

/**
 * Stays in the app: closes the exit dialog.
 */
class ExitCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/**
 * Told when the user chooses to rate the app.
 */
interface RateCallback {
    fun onRate()
}
