/*
 * On click, takes the cropped image from the CropImageView and builds one WallpaperApplier for
 * that bitmap. It then shows a non-cancelable dialog whose three option rows pass the applier to
 * home-screen, lock-screen and both-screens click listeners. The dialog layout is inflated by hand
 * and its three rows are looked up in turn. If any row is absent, a NullPointerException naming
 * the missing resource is thrown and no dialog is shown.
 */
package app.action;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.databinding.WallpaperBinding;
import net.mellara.flixhq.forumovie.R;
import net.mellara.flixhq.forumovie.WallpaperActivity;

public final class WallpaperChooserClickListener implements View.OnClickListener {
    public final WallpaperBinding binding;
    public final WallpaperActivity activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperChooserClickListener(final WallpaperBinding binding, final WallpaperActivity activity, final WallpaperManager wallpaperManager) {
        this.binding = binding;
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(View view) {
        // A null crop result makes the click do nothing.
        Bitmap bitmap = binding.cropImageView.getCroppedImage();
        if (bitmap != null) {
            WallpaperApplier applier = new WallpaperApplier(activity, wallpaperManager, bitmap);

            // Inflated without a parent, so the root gets no layout params from a container before
            // it becomes the dialog view.
            View inflatedView = activity.getLayoutInflater().inflate(
                    R.layout.vriqmfnyjosbyxwc, null, false);

            // missingId holds whichever ID is being looked up, so after a failed lookup it names
            // the missing view in the exception.
            int missingId = R.id.btnSetWallBoth;
            LinearLayout btnSetWallBothView = ViewBindings
                    .findChildViewById(inflatedView, missingId);
            if (btnSetWallBothView != null) {
                missingId = R.id.btnSetWallHomeScreen;
                LinearLayout btnSetWallHomeScreenView = ViewBindings
                        .findChildViewById(inflatedView, missingId);
                if (btnSetWallHomeScreenView != null) {
                    missingId = R.id.btnSetWallLockScreen;
                    LinearLayout btnSetWallLockScreenView = ViewBindings
                            .findChildViewById(inflatedView, missingId);
                    if (btnSetWallLockScreenView != null) {

                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) inflatedView;

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        // All three listeners share the same applier and therefore the same
                        // cropped bitmap.
                        btnSetWallHomeScreenView.setOnClickListener(new app.wallpaper.HomeScreenClickListener(applier));
                        btnSetWallLockScreenView.setOnClickListener(new app.wallpaper.LockScreenClickListener(applier));
                        btnSetWallBothView.setOnClickListener(new app.wallpaper.BothScreensClickListener(applier));
                        dialogBuilder.setNegativeButton(activity.getString(R.string.awvhfrqqdu), new app.wallpaper.DismissClickListener());
                        dialogBuilder.setView(root);
                        // Not cancelable, so neither a back press nor an outside touch dismisses
                        // the dialog.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.show();

                        return;
                    }
                }
            }
            String resourceName = inflatedView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
