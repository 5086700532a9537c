package q4

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment

/**
 * The corners of a shape, in Material's order (top left, top right, bottom right, bottom left):
 * treatments a to d and sizes e to h. The constructor's argument is not read.
 */
class h_2(@Suppress("UNUSED_PARAMETER") flags: Int) {
    var a: CornerTreatment = RoundedCornerTreatment()
    var b: CornerTreatment = RoundedCornerTreatment()
    var c: CornerTreatment = RoundedCornerTreatment()
    var d: CornerTreatment = RoundedCornerTreatment()
    var e: CornerSize = AbsoluteCornerSize(0.0f)
    var f: CornerSize = AbsoluteCornerSize(0.0f)
    var g: CornerSize = AbsoluteCornerSize(0.0f)
    var h: CornerSize = AbsoluteCornerSize(0.0f)

    companion object {

        /**
         * The size a treatment carries itself, as Material's shape builder reads it: a rounded
         * corner's radius or a cut corner's size, -1 when it has none.
         */
        @JvmStatic
        fun b(treatment: CornerTreatment): Float {
            val field = when (treatment) {
                is RoundedCornerTreatment -> RoundedCornerTreatment::class.java.getDeclaredField("radius")
                is CutCornerTreatment -> CutCornerTreatment::class.java.getDeclaredField("size")
                else -> return -1.0f
            }
            field.isAccessible = true
            return field.getFloat(treatment)
        }

    }

}
