// Stand-in for AutocompleteActivityMode of the Google Places SDK (com.google.android.libraries.places:places):
// whether the place picker covers the screen or overlays it. The stand-in picker looks the same in both.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
