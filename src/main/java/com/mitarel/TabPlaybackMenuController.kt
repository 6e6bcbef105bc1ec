/*
 * Builds and shows a modal dialog describing one tab's background playback status, with its
 * buttons wired to callbacks supplied by the caller. The show method compares the current playback
 * state's tabId with the given tab to pick a status line. It then stacks the info text, a hint and
 * inflated Material buttons in a vertical LinearLayout. The middle button switches between pause
 * and resume depending on whether playback is active. No state is kept between calls; each call
 * builds a fresh view tree.
 */
package com.mitarel

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

/**
 * Helper for building the per-tab playback menu dialog.
 */
class TabPlaybackMenuController(private val context: Context) {

    fun show(
        tabId: Long,
        tabUrl: String,
        tabTitle: String,
        currentPlaybackState: PlaybackState?,
        onStartForTab: () -> Unit,
        onPause: () -> Unit,
        onResume: () -> Unit,
        onStop: () -> Unit
    ) {
        // True only when a state exists and its tabId equals this tab; a null state makes the left
        // side null, which never equals a Long.
        val isCurrentTabOwner = currentPlaybackState?.tabId == tabId
        // The first branch rules out null, so later branches read the state directly; the else
        // case means another tab owns playback, e.g. state tabId 7 with tabId 3 shows tab 7.
        val statusLine = when {
            currentPlaybackState == null -> "Сейчас фоновый поток: не активен"
            isCurrentTabOwner && currentPlaybackState.isPlaying -> "Сейчас фоновый поток: эта вкладка (играет)"
            isCurrentTabOwner && !currentPlaybackState.isPlaying -> "Сейчас фоновый поток: эта вкладка (пауза)"
            else -> "Сейчас фоновый поток: вкладка ${currentPlaybackState.tabId}"
        }
        val info = buildString {
            append(statusLine)
            appendLine()
            append("ID вкладки: $tabId")
            appendLine()
            append("Название: $tabTitle")
            appendLine()
            append("Адрес: $tabUrl")
        }
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // These padding values are raw pixels, not density-scaled like topPad below.
            setPadding(42, 20, 42, 10)
            val infoText = TextView(context).apply {
                text = info
                textSize = 13f
                setLineSpacing(0f, 1.15f)
            }
            addView(infoText)
            val hintColor = MaterialColors.getColor(
                context,
                com.google.android.material.R.attr.colorOnSurfaceVariant,
                android.graphics.Color.GRAY
            )
            val hint = TextView(context).apply {
                text = "Кнопки ниже: сервис уведомления (удержание фона) и, для открытой сейчас вкладки, пауза HTML video/audio на странице. YouTube в WebView обычно не подчиняется этому из\u2011за iframe."
                textSize = 12f
                setTextColor(hintColor)
                setPadding(0, 12, 0, 4)
            }
            addView(hint)
        }
        val density = context.resources.displayMetrics.density
        // Converts 10dp to pixels, e.g. density 2.75 gives 27 after truncation.
        val topPad = (10 * density).toInt()
        val inflater = LayoutInflater.from(context)

        // Captures container, inflater and topPad, so buttons appear in the order this is called.
        fun addActionButton(label: String, action: () -> Unit, filledTonal: Boolean) {
            val layoutId = if (filledTonal) {
                R.layout.playback_menu_button_tonal
            } else {
                R.layout.playback_menu_button_outlined
            }
            // Passing false keeps the inflated button unattached, so it gets the explicit
            // full-width params below instead.
            val btn = inflater.inflate(layoutId, container, false) as MaterialButton
            btn.text = label
            btn.setOnClickListener { action() }
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = topPad
            container.addView(btn, lp)
        }

        addActionButton("Запустить фон для этой вкладки", onStartForTab, true)
        // Resume is offered when the state is null or paused, since a null state makes this
        // comparison false.
        if (currentPlaybackState?.isPlaying == true) {
            addActionButton("Пауза фонового потока и страницы", onPause, false)
        } else {
            addActionButton("Продолжить фон и страницу", onResume, false)
        }
        addActionButton("Остановить фон и страницу", onStop, false)

        AlertDialog.Builder(context)
            .setTitle("Фоновое воспроизведение")
            .setView(container)
            .setNegativeButton("Закрыть", null)
            .show()
    }
}
