package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as a phone would for the tests and the launcher: opens a deep link through the
 * manifest, runs the main looper in step with real time, and stops System.exit so it can be seen.
 */
final class Host {
    private static final class Exit extends SecurityException {
    }

    private static SecurityManager saved;
    private static boolean exited;

    static void stopExit() {
        saved = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit();
            }
        });
    }

    static void allowExit() {
        System.setSecurityManager(saved);
    }

    /** Opens link as another app does: an ACTION_VIEW intent that the manifest resolves. */
    static Activity open(String link) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent);
        exited = false;
        try {
            controller.setup();
        } catch (Exit e) {
            exited = true;
        }
        return controller.get();
    }

    /** Runs the main looper until done holds or ms pass; true when the app called System.exit. */
    static boolean runUntil(BooleanSupplier done, long ms) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + ms;
        while (!exited && !done.getAsBoolean() && last < end) {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            } catch (Exit e) {
                exited = true;
            }
            last = now;
        }
        return exited;
    }
}
