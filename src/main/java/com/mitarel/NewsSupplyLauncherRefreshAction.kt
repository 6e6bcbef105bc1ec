/*
 * Wraps the dialog's refresh step as a no-argument function object that hands the dialog, stores,
 * status text, swipe layout and news list state to NewsSupplyLauncher.runRefreshDialogAction.
 */
package com.mitarel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class NewsSupplyLauncherRefreshAction(
    val dialog: android.app.Dialog,
    val manager: NewsSupplyManager,
    val sourcesStore: NewsSupplySourcesStore,
    val scopesStore: NewsSupplyScopesStore,
    val logStore: NewsSupplyLogStore,
    val statusView: android.widget.TextView,
    val swipeLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout,
    val context: Context,
    val latestItems: Ref.ObjectRef<List<NewsItem>>,
    val recycler: RecyclerView,
    val openInCurrentTab: (String) -> Unit
) : () -> Unit {
    /**
     * latestItems goes as the box, so the refresh works with the list held at call time, not at
     * construction.
     */
    override fun invoke() = NewsSupplyLauncher.runRefreshDialogAction(
        dialog,
        manager,
        sourcesStore,
        scopesStore,
        logStore,
        statusView,
        swipeLayout,
        context,
        latestItems,
        recycler,
        openInCurrentTab
    )
}
