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

/**
 * Offers home, lock or both as targets for the cropped image in a dialog that cannot be cancelled.
 */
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
        WallpaperBinding $this$apply = this.binding;
        WallpaperActivity this$0 = this.activity;
        WallpaperManager wallpaperManager = this.wallpaperManager;

        int classInitMarker = WallpaperActivity.classInitMarker;

        Bitmap bitmap = $this$apply.cropImageView.getCroppedImage();
        // When the crop returns null, the click does nothing.
        if (bitmap != null) {
            WallpaperApplier applier = new WallpaperApplier(this$0, wallpaperManager, bitmap);

            View inflatedView = this$0.getLayoutInflater().inflate(
                    R.layout.vriqmfnyjosbyxwc, null, false);

            // btnSetWallBoth is reused to hold whichever ID is being looked up, so after a failed
            // lookup it names the missing view in the exception.
            int btnSetWallBoth = R.id.btnSetWallBoth;
            LinearLayout btnSetWallBothView = ViewBindings
                    .findChildViewById(inflatedView, btnSetWallBoth);
            if (btnSetWallBothView != null) {
                btnSetWallBoth = R.id.btnSetWallHomeScreen;
                LinearLayout btnSetWallHomeScreenView = ViewBindings
                        .findChildViewById(inflatedView, btnSetWallBoth);
                if (btnSetWallHomeScreenView != null) {
                    btnSetWallBoth = R.id.btnSetWallLockScreen;
                    LinearLayout btnSetWallLockScreenView = ViewBindings
                            .findChildViewById(inflatedView, btnSetWallBoth);
                    if (btnSetWallLockScreenView != null) {

                        // The layout root must be a LinearLayout; any other root type throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) inflatedView;

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this$0);
                        btnSetWallHomeScreenView.setOnClickListener(new app.wallpaper.HomeScreenClickListener(applier));
                        btnSetWallLockScreenView.setOnClickListener(new app.wallpaper.LockScreenClickListener(applier));
                        btnSetWallBothView.setOnClickListener(new app.wallpaper.BothScreensClickListener(applier));
                        dialogBuilder.setNegativeButton(this$0.getString(R.string.awvhfrqqdu), new app.wallpaper.DismissClickListener());
                        dialogBuilder.setView(root);
                        // Back presses and outside touches do not dismiss the dialog.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.show();

                        return;
                    }
                }
            }
            String missingId = inflatedView.getResources().getResourceName(btnSetWallBoth);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
