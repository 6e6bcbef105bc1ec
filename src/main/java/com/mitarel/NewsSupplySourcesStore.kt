package com.mitarel

import android.content.Context
import org.json.JSONArray

/**
 * The source catalogue and the ids selected for delivery. The catalogue ships in
 * res/raw/news_sources.json; a JSON array of the same form saved under KEY_CATALOGUE replaces it.
 */
class NewsSupplySourcesStore(private val context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun catalogue(): List<NewsSource> {
        val json = prefs.getString(KEY_CATALOGUE, null)
            ?: context.resources.openRawResource(R.raw.news_sources).bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            NewsSource(o.getString("id"), o.getString("title"), o.getString("url"), o.getString("category"))
        }
    }

    /**
     * Every source of the catalogue counts as selected until the selection is first changed.
     */
    fun selectedIds(): Set<String> =
        prefs.getStringSet(KEY_SELECTED, null)?.toSet() ?: catalogue().map { it.id }.toSet()

    fun selectedSources(): List<NewsSource> {
        val ids = selectedIds()
        return catalogue().filter { it.id in ids }
    }

    fun setSelected(id: String, selected: Boolean) {
        val ids = selectedIds().toMutableSet()
        if (selected) ids.add(id) else ids.remove(id)
        prefs.edit().putStringSet(KEY_SELECTED, ids).apply()
    }

    companion object {
        const val PREFS = "news_supply_sources"
        const val KEY_CATALOGUE = "catalogue"
        private const val KEY_SELECTED = "selected"
    }
}
