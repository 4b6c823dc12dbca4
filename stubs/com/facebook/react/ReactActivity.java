// Stand-in for React Native's host activity: its engine can't run here.
package com.facebook.react;

import android.app.Activity;

public abstract class ReactActivity extends Activity {
    protected String getMainComponentName() {
        return null;
    }
}
