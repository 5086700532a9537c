/*
 * Wraps the simple input layout inside this FrameLayout and exposes its binding, so callers reach
 * the label and other views directly.
 */
package fr.selleren.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import bindings.SimpleInputBinding

class SimpleInputView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs,
    0
) {
    val binding: SimpleInputBinding

    init {
        // The true flag attaches the inflated views as this frame's children.
        binding = SimpleInputBinding.inflate(LayoutInflater.from(context), this, true)
        if (isInEditMode) {
            // Sample label for the layout editor preview
            binding.textView.setText(hashSetOf("Email", "Password", "Host", "Search").random())
        }
    }

}
