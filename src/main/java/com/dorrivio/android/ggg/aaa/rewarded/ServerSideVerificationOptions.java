/*
 * Declares an empty class in the rewarded package with no fields or methods.
 */
package com.dorrivio.android.ggg.aaa.rewarded;

public class ServerSideVerificationOptions {
}
