package styleables

import com.dcsapp.iptv.R

object AttrsStyleable {

    /**
     * The app's RoundIconButton attributes; index 0 is the icon drawable.
     */
    @JvmField
    val RoundIconButton: IntArray = R.styleable.RoundIconButton

}
