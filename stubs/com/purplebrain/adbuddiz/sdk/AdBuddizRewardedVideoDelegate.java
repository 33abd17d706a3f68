package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the AdBuddiz SDK's rewarded video callbacks (the SDK is not served by any registry).
 */
public interface AdBuddizRewardedVideoDelegate {

	void didFetch();

	void didComplete();

	void didNotComplete();

	void didFail(AdBuddizRewardedVideoError error);
}
