/*
 * Empty error type passed to the failed-to-load callbacks; it carries no fields.
 */
package com.dorrivio.android.ggg.aaa;

public class LoadAdError {
}
