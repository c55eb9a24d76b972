/*
 * Holds a mutable pair of float values, x and y.
 */
package app.swipe.data

class FloatPair(
    var x: Float,
    var y: Float
)
