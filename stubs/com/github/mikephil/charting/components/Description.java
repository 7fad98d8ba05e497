// Stand-in for the MPAndroidChart library (not served by any registry here): the chart description's settings. This stand-in stores them but draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
