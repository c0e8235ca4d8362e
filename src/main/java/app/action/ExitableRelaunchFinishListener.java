/*
 * Dialog click handler that launches a new instance of the activity's runtime class before
 * finishing the current one, for any button pressed.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import net.mellara.flixhq.forumovie.ExitableActivity;

/**
 * Same steps as ExitableRestartFinishListener: starts the activity again, then finishes this one.
 */
public final class ExitableRelaunchFinishListener implements DialogInterface.OnClickListener {

    public final ExitableActivity activity;

    public ExitableRelaunchFinishListener(ExitableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent reloader = new Intent(activity.getBaseContext(), activity.getClass());
        activity.startActivity(reloader);

        // finish() comes after startActivity(), so the new instance is requested while this one is
        // still running.
        activity.finish();
    }
}
