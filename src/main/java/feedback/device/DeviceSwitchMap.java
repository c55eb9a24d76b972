/*
 * Translates each listed Device enum constant into a fixed integer through its ordinal. A switch
 * written on these integers keeps working even if the enum's declaration order changes.
 */
package feedback.device;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.rateandfeedback.library_feedback.Device;

public final class DeviceSwitchMap {
    // Maps each Device constant's ordinal to its switch case label
    public static final int[] CASE_BY_ORDINAL = new int[Device.values().length];

    static {
        // Device constants not assigned below keep the array default of 0.
        CASE_BY_ORDINAL[Device.DEVICE_LANGUAGE.ordinal()] = 1;
        CASE_BY_ORDINAL[Device.DEVICE_TIME_ZONE.ordinal()] = 2;
        CASE_BY_ORDINAL[Device.DEVICE_TOTAL_MEMORY.ordinal()] = 3;
        CASE_BY_ORDINAL[Device.DEVICE_FREE_MEMORY.ordinal()] = 4;
        CASE_BY_ORDINAL[Device.DEVICE_SYSTEM_VERSION.ordinal()] = 5;
        CASE_BY_ORDINAL[Device.DEVICE_VERSION.ordinal()] = 6;
        CASE_BY_ORDINAL[Device.DEVICE_TYPE.ordinal()] = 7;
    }
}
