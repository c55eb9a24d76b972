/*
 * Enum of seven device property keys, from type and versions to total and free memory.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.rateandfeedback.library_feedback

internal enum class Device {
    DEVICE_TYPE,

    DEVICE_VERSION,

    DEVICE_SYSTEM_VERSION,

    DEVICE_LANGUAGE,

    DEVICE_TIME_ZONE,

    DEVICE_TOTAL_MEMORY,

    DEVICE_FREE_MEMORY
}
