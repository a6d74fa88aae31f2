/*
 * Extension helpers that apply a single brand color to Material and AppCompat widgets, plus small
 * view and layout utilities. Most color setters build state-aware tints through
 * createColorStateList, pairing each Android state with a color derived from the given one. Button
 * and TextView backgrounds pass through getFontColorFromBackground, which picks the text and icon
 * color by background brightness. The remaining helpers cover visibility, inflation, RecyclerView
 * and ViewPager2 setup, error-text centering and dp conversion.
 */
package com.alderix.android.presentation.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import com.alderix.android.R
import unnamed.ShowSideItemsTransformer

fun BottomNavigationView.setCustomColor(@ColorInt enabledColor: Int) {
    // The checked item gets enabledColor; every unchecked item matches the negated state and gets
    // the derived color.
    val color = createColorStateList(
        listOf(
            android.R.attr.state_checked,
            -android.R.attr.state_checked
        ),
        listOf(enabledColor, enabledColor.getDisabledColor())
    )

    itemIconTintList = color
    itemTextColor = color
    itemRippleColor = ColorStateList.valueOf(enabledColor.getPressedColor())
}

fun TextInputLayout.setCustomColor(@ColorInt primaryColor: Int) {
    boxStrokeColor = primaryColor
    defaultHintTextColor = createColorStateList(
        listOf(
            android.R.attr.state_enabled,
            -android.R.attr.state_enabled,
            android.R.attr.state_checked
        ),
        listOf(primaryColor, primaryColor.getDisabledColor(), primaryColor.getDisabledColor())
    )
}

fun AlertDialog.setCustomColor(@ColorInt color: Int) {
    // Call this once the dialog has been shown, because getButton looks up the buttons the dialog
    // has already created.
    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
}

fun LinearProgressIndicator.setCustomColor(@ColorInt secondaryColor: Int) {
    setIndicatorColor(secondaryColor)
    // The track uses the same hue at 40 percent alpha, which works out to alpha 102.
    trackColor = secondaryColor.setAlphaToColorPercentage(40)
}

fun Button.setCustomColor(@ColorInt enabledColor: Int) {
    val color = createColorStateList(
        listOf(
            android.R.attr.state_enabled,
            -android.R.attr.state_enabled,
            android.R.attr.state_checked
        ),
        listOf(enabledColor, enabledColor.getDisabledColor(), enabledColor.getDisabledColor())
    )

    backgroundTintList = color
    setFontAndDrawableColorFromBackground(enabledColor)
}

fun SwitchCompat.setSwitchColor(@ColorInt primaryColor: Int) {
    val colors = listOf(android.R.attr.state_checked, -android.R.attr.state_checked)
    // The thumb takes primaryColor when checked and white otherwise; the track takes a derived
    // color when checked and a fixed resource color otherwise.
    val thumbStateList = createColorStateList(
        colors,
        listOf(primaryColor, ContextCompat.getColor(context, R.color.white))
    )
    val trackStateList = createColorStateList(
        colors,
        listOf(
            primaryColor.getDisabledColor(),
            ContextCompat.getColor(context, R.color.disabled_switch)
        )
    )
    thumbTintList = thumbStateList
    trackTintList = trackStateList
}

fun getFontColorFromBackground(context: Context, @ColorInt backgroundColor: Int): ColorStateList? {
    val r: Int = Color.red(backgroundColor)
    val g: Int = Color.green(backgroundColor)
    val b: Int = Color.blue(backgroundColor)
    // Perceived brightness of the background
    val brightness = (r * 299 + g * 587 + b * 114) / 1000
    val fontColor = if (brightness > 125) {
        R.color.button_default_text
    } else {
        R.color.button_inverse_text
    }
    return ContextCompat.getColorStateList(context, fontColor)
}

fun TextView.setFontAndDrawableColorFromBackground(@ColorInt backgroundColor: Int) {
    val fontColor = getFontColorFromBackground(context, backgroundColor)
    // Compound drawables are tinted with the list's default color only when the resource resolves.
    fontColor?.let {
        setColorToDrawable(it.defaultColor)
    }
    setTextColor(fontColor)
}

fun TextView.setColorToDrawable(@ColorInt color: Int) {
    compoundDrawablesRelative.tintDrawables(color)
}

fun Array<Drawable?>.tintDrawables(@ColorInt color: Int) {
    // The relative array has start, top, end and bottom slots, and empty slots are null. SRC_IN
    // keeps each drawable's shape and alpha but replaces its colors.
    filterNotNull().forEach { drawable ->
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun View.show(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // The parent supplies the layout params, but the view is not attached, so the caller is
    // responsible for adding it.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun <T : RecyclerView.ViewHolder> RecyclerView.init(adapterArg: RecyclerView.Adapter<T>) {
    layoutManager = LinearLayoutManager(context)
    // Declares that adapter changes never resize the RecyclerView itself.
    setHasFixedSize(true)
    adapter = adapterArg
}

fun TextView.setBackgroundDrawableAndFontColor(@ColorInt backgroundColor: Int) {
    backgroundTintList = ColorStateList.valueOf(backgroundColor)
    setFontAndDrawableColorFromBackground(backgroundColor)
}

fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    // With clipping turned off, neighbouring pages can draw outside the padded area, and a limit
    // of 2 keeps two pages on each side laid out.
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 2
    setPageTransformer(ShowSideItemsTransformer(offsetPx, pageMarginPx, this))
}

fun TextInputLayout.centerErrorView() {
    // Enabling errors first creates the error TextView, so the lookup below can find it. The
    // padding is in raw pixels, not dp.
    isErrorEnabled = true
    val validationContainer = findViewById<TextView>(R.id.textinput_error)
    validationContainer.setPadding(0, 4, 0, 0)
    // Throws ClassCastException if the error view's parent is not a FrameLayout.
    val parent = validationContainer.parent as FrameLayout
    val params = parent.layoutParams as ViewGroup.LayoutParams
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    parent.layoutParams = params

    val validationContainerParams = validationContainer.layoutParams as ViewGroup.LayoutParams
    // Both the error view and its parent span the full width, so CENTER_HORIZONTAL centers the
    // text under the whole field.
    validationContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    validationContainer.layoutParams = validationContainerParams
    validationContainer.gravity = Gravity.CENTER_HORIZONTAL
}

fun Int.setAlphaToColorPercentage(@IntRange(from = 0, to = 100) alphaPercentage: Int): Int {
    // Integer math: 40 becomes 40*255/100 = 102, and 100 becomes 255.
    val alpha = alphaPercentage * 255 / 100
    return ColorUtils.setAlphaComponent(this, alpha)
}

fun View.dpToPixel(dp: Int): Int {
    // The result is truncated rather than rounded; at density 2.625, 3 dp gives 7.875, which
    // becomes 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        this.resources.displayMetrics
    ).toInt()
}

fun createColorStateList(states: List<Int>, colors: List<Int>): ColorStateList {
    // Each state becomes its own single-entry spec, and the two lists are paired by index.
    // ColorStateList uses the first spec that matches, so the order of the lists decides which
    // color wins.
    return ColorStateList(states.map { intArrayOf(it) }.toTypedArray(), colors.toIntArray())
}
