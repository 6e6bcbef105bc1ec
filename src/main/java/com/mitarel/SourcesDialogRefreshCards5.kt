/*
 * Holds the inputs for drawing the source card list and, when invoked, forwards all nine to
 * NewsSupplyLauncher.refreshCards to redraw it.
 */
package com.mitarel

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

internal class SourcesDialogRefreshCards5(
    val store: NewsSupplySourcesStore,
    val allSources: List<NewsSource>,
    val listContainer: LinearLayout,
    val searchInput: EditText,
    val currentCategory: Ref.ObjectRef<String>,
    val currentSort: Ref.ObjectRef<String>,
    val context: Context,
    val selectedIds: Set<String>,
    val logStore: NewsSupplyLogStore
) : () -> Unit {
    /**
     * Because category and sort arrive as boxes, a change to either before this call shows up in
     * the redrawn cards.
     */
    override fun invoke() = NewsSupplyLauncher.refreshCards(
        store,
        allSources,
        listContainer,
        searchInput,
        currentCategory,
        currentSort,
        context,
        selectedIds,
        logStore
    )
}
