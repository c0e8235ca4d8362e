/*
 * Dialog click handler that starts a new instance of the activity's class and only afterwards
 * finishes the current one; which button was clicked is not checked.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import net.mellara.flixhq.forumovie.ExitableActivity;

public final class ExitableRestartFinishListener implements DialogInterface.OnClickListener {

    public final ExitableActivity activity;

    public ExitableRestartFinishListener(ExitableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent reloader = new Intent(activity.getBaseContext(), activity.getClass());
        activity.startActivity(reloader);

        activity.finish();
    }
}
