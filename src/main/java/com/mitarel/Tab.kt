/*
 * Pairs a tab URL with a mutable flag marking its favicon loaded.
 */
package com.mitarel

data class Tab(
    val url: String,
    var faviconLoaded: Boolean = false
)
