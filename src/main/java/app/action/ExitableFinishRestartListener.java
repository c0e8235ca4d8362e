/*
 * Dialog click handler that finishes the activity and then starts a fresh instance of its runtime
 * class; neither the button nor the dialog argument is read.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import net.mellara.flixhq.forumovie.ExitableActivity;

public final class ExitableFinishRestartListener implements DialogInterface.OnClickListener {

    public final ExitableActivity activity;

    public ExitableFinishRestartListener(ExitableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();

        Intent reloader = new Intent(activity.getBaseContext(), activity.getClass());
        activity.startActivity(reloader);
    }
}
