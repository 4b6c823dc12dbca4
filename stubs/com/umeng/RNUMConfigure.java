// Stand-in for Umeng's React Native glue: hands on to the Umeng SDK.
package com.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class RNUMConfigure {
    public static void init(Context context, String appKey, String channel, int type, String secret) {
        UMConfigure.init(context, appKey, channel, type, secret);
    }
}
