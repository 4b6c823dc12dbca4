/*
 * Hosts the React Native app as an Android activity and wires Umeng analytics into its lifecycle.
 * onCreate shows the splash screen, reads the distribution channel from this activity's manifest
 * metadata through getChannel, and hands that channel to the Umeng initializer. onResume and
 * onPause report session boundaries to MobclickAgent.
 */
package com.melvario;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.umeng.RNUMConfigure;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
      return "MelvaRio";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the splash is up before the React host starts.
        SplashScreen.show(this);
        super.onCreate(savedInstanceState);
        // Passes a 1000 ms session-continue interval before the SDK is initialized below.
        MobclickAgent.setSessionContinueMillis(1000);

        String channel = getChannel(this);
        Log.v("channel: ", channel);

        // Device type is phone, and the final argument is passed as null.
        RNUMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel,
        UMConfigure.DEVICE_TYPE_PHONE, null);

    }

    @Override
    public void onResume() {
      super.onResume();
      MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
      super.onPause();
      MobclickAgent.onPause(this);
    }

    /**
     * Reads UMENG_CHANNEL from this activity's metadata, falling back to androidDevDebug when the
     * key is absent or any exception is thrown.
     */
    public String getChannel(Context context) {
      String channelValue = "androidDevDebug";
            PackageManager pm = context.getPackageManager();
            try {
              Log.v("package: ", getMainComponentName());
              ActivityInfo ai = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
              Log.d("ai: ", ai.toString());
              Log.d("meta: ", ai.metaData.toString());
              channelValue = ai.metaData.getString("UMENG_CHANNEL");
              Log.d("channel value: ", ai.metaData.toString());
              if (channelValue==null) {
                channelValue = "androidDevDebug";
              }
            } catch (Exception e) {
                Log.e("channel: ", e.getMessage());
            }
            return channelValue;
        }
}
