// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class AppLovinSdkInitializationConfiguration {

    /**
     * The key and context are ignored here. The SDK builds the configuration for that key.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public List<String> getAdUnitIds() {
        return Collections.emptyList();
    }

    public static class Builder {
        public Builder setMediationProvider(String provider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
