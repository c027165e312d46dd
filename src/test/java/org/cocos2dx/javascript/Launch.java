package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, not a test: opens the deep link given as -Dlink the way the calling app does,
 * lets the app run for up to a minute in real time, and prints its log, its toasts, the activities
 * it starts and its System.exit as they happen. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private int toasts;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Host.stopExit();
        try {
            Activity splash = Host.open(System.getProperty("link"));
            boolean exited = Host.runUntil(() -> show() || splash.isFinishing(), 60000);
            show();
            System.out.println(exited ? "System.exit(0)" : splash.isFinishing() ? "finished" : "still open");
        } finally {
            Host.allowExit();
        }
    }

    private boolean show() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + next.getComponent() + " " + next.getDataString() + " " + next.getExtras());
        }
        return false;
    }
}
