/*
 * Callback for a choice given as an integer; the exit prompt handles 1 and 0.
 */
package app.swipe.exit

interface ExitChoiceListener {
    fun onChoiceSelected(choice: Int)
}
