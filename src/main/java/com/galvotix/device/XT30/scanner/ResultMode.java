/*
 * Maps the scanner output mode to the integer passed to the device's output-mode calls.
 */
package com.galvotix.device.XT30.scanner;

public enum ResultMode {
    INTENT(0), TEXTBOXINFOCUS(1);

    final int value;

    ResultMode(int value) {
        this.value = value;
    }

    /**
     * An unrecognised device value maps to INTENT.
     */
    static ResultMode fromInt(int value) {
        for (ResultMode om : resultModes) {
            if (om.value == value) {
                return om;
            }
        }
        return INTENT;
    }

    static ResultMode[] resultModes = values();
}
