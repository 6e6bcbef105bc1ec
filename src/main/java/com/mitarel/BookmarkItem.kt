/*
 * Bookmark tree entry; MainActivity's menu lists only the non-folder entries.
 */
package com.mitarel

data class BookmarkItem(
    val id: String,
    val title: String,
    val url: String?,
    val isFolder: Boolean,
    val parentId: String?
)
