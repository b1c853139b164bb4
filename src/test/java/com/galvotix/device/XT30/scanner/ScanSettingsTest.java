/*
 * Tests that ScanSettings and SymbologySettings write their fields to the expected device
 * parameter ids and read them back. Most tests set fields, call write(), check raw ids, then
 * change the fields and call read() to see them restored from the device. setUp opens the scanner,
 * which puts the first-open defaults in place, and reads once, since symbology settings are sent
 * only after a read. parameter and setParameter reach a single int id on the device directly.
 */
package com.galvotix.device.XT30.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanSettingsTest {

    private ScanManager scanManager;
    private ScanSettings settings;
    private SymbologySettings symbologies;

    @Before
    public void setUp() {
        scanManager = new ScanManager();
        scanManager.openScanner();
        settings = scanManager.getScanSettings();
        symbologies = settings.getSymbologySettings();
        // A write with no read before it sends no symbology settings, so every test starts from
        // this read.
        settings.read();
    }

    private int parameter(int id) {
        // An id the device never had set reads 0.
        return scanManager.getParameterInts(new int[] {id})[0];
    }

    private void setParameter(int id, int value) {
        scanManager.setParameterInts(new int[] {id}, new int[] {value});
    }

    @Test
    public void scanSettingsAreWrittenAndReadBack() {
        settings.triggerMode = TriggerMode.CONTINUOUS;
        settings.triggerTimeout = 3000;
        settings.aimerOn = false;
        settings.illumOn = true;
        settings.actionKey = ActionKey.TAB;
        settings.resultMode = ResultMode.TEXTBOXINFOCUS;
        settings.write();
        // The timeout goes to id 40 in steps of 100 ms: 3000 ms is stored as 30.
        assertEquals(30, parameter(40));
        // The result mode goes to the device output mode, not to an int parameter.
        assertEquals(ResultMode.TEXTBOXINFOCUS, scanManager.getResultMode());

        settings.triggerMode = TriggerMode.PULSE;
        settings.triggerTimeout = 0;
        settings.aimerOn = true;
        settings.illumOn = false;
        settings.actionKey = ActionKey.NONE;
        settings.resultMode = ResultMode.INTENT;
        // Every field was changed after the write, so each assert below shows that read() took its
        // value from the device.
        settings.read();
        assertEquals(TriggerMode.CONTINUOUS, settings.triggerMode);
        assertEquals(3000, settings.triggerTimeout);
        assertFalse(settings.aimerOn);
        assertTrue(settings.illumOn);
        assertEquals(ActionKey.TAB, settings.actionKey);
        assertEquals(ResultMode.TEXTBOXINFOCUS, settings.resultMode);
    }

    @Test
    public void triggerTimeoutBelowOneHundredIsWrittenAsFive() {
        settings.triggerTimeout = 50;
        settings.write();
        // 50 ms is below 100, so it is written as 5, which reads back as 500 ms.
        assertEquals(5, parameter(40));
        settings.read();
        assertEquals(500, settings.triggerTimeout);
    }

    @Test
    public void aimerAndIlluminationAreBitsZeroAndOne() {
        settings.aimerOn = true;
        settings.illumOn = false;
        settings.write();
        // Aimer is bit 0 and illumination bit 1 of id 2851: aimer only gives 1, both give 3, and 2
        // reads back as illumination only.
        assertEquals(1, parameter(2851));
        settings.illumOn = true;
        settings.write();
        // The second write still lands, so these scan fields are expected to be sent on every
        // write, unlike the symbology settings in settingsAreSentOnlyOnceAfterEachRead.
        assertEquals(3, parameter(2851));
        setParameter(2851, 2);
        settings.read();
        assertFalse(settings.aimerOn);
        assertTrue(settings.illumOn);
    }

    @Test
    public void unknownDeviceValuesFallBack() {
        // The sum of the two values is taken to match no trigger mode, so read() falls back to
        // ONESHOT; action key 9 and output mode 7 likewise fall back to NONE and INTENT.
        setParameter(8, TriggerMode.PULSE.getValue() + TriggerMode.CONTINUOUS.getValue());
        setParameter(11, 9);
        scanManager.deviceScanManager.switchOutputMode(7);
        settings.read();
        assertEquals(TriggerMode.ONESHOT, settings.triggerMode);
        assertEquals(ActionKey.NONE, settings.actionKey);
        assertEquals(ResultMode.INTENT, settings.resultMode);
    }

    @Test
    public void notificationsAreWrittenToBothIdPairsAndReadBack() {
        Notifications notifications = settings.getNotifications();
        notifications.beep = true;
        notifications.vibrate = false;
        settings.write();
        // Beep goes to ids 6 and 9, and vibrate to ids 7 and 10.
        assertArrayEquals(new int[] {1, 0, 1, 0}, scanManager.getParameterInts(new int[] {6, 7, 9, 10}));
        notifications.beep = false;
        notifications.vibrate = true;
        settings.read();
        assertTrue(notifications.beep);
        assertFalse(notifications.vibrate);
    }

    @Test
    public void symbologySettingsAreWrittenAndReadBack() {
        SymbologySettings.Code11 code11 = symbologies.getCode11();
        // Supported because the device side reports every symbology but number 0 as supported.
        assertTrue(code11.isSupported());
        code11.enabled = true;
        code11.enableCheckDigit = true;
        code11.sendCheckDigit = false;
        code11.minLength = 4;
        code11.maxLength = 20;
        settings.write();
        // Enable, check digit, send check digit, minimum length and maximum length each have their
        // own id.
        assertArrayEquals(new int[] {1, 1, 0, 4, 20},
                scanManager.getParameterInts(new int[] {0x20A, 0x20B, 0x20C, 0x224, 0x225}));
        // Enabling also reaches the device's own set of enabled symbologies, which
        // isSymbologyEnabled reads.
        assertTrue(scanManager.isSymbologyEnabled(Symbology.CODE11));

        code11.enabled = false;
        code11.enableCheckDigit = false;
        code11.minLength = 0;
        code11.maxLength = 0;
        settings.read();
        assertTrue(code11.enabled);
        assertTrue(code11.enableCheckDigit);
        assertFalse(code11.sendCheckDigit);
        assertEquals(4, code11.minLength);
        assertEquals(20, code11.maxLength);
    }

    @Test
    public void symbologiesAreSelectedAndEnabledTogether() {
        SymbologySettings.SymbologySetting[] all = symbologies.getSymbologies();
        // Without an argument, getSymbologies lists all 33; with an array, it keeps the given
        // order and skips NONE.
        assertEquals(33, all.length);
        assertArrayEquals(new SymbologySettings.SymbologySetting[] {symbologies.getQrCode(), symbologies.getCode11()},
                symbologies.getSymbologies(new Symbology[] {Symbology.QRCODE, Symbology.NONE, Symbology.CODE11}));

        symbologies.enableAll(true);
        settings.write();
        for (SymbologySettings.SymbologySetting setting : all) {
            assertTrue(setting.getSymbology().name(), scanManager.isSymbologyEnabled(setting.getSymbology()));
        }
        symbologies.enableAll(false);
        // No read comes between the two writes, yet the test expects every symbology to be
        // disabled after this one.
        settings.write();
        for (SymbologySettings.SymbologySetting setting : all) {
            assertFalse(setting.getSymbology().name(), scanManager.isSymbologyEnabled(setting.getSymbology()));
        }
    }

    @Test
    public void gs1DataBarLimitedAndExpandedAreRegistered() {
        SymbologySettings.SymbologySetting[] gs1 =
                symbologies.getSymbologies(new Symbology[] {Symbology.GS1_LIMIT, Symbology.GS1_EXP});
        // GS1 limited and expanded are found by lookup, and the expanded maximum length lands in
        // id 0x825.
        assertArrayEquals(new SymbologySettings.SymbologySetting[] {symbologies.getGs1_Limit(), symbologies.getGs1_Expanded()}, gs1);
        symbologies.getGs1_Limit().enabled = true;
        symbologies.getGs1_Expanded().enabled = true;
        symbologies.getGs1_Expanded().maxLength = 74;
        settings.write();
        symbologies.getGs1_Limit().enabled = false;
        symbologies.getGs1_Expanded().maxLength = 0;
        settings.read();
        assertTrue(symbologies.getGs1_Limit().enabled);
        assertTrue(symbologies.getGs1_Expanded().enabled);
        assertEquals(74, symbologies.getGs1_Expanded().maxLength);
        assertEquals(74, parameter(0x825));
    }

    @Test
    public void ean13BooklandFieldsGoToTheirOwnParameters() {
        symbologies.getEan13().enableBookland = true;
        settings.write();
        // enableBookland sets 0x514 alone, and the neighbouring 0x515 keeps 0.
        assertEquals(1, parameter(0x514));
        assertEquals(0, parameter(0x515));
    }

    @Test
    public void firstOpenDefaultsAreAppliedOnce() {
        SymbologySettings.Code128 code128 = symbologies.getCode128();
        assertTrue(code128.enabled);
        assertEquals(2, code128.minLength);
        assertEquals(30, code128.maxLength);
        code128.minLength = 5;
        settings.write();
        // Reopening does not apply the first-open defaults again, so the written minimum of 5
        // survives instead of going back to 2.
        scanManager.openScanner();
        assertEquals(5, code128.minLength);
        assertEquals(5, parameter(0x424));
    }

    @Test
    public void settingsAreSentOnlyOnceAfterEachRead() {
        ScanManager unopened = new ScanManager();
        SymbologySettings.Code93 unread = unopened.getScanSettings().getSymbologySettings().getCode93();
        unread.enabled = true;
        // Never opened and never read, the setting is refused: set() gives false, and neither the
        // parameter nor the device's enabled set changes.
        assertFalse(unread.set());
        assertEquals(0, unopened.getParameterInts(new int[] {0x400})[0]);
        assertFalse(unopened.isSymbologyEnabled(Symbology.CODE93));

        SymbologySettings.Code93 code93 = symbologies.getCode93();
        code93.minLength = 6;
        settings.write();
        assertEquals(6, parameter(0x420));
        code93.minLength = 8;
        // A second write with no read between sends nothing for Code93, so id 0x420 keeps 6.
        settings.write();
        assertEquals(6, parameter(0x420));
    }

    @Test
    public void ean8ValuesWinOnTheParametersSharedWithEan13() {
        SymbologySettings.Ean13 ean13 = symbologies.getEan13();
        SymbologySettings.Ean8 ean8 = symbologies.getEan8();
        ean13.enableExt25 = true;
        ean13.securityLevel = 1;
        ean13.enableCouponCode = true;
        ean8.enableExt25 = false;
        ean8.securityLevel = 2;
        ean8.enableCouponCode = false;
        settings.write();
        // Ean8 is written after Ean13 on the three ids they share, so the Ean8 values 0, 2 and 0
        // are the ones kept, and read() then gives them to Ean13 as well.
        assertArrayEquals(new int[] {0, 2, 0}, scanManager.getParameterInts(new int[] {0x51C, 0x51D, 0x51F}));
        settings.read();
        assertEquals(2, ean13.securityLevel);
        assertFalse(ean13.enableExt25);
    }
}
