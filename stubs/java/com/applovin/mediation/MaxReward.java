// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.mediation;

public interface MaxReward {
}
