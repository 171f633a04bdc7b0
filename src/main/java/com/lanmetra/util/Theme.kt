/*
 * A bar's two colours, made through Builder. Builder starts with DEFAULT_STYLE set, so build
 * returns that style and ignores the colour setters until setStyle(null) is called. After that,
 * the white primary and black secondary defaults, or whatever colours were set, form a new Theme.
 */
package com.lanmetra.util

import android.graphics.Color

class Theme(val primaryColor: Int, val secondaryColor: Int) {
    // A style, when set, gives the colours; else the primary (background) and secondary colours apply.
    class Builder {
        private var style: Theme? = DEFAULT_STYLE
        private var primaryColor = Color.WHITE
        private var secondaryColor = Color.BLACK

        fun setStyle(style: Theme?): Builder {
            this.style = style
            return this
        }

        fun setPrimaryColor(color: Int): Builder {
            primaryColor = color
            return this
        }

        fun setSecondaryColor(color: Int): Builder {
            secondaryColor = color
            return this
        }

        fun build(): Theme {
            return style ?: Theme(primaryColor, secondaryColor)
        }
    }

    companion object {
        val DEFAULT_STYLE = Theme(Color.rgb(0x1A, 0x3A, 0x6B), Color.WHITE)
    }
}
