/*
 * Collects the integer IDs used to read and write scanner parameters through ScanManager's int and
 * string parameter calls. Each constant is a parameter ID, not a parameter value.
 */
package com.galvotix.device.XT30.scanner;

final class PropertyID {
    public static final int IMAGE_EXPOSURE_MODE     = 4;
    public static final int IMAGE_FIXED_EXPOSURE    = 5;
    public static final int IMAGE_PICKLIST_MODE     = 12;
    public static final int TRIGGERING_LOCK         = 13;
    public static final int IMAGE_ONE_D_INVERSE     = 14;

    /**
     * IDs 8, 11 and 40 are declared in ScanSettings, and 6, 7, 9 and 10 in Notifications. Check
     * those classes before reusing a number here.
     */
    public static final int LABEL_MATCHER_PATTERN       = 36;
    public static final int SEND_LABEL_PREFIX_SUFFIX    = 37;
    public static final int LABEL_PREFIX                = 38;
    public static final int LABEL_SUFFIX               = 39;
    public static final int TIMEOUT_BETWEEN_SAME_SYMBOL = 41;
    public static final int LINEAR_CODE_TYPE_SECURITY_LEVEL = 42;
    public static final int FUZZY_1D_PROCESSING         = 43;
    public static final int MULTI_DECODE_MODE           = 44;
    public static final int BAR_CODES_TO_READ           = 45;
    public static final int FULL_READ_MODE              = 46;
    public static final int CODING_FORMAT               = 47;

    /**
     * ScanSettings treats DEC_2D_LIGHTS_MODE as a bit field, with bit 0 for the aimer and bit 1
     * for the illumination.
     */
    public static final int DEC_2D_LIGHTS_MODE          = 2851;
    public static final int DEC_2D_CENTERING_ENABLE     = 2852;
    public static final int DEC_2D_CENTERING_MODE       = 2853;
    public static final int DEC_2D_WINDOW_UPPER_LX      = 2854;
    public static final int DEC_2D_WINDOW_UPPER_LY      = 2855;
    public static final int DEC_2D_WINDOW_LOWER_RX      = 2856;
    public static final int DEC_2D_WINDOW_LOWER_RY      = 2857;
    public static final int DEC_2D_DEBUG_WINDOW_ENABLE  = 2864;
    /**
     * The DEC_ES IDs are not in numeric order, so keep each name paired with its own number when
     * editing.
     */
    public static final int DEC_ES_EXPOSURE_METHOD      = 2569;
    public static final int DEC_ES_TARGET_VALUE         = 2576;
    public static final int DEC_ES_TARGET_PERCENTILE    = 2577;
    public static final int DEC_ES_TARGET_ACCEPT_GAP    = 2578;
    public static final int DEC_ES_MAX_EXP              = 2579;
    public static final int DEC_ES_MAX_GAIN             = 2580;
    public static final int DEC_ES_FRAME_RATE           = 2581;
    public static final int DEC_ES_CONFORM_IMAGE        = 2582;
    public static final int DEC_ES_CONFORM_TRIES        = 2583;
    public static final int DEC_ES_SPECULAR_EXCLUSION   = 2584;
    public static final int DEC_ES_SPECULAR_SAT         = 2585;
    public static final int DEC_ES_SPECULAR_LIMIT       = 2592;
    public static final int DEC_ES_FIXED_GAIN           = 2594;
    public static final int DEC_ES_FIXED_FRAME_RATE     = 2595;
    public static final int DEC_ILLUM_POWER_LEVEL       = 2596;
    public static final int DEC_PICKLIST_AIM_MODE       = 2597;
    /**
     * The wedge IDs sit in a much higher range than the decoder IDs above.
     */
    public static final int WEDGE_KEYBOARD_ENABLE       = 70000;
    public static final int WEDGE_KEYBOARD_TYPE         = 70001;


    /**
     * These are string parameters. DecodeIntentNames reads the decode broadcast's action name and
     * two of its extra keys from three of them, and falls back to built-in defaults when the
     * stored string is null or empty.
     */
    public static final int WEDGE_INTENT_ACTION_NAME	= 200000;
    public static final int WEDGE_INTENT_LABEL_TYPE_TAG	= 200001;
    public static final int WEDGE_INTENT_DATA_STRING_TAG= 200002;
    public static final int WEDGE_INTENT_DECODE_DATA_TAG= 200003;

    /**
     * The class only holds constants, so instances carry no state.
     */
    public PropertyID() {
    }
}
