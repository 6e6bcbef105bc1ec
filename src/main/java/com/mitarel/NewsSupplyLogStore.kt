/*
 * Keeps the log as one JSON array string in private SharedPreferences. Each add reads the whole
 * array, puts the new line in front and writes it back.
 */
package com.mitarel

import android.content.Context
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The delivery log: timestamped lines, newest first, at most MAX_LINES of them.
 */
class NewsSupplyLogStore(context: Context) {
    private val prefs = context.getSharedPreferences("news_supply_log", Context.MODE_PRIVATE)

    fun lines(): List<String> {
        // A missing key reads as an empty array.
        val array = JSONArray(prefs.getString(KEY_LINES, "[]"))
        return (0 until array.length()).map { array.getString(it) }
    }

    fun add(message: String) {
        val time = SimpleDateFormat("dd.MM HH:mm:ss", Locale.getDefault()).format(Date())
        // Prepending and then taking 200 drops the oldest line once the log is full, so a 201st
        // line pushes out the last one.
        val lines = (listOf("$time $message") + lines()).take(MAX_LINES)
        prefs.edit().putString(KEY_LINES, JSONArray(lines).toString()).apply()
    }

    companion object {
        const val MAX_LINES = 200
        private const val KEY_LINES = "lines"
    }
}
