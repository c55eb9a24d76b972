package feedback.device;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.rateandfeedback.library_feedback.Device;

public final class DeviceSwitchMap {
    // Maps each Device constant's ordinal to its switch case label
    public static final int[] $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device = new int[Device.values().length];

    static {
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_LANGUAGE.ordinal()] = 1;
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_TIME_ZONE.ordinal()] = 2;
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_TOTAL_MEMORY.ordinal()] = 3;
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_FREE_MEMORY.ordinal()] = 4;
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_SYSTEM_VERSION.ordinal()] = 5;
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_VERSION.ordinal()] = 6;
        $SwitchMap$com$smart$auto$clicker$easy$tapper$quicktouch$assistant$rateandfeedback$library_feedback$Device[Device.DEVICE_TYPE.ordinal()] = 7;
    }
}
