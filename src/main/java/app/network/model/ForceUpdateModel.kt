/*
 * Reply body of the ApkVersion request; JSON fields missing from the reply keep these defaults.
 */
package app.network.model

data class ForceUpdateModel(
    val is_need_to_update: Boolean = false,
    val message: String = "",
    val status: Boolean = false
)
