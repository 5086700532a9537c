package units

/**
 * A dimension in one of TypedValue's complex units (COMPLEX_UNIT_DIP for dp).
 */
class DimenUnit(val value: Float, val unit: Int)
