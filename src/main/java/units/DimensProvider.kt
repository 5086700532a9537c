/*
 * A contract for turning a DimenUnit into a pixel value.
 */
package units

interface DimensProvider {

    fun toPixels(dimenUnit: DimenUnit): Float

}
