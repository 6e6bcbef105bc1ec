/*
 * Lets a sources dialog redraw its source cards on demand: invoking it calls
 * NewsSupplyLauncher.refreshCards with the stored list, container, search field, filters and
 * selection.
 */
package com.mitarel

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

internal class SourcesDialogRefreshCards(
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
     * Category and sort are boxes, so choices made after construction apply to the next redraw.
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
