package app.wallpaper

import android.content.DialogInterface
import android.view.View
import app.action.WallpaperApplier

/**
 * Sets the cropped image on the home screen.
 */
class HomeScreenClickListener(private val applier: WallpaperApplier) : View.OnClickListener {
    override fun onClick(view: View) = applier.applyHome()
}

/**
 * Sets the cropped image on the lock screen.
 */
class LockScreenClickListener(private val applier: WallpaperApplier) : View.OnClickListener {
    override fun onClick(view: View) = applier.applyLock()
}

/**
 * Sets the cropped image on the home and lock screens.
 */
class BothScreensClickListener(private val applier: WallpaperApplier) : View.OnClickListener {
    override fun onClick(view: View) = applier.applyBoth()
}

/**
 * Closes the dialog.
 */
class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
