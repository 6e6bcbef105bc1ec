/*
 * One feed entry; publishedAt is display text, empty without a readable date.
 */
package com.mitarel

data class NewsItem(
    val title: String,
    val link: String,
    val source: String,
    val publishedAt: String,
    val description: String? = null,
    val imageUrl: String? = null
)
