// Stand-in shared by the ad SDKs' splash stand-ins: no ad network is reached. A solid placeholder in
// the network's own colour stands for the ad and ends after SHOW_MS; an empty slot id fails.
package adstandin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class StandInSplash {
    public static final long SHOW_MS = 3000;

    public interface Listener {
        void onFailed(int code, String reason);

        void onShown();

        void onEnded();
    }

    private final String slotId;
    private final int color;
    protected View view;

    protected StandInSplash(String slotId, int color) {
        this.slotId = slotId;
        this.color = color;
    }

    /** Makes the placeholder and schedules its end; without a slot id, fails and returns false. */
    public boolean load(Context context, Listener listener) {
        if (slotId == null || slotId.isEmpty()) {
            listener.onFailed(4001, "empty slot id");
            return false;
        }
        view = new View(context);
        view.setBackgroundColor(color);
        new Handler(Looper.getMainLooper()).postDelayed(listener::onEnded, SHOW_MS);
        return true;
    }

    /** Loads the placeholder and shows it alone in container. */
    public void show(ViewGroup container, Listener listener) {
        if (load(container.getContext(), listener)) {
            container.removeAllViews();
            container.addView(view);
            listener.onShown();
        }
    }
}
