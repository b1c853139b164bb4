/*
 * Holds one decoded barcode, filled from a broadcast intent whose action and extra names come from
 * ScanManager's DecodeIntentNames, which reads them from scanner parameters on each call.
 * ScanManager owns one instance and reuses it, clearing it before each parse, so callers must copy
 * any field they want to keep before the next decode.
 */
package com.galvotix.device.XT30.scanner;

import android.content.Intent;

public class DecodeResult {

    public int decodeLength;
    public byte[] decodeValue;
    public String symName;
    public byte symId;
    public int symType;
    private ScanManager scanManager = null;

    DecodeResult(ScanManager sm) {
        this.scanManager = sm;
    }

    boolean fromIntent(Intent intent) {
        String decodeAction = scanManager.decodeIntentNames.getAction();
        String decodeValueName = scanManager.decodeIntentNames.getDecodeValue();
        String decodeLengthName = scanManager.decodeIntentNames.getDecodeLength();
        String symIdName = scanManager.decodeIntentNames.getSymId();

        // If the action does not match, the method reports false and leaves the fields unchanged.
        if (!intent.getAction().equals(decodeAction)) {
            return false;
        } else {
            recycle();
        }

        // A missing extra leaves its field at the cleared default, null or 0.
        if (intent.hasExtra(decodeValueName)) {
            this.decodeValue = intent.getByteArrayExtra(decodeValueName);
        }

        if (intent.hasExtra(decodeLengthName)) {
            this.decodeLength = intent.getIntExtra(decodeLengthName, 0);
        }

        if (intent.hasExtra(symIdName)) {
            // The byte is widened to a char to look up the Symbology, whose index and enum name
            // then fill symType and symName.
            this.symId = intent.getByteExtra(symIdName, (byte)Symbology.NONE.getCode());
            Symbology symbology = Symbology.fromCode((char) this.symId);
            this.symType = symbology.getIdx();
            this.symName = symbology.name();
        }
        return true;
    }

    @Override
    public String toString() {
        return toString("UTF-8");
    }

    /**
     * Returns null when there is no data or the charset name is not supported; the exception is
     * printed, not thrown.
     */
    public String toString(String charsetName) {
        try {
            if (decodeValue != null) {
                return new String(decodeValue, charsetName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    DecodeResult recycle() {
        this.decodeLength = 0;
        this.decodeValue = null;
        this.symName = null;
        this.symId = 0;
        this.symType = 0;
        return this;
    }
}
