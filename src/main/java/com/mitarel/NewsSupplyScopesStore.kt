package com.mitarel

import android.content.Context

/**
 * The active delivery profile and the view mode of the news list.
 */
class NewsSupplyScopesStore(context: Context) {
    private val prefs = context.getSharedPreferences("news_supply_scopes", Context.MODE_PRIVATE)

    var profile: String
        get() = prefs.getString(KEY_PROFILE, OPERATIONAL)!!
        set(value) = prefs.edit().putString(KEY_PROFILE, value).apply()

    var viewMode: NewsViewMode
        get() = NewsViewMode.valueOf(prefs.getString(KEY_VIEW_MODE, NewsViewMode.TITLE_IMAGE.name)!!)
        set(value) = prefs.edit().putString(KEY_VIEW_MODE, value.name).apply()

    /**
     * How many items one delivery holds: economy fewest, research most.
     */
    fun itemLimit(): Int = when (profile) {
        ECONOMY -> 10
        RESEARCH -> 60
        else -> 30
    }

    companion object {
        const val OPERATIONAL = "operational"
        const val ECONOMY = "economy"
        const val RESEARCH = "research"
        private const val KEY_PROFILE = "profile"
        private const val KEY_VIEW_MODE = "view_mode"

        /**
         * Profile ids with their titles, as the profile bookmarks name them.
         */
        val PROFILES = linkedMapOf(
            OPERATIONAL to "Оперативный",
            ECONOMY to "Экономный",
            RESEARCH to "Исследовательский"
        )
    }
}
