/*
 * Redraws the source cards as the user types in the search field, forwarding the same nine values
 * to NewsSupplyLauncher.refreshCards on each text change.
 */
package com.mitarel

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class SourcesSearchWatcher internal constructor(
    internal val store: NewsSupplySourcesStore,
    internal val allSources: List<NewsSource>,
    internal val listContainer: LinearLayout,
    internal val searchInput: EditText,
    internal val currentCategory: Ref.ObjectRef<String>,
    internal val currentSort: Ref.ObjectRef<String>,
    internal val context: Context,
    internal val selectedIds: Set<String>,
    internal val logStore: NewsSupplyLogStore
) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Fires on every change, so each keystroke rebuilds the list; category and sort are read from
     * their boxes at that moment, while selectedIds stays the set given at construction.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        NewsSupplyLauncher.refreshCards(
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
    override fun afterTextChanged(s: android.text.Editable?) {}
}
