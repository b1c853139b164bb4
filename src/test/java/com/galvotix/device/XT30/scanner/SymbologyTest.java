/*
 * Checks Symbology lookups by one-character code and by index, matching what the decode tests
 * expect for 'j' and 31. A code shared by two symbologies gives the one declared first, and an
 * unknown code or index gives NONE.
 */
package com.galvotix.device.XT30.scanner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SymbologyTest {

    @Test
    public void looksUpByCodeAndIndex() {
        assertEquals(Symbology.CODE128, Symbology.fromCode('j'));
        assertEquals(Symbology.QRCODE, Symbology.fromIdx(31));
        assertEquals(8, Symbology.CODE128.getIdx());
        assertEquals(Symbology.GS1_EXP, Symbology.fromIdx(Symbology.GS1_EXP.getIdx()));
    }

    @Test
    public void sharedCodesGiveTheFirstDeclaredAndUnknownGivesNone() {
        assertEquals(Symbology.GS1_128, Symbology.fromCode('I'));
        assertEquals(Symbology.COMPOSITE_CC_AB, Symbology.fromCode('y'));
        assertEquals(Symbology.NONE, Symbology.fromCode('?'));
        assertEquals(Symbology.NONE, Symbology.fromIdx(99));
    }
}
