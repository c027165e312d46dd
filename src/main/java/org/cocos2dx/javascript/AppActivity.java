// Stands in for the game's Cocos2d-x activity: the engine is not rebuilt, so a plain screen lists
// the task that it was handed.
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView task = new TextView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                task.append(key + " = " + extras.get(key) + "\n");
            }
        }
        setContentView(task);
    }
}
