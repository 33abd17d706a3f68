package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the AdBuddiz SDK's log levels (the SDK is not served by any registry).
 */
public enum AdBuddizLogLevel {
	Info
}
