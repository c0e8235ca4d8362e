/*
 * Dialog click handler that closes the given activity and then opens a new instance of the same
 * class, whichever button was pressed; the dialog argument is not read.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import net.mellara.flixhq.forumovie.ExitableActivity;

/**
 * Same steps as ExitableFinishRestartListener: finishes the activity first, then starts it again.
 */
public final class ExitableFinishRelaunchListener implements DialogInterface.OnClickListener {

    public final ExitableActivity activity;

    public ExitableFinishRelaunchListener(ExitableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();

        // getClass() gives the runtime class, so a subclass relaunches itself.
        Intent reloader = new Intent(activity.getBaseContext(), activity.getClass());
        activity.startActivity(reloader);
    }
}
