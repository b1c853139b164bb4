/*
 * Maps each trigger mode to a fixed int value and back; getValue yields the int, and fromInt turns
 * an int into its mode.
 */
package com.galvotix.device.XT30.scanner;

/*
 * 사용방법:
 *      TriggerMode pulse = TriggerMode.PULSE;
 *      pulse.getValue();
 *     TriggerMode cont...
 *     TriggerMode onesho...
 *
 */

public enum TriggerMode {
    PULSE(PropValue.PULSE),
    CONTINUOUS(PropValue.CONTINUOUS),
    ONESHOT(PropValue.ONESHOT);

    private final int value;
    /**
     * Cached once, since values() builds a new array on every call.
     */
    private static TriggerMode[] triggerModes = values();

    TriggerMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    static TriggerMode fromInt(int value) {
        for (TriggerMode triggerMode : triggerModes) {
            if (triggerMode.value == value)
                return triggerMode;
        }
        // Any unmatched value, e.g. 3, falls back to ONESHOT rather than null.
        return ONESHOT;
    }

    private class PropValue {
        static final int PULSE = 2;
        static final int CONTINUOUS = 4;
        static final int ONESHOT = 8;
    }



}
