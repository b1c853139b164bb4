/*
 * Tests the library's ScanManager against the in-memory device ScanManager it holds as
 * deviceScanManager, whose fields and getters show what reached the device. The tests cover
 * opening and closing, the soft trigger, the trigger lock and the result mode. They also cover
 * turning decode broadcasts into DecodeResult objects. setUp gives each test a fresh manager, and
 * decodeIntent builds a broadcast keyed by the names the manager currently expects.
 */
package com.galvotix.device.XT30.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {

    private ScanManager scanManager;

    @Before
    public void setUp() {
        // A new manager per test, not the shared getInstance one, so no scanner state, trigger
        // lock or intent name leaks between tests.
        scanManager = new ScanManager();
    }

    /**
     * Keys the extras by the names the manager holds at call time and sends the symbology code as
     * a byte extra, as a scan broadcast does.
     */
    private Intent decodeIntent(byte[] value, byte code) {
        ScanManager.DecodeIntentNames names = scanManager.decodeIntentNames;
        return new Intent(names.getAction())
                .putExtra(names.getDecodeValue(), value)
                .putExtra(names.getDecodeLength(), value.length)
                .putExtra(names.getSymId(), code);
    }

    @Test
    public void opensWithTheFirstOpenDefaultsAndCloses() {
        assertFalse(scanManager.isScannerOpen());
        assertTrue(scanManager.openScanner());
        assertTrue(scanManager.isScannerOpen());
        // Code128 on, lengths 2 to 30, ISBT128 off
        assertArrayEquals(new int[] {1, 2, 30, 0},
                scanManager.getParameterInts(new int[] {0x408, 0x424, 0x425, 0x426}));
        assertTrue(scanManager.closeScanner());
        assertFalse(scanManager.isScannerOpen());
    }

    @Test
    public void softTriggerStartsAndStopsDecoding() {
        scanManager.openScanner();
        scanManager.setSoftTrigger(true);
        // The device side starts decoding only while open, so this relies on the openScanner call
        // above.
        assertTrue(scanManager.deviceScanManager.decoding);
        scanManager.setSoftTrigger(false);
        assertFalse(scanManager.deviceScanManager.decoding);
    }

    @Test
    public void triggerLockFollowsSetTriggerEnable() {
        // enabling the trigger unlocks it on the device, disabling locks it
        scanManager.setTriggerEnable(true);
        // No openScanner is needed here, because locking the trigger on the device side does not
        // check the open state.
        assertFalse(scanManager.deviceScanManager.getTriggerLockState());
        assertTrue(scanManager.getTriggerEnable());
        scanManager.setTriggerEnable(false);
        assertTrue(scanManager.deviceScanManager.getTriggerLockState());
        assertFalse(scanManager.getTriggerEnable());
    }

    @Test
    public void resultModeIsSwitched() {
        assertTrue(scanManager.setResultMode(ResultMode.TEXTBOXINFOCUS));
        assertEquals(ResultMode.TEXTBOXINFOCUS, scanManager.getResultMode());
        scanManager.setResultMode(ResultMode.INTENT);
        assertEquals(ResultMode.INTENT, scanManager.getResultMode());
    }

    @Test
    public void decodeBroadcastFillsTheResult() {
        // ü and ß are one byte each in ISO-8859-1, giving 5 bytes that are not valid UTF-8. So the
        // default toString() is compared with a UTF-8 decode of the same bytes rather than with
        // the literal.
        byte[] value = "Grüße".getBytes(StandardCharsets.ISO_8859_1);
        DecodeResult result = scanManager.getDecodeResult(decodeIntent(value, (byte) 's'));
        assertArrayEquals(value, result.decodeValue);
        assertEquals(value.length, result.decodeLength);
        // 's' gives QRCODE, whose index 31 becomes symType, as SymbologyTest also checks.
        assertEquals('s', result.symId);
        assertEquals("QRCODE", result.symName);
        assertEquals(31, result.symType);
        assertEquals("Grüße", result.toString("ISO-8859-1"));
        assertEquals(new String(value, StandardCharsets.UTF_8), result.toString());
    }

    @Test
    public void decodeIntentNamesSetAreTheOnesDecoded() {
        ScanManager.DecodeIntentNames names = scanManager.decodeIntentNames;
        assertTrue(names.setAction("com.example.SCAN"));
        names.setDecodeValue("data");
        names.setSymId("type");
        assertEquals("com.example.SCAN", names.getAction());
        assertEquals("data", names.getDecodeValue());
        assertEquals("type", names.getSymId());
        // setDecodeLength is expected to refuse the new name, so the intent below still has to key
        // its length with "length".
        assertFalse(names.setDecodeLength("size"));
        assertEquals("length", names.getDecodeLength());

        Intent intent = new Intent("com.example.SCAN").putExtra("data", "42".getBytes())
                .putExtra("length", 2).putExtra("type", (byte) 'j');
        DecodeResult result = scanManager.getDecodeResult(intent);
        assertEquals("42", result.toString());
        assertEquals(2, result.decodeLength);
        assertEquals(Symbology.CODE128.name(), result.symName);
        // Once the action is changed, a broadcast with the default action gives null.
        assertNull(scanManager.getDecodeResult(decodeIntent("42".getBytes(), (byte) 'j')
                .setAction(ScanManager.DecodeIntentNames.ACTION_DECODE)));
    }

    @Test
    public void emptyIntentNamesFallBackToTheirDefaults() {
        ScanManager.DecodeIntentNames names = scanManager.decodeIntentNames;
        names.setAction("");
        names.setSymId(null);
        assertEquals(ScanManager.DecodeIntentNames.ACTION_DECODE, names.getAction());
        assertEquals(ScanManager.DecodeIntentNames.BARCODE_TYPE_TAG, names.getSymId());
        // an empty name stored on the device reads as the default too
        scanManager.setParameterString(new int[] {PropertyID.WEDGE_INTENT_DECODE_DATA_TAG},
                new String[] {""});
        assertEquals(ScanManager.DecodeIntentNames.DECODE_DATA_TAG, names.getDecodeValue());
    }

    @Test
    public void otherActionsAndMissingExtrasAndBadCharsets() {
        // Any action other than the configured one gives null rather than an empty result.
        assertNull(scanManager.getDecodeResult(new Intent("android.intent.action.MAIN")));

        DecodeResult result = scanManager.getDecodeResult(decodeIntent("1234".getBytes(), (byte) 'j'));
        // An unknown charset name gives null instead of an exception.
        assertNull(result.toString("no-such-charset"));
        // the same object comes back, cleared of the earlier scan
        assertSame(result, scanManager.getDecodeResult(new Intent(scanManager.decodeIntentNames.getAction())));
        // A caller that keeps a DecodeResult therefore sees it overwritten by the next call, so
        // copy out what is needed before decoding again.
        assertNull(result.decodeValue);
        assertNull(result.toString());
        assertEquals(0, result.decodeLength);
        assertEquals(0, result.symId);
        assertNull(result.symName);
        assertEquals(0, result.symType);
    }
}
