/*
 * Stand-in for the play services vision barcode (a camera device, not present here): just the
 * value the app reads from a scan.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String displayValue;
}
