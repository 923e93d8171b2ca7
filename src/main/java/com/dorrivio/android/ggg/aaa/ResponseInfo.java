/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.dorrivio.android.ggg.aaa;

public class ResponseInfo {
}
