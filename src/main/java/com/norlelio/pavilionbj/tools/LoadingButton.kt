/*
 * Wraps a Button and a ProgressBar, inflated from view_loading_button, so the pair acts as one
 * button that can show a loading state. Clicks and the enabled state are forwarded to the inner
 * button. setLoading swaps the label for the spinner and back, using the label taken from the XML
 * attribute.
 */
package com.norlelio.pavilionbj.tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.norlelio.pavilionbj.R

class LoadingButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * This holds the label read in init, which setLoading restores when loading ends.
     */
    private var text: String? = null
    private lateinit var button: Button
    private lateinit var progressBar: ProgressBar
    var isLoading = false
        private set

    init {

        // The layout is attached to this FrameLayout, and both child views must exist before
        // setText or setLoading is called.
        LayoutInflater.from(context).inflate(R.layout.view_loading_button, this, true)
        button = findViewById(R.id.btn)
        progressBar = findViewById(R.id.pb)

        val styledAttrs =
            context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0)

        // Index 0 is the first attribute declared in the LoadingButton styleable; if the attribute
        // is missing, the label is null.
        setText(styledAttrs.getString(0))
        styledAttrs.recycle()
    }

    /**
     * Listeners go to the inner button, so touches on the spinner area outside the button do not
     * trigger them.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return button.isEnabled
    }

    private fun setText(text: String?) {
        button.text = text
        this.text = text
    }

    fun setTitle(resId: Int) {
        button.setText(resId)
    }

    fun setLoading(loading: Boolean) {
        // While loading, the label is blanked and the button disabled so that repeated taps are
        // blocked. Ending the loading state always re-enables the button, even if it was disabled
        // before.
        button.text = if (loading) "" else this.text
        button.isEnabled = !loading
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        isLoading = loading
    }

}
