package app.swipe.data

/**
 * Delay and duration are kept as strings, and saveClickSecond is a bare parameter that no property
 * keeps.
 */
class SaveRecord(
    var slot: Int,
    var name: String,                 // Name of the save record
    var saveValue: String,            // Value associated with the save
    var saveDate: String,             // Date of the save
    var saveDelay: String,
    saveClickSecond: String,          // Only null-checked, not stored
    var saveClickDuration: String
)
