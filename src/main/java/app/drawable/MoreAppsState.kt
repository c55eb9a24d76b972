package app.drawable

object MoreAppsState {

    internal val TAG = MoreAppsActivity::class.java.simpleName
    /**
     * When this is null, the adapters apply no tint.
     */
    var tintColor: Int? = null
    /**
     * This is separate from each adapter's own lastClickTime.
     */
    var lastClickTime = 0L

    // Accepts a color but does not store it.
    fun setIgnoredColor(color: Int?) {}
}
