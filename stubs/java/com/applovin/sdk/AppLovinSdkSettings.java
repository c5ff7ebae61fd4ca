// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkSettings {
    /**
     * Ignored here, unlike the SDK.
     */
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
