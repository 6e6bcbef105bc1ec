/*
 * A catalogue feed; id keys the selection, category drives the filter.
 */
package com.mitarel

data class NewsSource(
    val id: String,
    val title: String,
    val url: String,
    val category: String
)
