/*
 * A no-argument callback that rebuilds the source cards in listContainer by passing the captured
 * sources, search field, filter boxes and selected ids to NewsSupplyLauncher.refreshCards.
 */
package com.mitarel

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

internal class SourcesDialogRefreshCards4(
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
     * currentCategory and currentSort are read through their boxes, so each call uses the latest
     * values set elsewhere.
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
