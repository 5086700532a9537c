package f9

import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

typealias i_2 = RoundedCornerTreatment

/**
 * A corner size that is a fraction of the shape's smaller side.
 */
typealias h_2 = RelativeCornerSize

/**
 * Material's shape with the builder's corner treatments and sizes.
 */
fun j_2(builder: q4.h_2): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCorner(builder.a)
        .setTopRightCorner(builder.b)
        .setBottomRightCorner(builder.c)
        .setBottomLeftCorner(builder.d)
        .setTopLeftCornerSize(builder.e)
        .setTopRightCornerSize(builder.f)
        .setBottomRightCornerSize(builder.g)
        .setBottomLeftCornerSize(builder.h)
        .build()
}
