package com.galvotix.device.XT30.scanner;

import android.content.Intent;

/**
 * ScanManager hands out this same instance for every scan, so callers must copy the fields before
 * the next scan arrives.
 */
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
        // The extra names are read from the device on each call, so changes made through
        // DecodeIntentNames apply to the next intent.
        String ACTION_DECODE = scanManager.decodeIntentNames.getAction();
        String BARCODE_STRING_TAG = scanManager.decodeIntentNames.getDecodeValue();
        String BARCODE_LENGTH_TAG = scanManager.decodeIntentNames.getDecodeLength();
        String BARCODE_TYPE_TAG = scanManager.decodeIntentNames.getSymId();

        // The intent must carry an action. An intent with a different action leaves the fields
        // untouched.
        if (!intent.getAction().equals(ACTION_DECODE)) {
            return false;
        } else {
            recycle();
        }

        // A missing extra leaves its field at the cleared default: null, 0 or an empty name.
        if (intent.hasExtra(BARCODE_STRING_TAG)) {
            this.decodeValue = intent.getByteArrayExtra(BARCODE_STRING_TAG);
        }

        if (intent.hasExtra(BARCODE_LENGTH_TAG)) {
            this.decodeLength = intent.getIntExtra(BARCODE_LENGTH_TAG, 0);
        }

        if (intent.hasExtra(BARCODE_TYPE_TAG)) {
            this.symId = intent.getByteExtra(BARCODE_TYPE_TAG, (byte)Symbology.NONE.getCode());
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
     * Returns null when there is no data or when the charset name is rejected.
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
