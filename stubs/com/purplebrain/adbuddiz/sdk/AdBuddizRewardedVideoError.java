package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the AdBuddiz SDK's rewarded video errors (the SDK is not served by any registry).
 */
public enum AdBuddizRewardedVideoError {
	NO_NETWORK
}
