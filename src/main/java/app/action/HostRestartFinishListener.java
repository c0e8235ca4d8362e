/*
 * Dialog click handler for HostActivity that first starts a new instance of its runtime class and
 * then finishes the current one, for any button.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import net.mellara.flixhq.forumovie.HostActivity;

public final class HostRestartFinishListener implements DialogInterface.OnClickListener {

    public final HostActivity activity;

    public HostRestartFinishListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent reloader = new Intent(activity.getBaseContext(), activity.getClass());
        activity.startActivity(reloader);

        activity.finish();
    }
}
