/*
 * Pairs the inflated simple_input layout with its TextView, so callers reach the text view without
 * looking it up again.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dcsapp.iptv.R

/**
 * View binding of layout simple_input.
 */
class SimpleInputBinding private constructor(val root: View, val textView: TextView) {

    companion object {

        /**
         * Inflates the layout and, when attachToParent is true, adds it to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SimpleInputBinding {
            // Inflates with attachToParent false and adds the view afterwards, so root is always
            // the inflated layout and never the parent that inflating with attachment returns.
            val root = inflater.inflate(R.layout.simple_input, parent, false)
            if (attachToParent) {
                // With a null parent, the view stays unattached even when attachToParent is true.
                parent?.addView(root)
            }
            // A layout with no textView id fails here with a NullPointerException.
            return SimpleInputBinding(root, root.findViewById<TextView>(R.id.textView)!!)
        }

    }

}
