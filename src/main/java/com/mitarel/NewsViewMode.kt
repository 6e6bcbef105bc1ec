/*
 * Layouts of the news list; each label is shown in settings, which cycle through them.
 */
package com.mitarel

enum class NewsViewMode(val label: String) {
    TITLE_IMAGE("Заголовок и картинка"),
    TITLE_DESCRIPTION("Заголовок и описание"),
    TITLE_IMAGE_DESCRIPTION("Заголовок, картинка и описание")
}
