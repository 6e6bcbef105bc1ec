/*
 * Adds a fixed tree of system folders and bookmarks to a bookmark list and returns the result as a
 * new list. Items are matched only by constant ids, so running it again adds no duplicates. A
 * folder is added only when its id is missing; if it is already present it is left unchanged. A
 * bookmark is rewritten on every call with its fixed title, url and parent. Folders are created
 * before the bookmarks that name them as parent.
 */
package com.mitarel

object NewsSupplyBookmarksBootstrap {
    private const val SYSTEM_FOLDER_ID = "sys_root_folder"
    private const val NEWS_FOLDER_ID = "news_supply_folder"
    private const val PROFILES_FOLDER_ID = "news_profiles_folder"
    private const val SOURCES_FOLDER_ID = "news_sources_folder"
    private const val HEALTH_FOLDER_ID = "news_health_folder"
    private const val LOG_FOLDER_ID = "news_log_folder"

    private const val ENTRY_ID = "news_supply_entry"
    private const val PROFILE_OP_ID = "news_profile_operational"
    private const val PROFILE_ECO_ID = "news_profile_economy"
    private const val PROFILE_RES_ID = "news_profile_research"
    private const val SOURCES_MANAGE_ID = "news_sources_manage"
    private const val HEALTH_OPEN_ID = "news_health_open"
    private const val LOG_OPEN_ID = "news_log_open"
    private const val HELP_TOP_ID = "news_help_top"

    /**
     * Works on a mutable copy; the caller's list is not changed.
     */
    fun ensureTree(all: List<BookmarkItem>): List<BookmarkItem> {
        val out = all.toMutableList()

        // Parents come before children: each folder's `parentId` already exists when it is added.
        ensureFolder(out, SYSTEM_FOLDER_ID, "Система", null)
        ensureFolder(out, NEWS_FOLDER_ID, "Поставки новостей", SYSTEM_FOLDER_ID)
        ensureFolder(out, PROFILES_FOLDER_ID, "Профили", NEWS_FOLDER_ID)
        ensureFolder(out, SOURCES_FOLDER_ID, "Источники", NEWS_FOLDER_ID)
        ensureFolder(out, HEALTH_FOLDER_ID, "Здоровье каналов", NEWS_FOLDER_ID)
        ensureFolder(out, LOG_FOLDER_ID, "Лог поставок", NEWS_FOLDER_ID)

        // A null parent places this entry at the top level, outside the folders.
        ensureBookmark(out, ENTRY_ID, "NZ Сразу", "knopar://news-supply", null)

        ensureBookmark(out, PROFILE_OP_ID, "Оперативный", "knopar://news-supply/profile/operational", PROFILES_FOLDER_ID)
        ensureBookmark(out, PROFILE_ECO_ID, "Экономный", "knopar://news-supply/profile/economy", PROFILES_FOLDER_ID)
        ensureBookmark(out, PROFILE_RES_ID, "Исследовательский", "knopar://news-supply/profile/research", PROFILES_FOLDER_ID)

        ensureBookmark(out, SOURCES_MANAGE_ID, "Управление источниками", "knopar://news-supply/sources", SOURCES_FOLDER_ID)
        ensureBookmark(out, HEALTH_OPEN_ID, "Проверить здоровье каналов", "knopar://news-supply/health", HEALTH_FOLDER_ID)
        ensureBookmark(out, LOG_OPEN_ID, "Журнал поставок", "knopar://news-supply/log", LOG_FOLDER_ID)
        ensureBookmark(out, HELP_TOP_ID, "Инструкция новости", "knopar://news-supply/help", null)

        return out
    }

    private fun ensureFolder(items: MutableList<BookmarkItem>, id: String, title: String, parentId: String?) {
        // An existing item with this id is kept as is, even if its title, parent or folder flag
        // differ.
        if (items.any { it.id == id }) return
        items.add(BookmarkItem(id, title, null, true, parentId))
    }

    private fun ensureBookmark(items: MutableList<BookmarkItem>, id: String, title: String, url: String, parentId: String?) {
        // If found, `copy` keeps the item's other fields but resets title, url and parent and
        // forces `isFolder` false.
        val idx = items.indexOfFirst { it.id == id }
        if (idx >= 0) {
            val cur = items[idx]
            items[idx] = cur.copy(title = title, url = url, isFolder = false, parentId = parentId)
            return
        }
        items.add(BookmarkItem(id, title, url, false, parentId))
    }
}
