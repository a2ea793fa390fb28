package app

/**
 * Takes the measured width of a view once it is laid out.
 */
interface WidthHost {
    fun applyWidth(width: Int)
}
