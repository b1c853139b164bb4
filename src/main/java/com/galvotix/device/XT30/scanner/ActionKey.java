/*
 * Maps the key appended after each scanned label to the integer stored in the scanner parameter,
 * and maps stored integers back to keys.
 */
package com.galvotix.device.XT30.scanner;

public enum ActionKey {
    NONE(PropValue.NONE), CR(PropValue.CR), LF(PropValue.LF), TAB(PropValue.TAB);

    private final int value;
    ActionKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    //For ActionKey.fromInt
    private static ActionKey[] actionKeys = values();

    /**
     * Searches the cached values() array; an unknown stored value such as 7 falls back to NONE
     * instead of failing.
     */
    static ActionKey fromInt(int value) {
        for (ActionKey ak : actionKeys) {
            if (ak.value == value) {
                return ak;
            }
        }
        return NONE;
    }

    private class PropValue {
        final static int NONE   =  0;
        final static int CR     =  1;
        final static int LF     =  2;
        final static int TAB    =  3;
    }


}
