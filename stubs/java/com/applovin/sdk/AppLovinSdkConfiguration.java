// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
