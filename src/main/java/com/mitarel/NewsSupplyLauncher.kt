/*
 * Turns news-supply addresses into dialogs and wires their controls to the stores and
 * NewsSupplyManager. The overlay keeps one Ref holding the last delivered list. The refresh and
 * latest-news callback objects both receive that Ref, so a list stored by one is reused by the
 * other. Fetch results come back through NewsSupplyLauncherOverlayApplier into
 * applyNewsToRecycler, which replaces the list adapter. The sources, health, log and note dialogs
 * read and write the SharedPreferences-backed stores directly, so each change is saved when it is
 * made.
 */
package com.mitarel

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mitarel.databinding.DialogNewsSettingsOverlayBinding
import com.mitarel.databinding.DialogNewsSupplyOverlayBinding

import kotlin.jvm.internal.Ref

/**
 * The news-supply screens, opened by the knopar://news-supply addresses that
 * NewsSupplyBookmarksBootstrap writes, and the actions that their callbacks run.
 */
object NewsSupplyLauncher {
    /**
     * An exact match opens the overlay; the sub-paths under it pick the other screens.
     */
    private const val BASE_ADDRESS = "knopar://news-supply"
    /**
     * This category value turns the category filter off. It is also the first entry of the
     * category chooser.
     */
    private const val ALL_CATEGORIES = "Все"
    private const val SORT_TITLE = "по названию"
    /**
     * With this sort, selected sources come before the rest, and each group is ordered by title.
     */
    private const val SORT_SELECTED = "выбранные сначала"
    /**
     * The input filter and the counter both use this value, so they share one limit.
     */
    private const val NOTE_MAX_LEN = 500
    private const val HELP_TEXT = "Потяните ленту вниз, чтобы получить свежие новости. Кнопка профиля меняет " +
        "объём поставки: экономный, оперативный или исследовательский. В настройках: источники " +
        "(поиск, категория, сортировка, отметка включает источник), здоровье каналов, журнал " +
        "поставок и вид ленты. Нажатие на новость открывает её во вкладке, долгое нажатие - заметка."

    /**
     * Opens the screen of a news-supply address and returns true; any other address returns false.
     */
    fun openAddress(context: Context, url: String, openInCurrentTab: (String) -> Unit): Boolean {
        if (!url.startsWith(BASE_ADDRESS)) return false
        when (url.removePrefix(BASE_ADDRESS)) {
            "" -> showOverlay(context, openInCurrentTab)
            "/sources" -> showSources(context)
            "/health" -> showHealth(context)
            "/log" -> showLog(context)
            "/help" -> showMessage(context, "Инструкция новости", HELP_TEXT)
            else -> {
                val profile = url.removePrefix("$BASE_ADDRESS/profile/")
                // On a map, in tests the keys, so only operational, economy and research pass.
                if (profile !in NewsSupplyScopesStore.PROFILES) return false
                // The profile is saved before the overlay opens, so the first refresh already uses
                // the new profile's item limit.
                NewsSupplyScopesStore(context).profile = profile
                showOverlay(context, openInCurrentTab)
            }
        }
        return true
    }

    /**
     * Turns the spinner on, shows a pending status and starts the fetch. The result arrives on the
     * main thread through the manager. If the dialog was dismissed by then, the views are left
     * untouched, though the manager has already written its log lines.
     */
    fun runRefreshDialogAction(
        dialog: Dialog,
        manager: NewsSupplyManager,
        sourcesStore: NewsSupplySourcesStore,
        scopesStore: NewsSupplyScopesStore,
        logStore: NewsSupplyLogStore,
        statusView: TextView,
        swipeLayout: SwipeRefreshLayout,
        context: Context,
        latestItems: Ref.ObjectRef<List<NewsItem>>,
        recycler: RecyclerView,
        openInCurrentTab: (String) -> Unit
    ) {
        swipeLayout.isRefreshing = true
        statusView.text = "Поставка идёт…"
        val applier = NewsSupplyLauncherOverlayApplier(
            latestItems, context, scopesStore, manager, recycler, openInCurrentTab, sourcesStore, logStore
        )
        manager.fetchNews(sourcesStore, scopesStore, logStore) { items ->
            if (!dialog.isShowing) return@fetchNews
            swipeLayout.isRefreshing = false
            // Zero items shows the nothing-came text; otherwise the count is shown, so 12 items
            // reads as 12.
            statusView.text = if (items.isEmpty()) "Ничего не пришло" else "Получено новостей: ${items.size}"
            applier(items)
        }
    }

    /**
     * Shows the latest delivered items again; with none delivered yet, fetches them.
     */
    fun runLatestNewsAction(
        latestItems: Ref.ObjectRef<List<NewsItem>>,
        context: Context,
        scopesStore: NewsSupplyScopesStore,
        manager: NewsSupplyManager,
        recycler: RecyclerView,
        openInCurrentTab: (String) -> Unit,
        sourcesStore: NewsSupplySourcesStore,
        logStore: NewsSupplyLogStore
    ) {
        val applier = NewsSupplyLauncherOverlayApplier(
            latestItems, context, scopesStore, manager, recycler, openInCurrentTab, sourcesStore, logStore
        )
        // The Ref is also empty after a delivery that brought nothing, so that state fetches again
        // instead of showing an empty list.
        if (latestItems.element.isEmpty()) {
            manager.fetchNews(sourcesStore, scopesStore, logStore, applier)
        } else {
            applier(latestItems.element)
        }
    }

    /**
     * Stores the list in the shared Ref first, then replaces the adapter. The view mode is read at
     * this moment, so calling this again after a mode change redraws in the new mode. The
     * adapter's first callback loads the item's link in the tab; the second opens the note dialog.
     */
    fun applyNewsToRecycler(
        latestItems: Ref.ObjectRef<List<NewsItem>>,
        context: Context,
        scopesStore: NewsSupplyScopesStore,
        manager: NewsSupplyManager,
        recycler: RecyclerView,
        openInCurrentTab: (String) -> Unit,
        sourcesStore: NewsSupplySourcesStore,
        logStore: NewsSupplyLogStore,
        items: List<NewsItem>
    ) {
        latestItems.element = items
        recycler.adapter = NewsSupplyAdapter(
            items,
            { openInCurrentTab(it.link) },
            { showNoteDialog(context, it, logStore) }
        ).apply { viewMode = scopesStore.viewMode }
    }

    /**
     * With 12 characters typed and maxLen 500, the counter reads 12/500.
     */
    fun refreshCounter(counter: TextView, input: EditText, maxLen: Int) {
        counter.text = "${input.text.length}/$maxLen"
    }

    /**
     * Redraws the source cards for the search text (title or address), category and sort. The cards
     * and the "selected first" sort read the store's selection, not selectedIds, the one when the
     * dialog opened; each tick is saved in the store and written to the log.
     */
    fun refreshCards(
        store: NewsSupplySourcesStore,
        allSources: List<NewsSource>,
        listContainer: LinearLayout,
        searchInput: EditText,
        currentCategory: Ref.ObjectRef<String>,
        currentSort: Ref.ObjectRef<String>,
        context: Context,
        selectedIds: Set<String>,
        logStore: NewsSupplyLogStore
    ) {
        // An empty query matches every source, because any string contains the empty string.
        val query = searchInput.text.toString().trim()
        val selectedNow = store.selectedIds()
        val byTitle = compareBy<NewsSource> { it.title.lowercase() }
        // In the selected-first sort, false orders before true. So with a and b selected and c
        // not, a and b come first, then c, and each part is ordered by lowercase title.
        val shown = allSources
            .filter { currentCategory.element == ALL_CATEGORIES || it.category == currentCategory.element }
            .filter { it.title.contains(query, ignoreCase = true) || it.url.contains(query, ignoreCase = true) }
            .sortedWith(if (currentSort.element == SORT_SELECTED) compareBy<NewsSource> { it.id !in selectedNow }.then(byTitle) else byTitle)
        // Cards are rebuilt from scratch on each call, so old listeners go away with their views.
        listContainer.removeAllViews()
        for (source in shown) {
            val card = CheckBox(context)
            card.text = "${source.title}\n${source.category} · ${source.url}"
            // Set before the listener is attached, so drawing the current state neither writes the
            // store nor adds a log line.
            card.isChecked = source.id in selectedNow
            card.setOnCheckedChangeListener { _, checked ->
                store.setSelected(source.id, checked)
                logStore.add((if (checked) "Источник включён: " else "Источник выключен: ") + source.title)
            }
            listContainer.addView(card)
        }
        // Shown when no source passes both the category and the search filter.
        if (shown.isEmpty()) {
            listContainer.addView(TextView(context).apply { text = "Ничего не найдено" })
        }
    }

    /**
     * Each opening makes fresh stores, a fresh manager and an empty Ref, so only what the stores
     * saved carries over from an earlier overlay.
     */
    private fun showOverlay(context: Context, openInCurrentTab: (String) -> Unit) {
        val manager = NewsSupplyManager()
        val sourcesStore = NewsSupplySourcesStore(context)
        val scopesStore = NewsSupplyScopesStore(context)
        val logStore = NewsSupplyLogStore(context)
        val binding = DialogNewsSupplyOverlayBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(binding.root)
        val latestItems = Ref.ObjectRef<List<NewsItem>>()
        latestItems.element = emptyList()
        binding.newsRecycler.layoutManager = LinearLayoutManager(context)
        // Both callback objects get the same Ref and recycler, so showLatest redraws the list that
        // pull-to-refresh fetched.
        val refresh = NewsSupplyLauncherRefreshAction(
            dialog, manager, sourcesStore, scopesStore, logStore, binding.newsOverlaySubtitle,
            binding.newsSwipeRefresh, context, latestItems, binding.newsRecycler, openInCurrentTab
        )
        val showLatest = NewsSupplyLauncherLatestNewsAction(
            latestItems, context, scopesStore, manager, binding.newsRecycler, openInCurrentTab, sourcesStore, logStore
        )
        binding.newsSwipeRefresh.setOnRefreshListener(refresh)
        binding.newsLeftExitZone.setOnClickListener { dialog.dismiss() }
        binding.newsRightExitZone.setOnClickListener { dialog.dismiss() }
        val profiles = NewsSupplyScopesStore.PROFILES
        binding.newsProfileButton.text = "Профиль: ${profiles[scopesStore.profile]}"
        binding.newsProfileButton.setOnClickListener {
            // The picked index maps back through the keys in insertion order. This matches the
            // values list because PROFILES is a linked map. Picking a profile triggers a fresh
            // delivery at its limit.
            choose(context, "Профиль", profiles.values.toList()) { index ->
                scopesStore.profile = profiles.keys.elementAt(index)
                binding.newsProfileButton.text = "Профиль: ${profiles[scopesStore.profile]}"
                refresh()
            }
        }
        // Settings get showLatest, so a view-mode change there redraws this overlay's list.
        binding.newsSettingsButton.setOnClickListener { showSettings(context, scopesStore, showLatest) }
        dialog.show()
        // Runs after show, so the first delivery starts with the dialog open.
        refresh()
    }

    private fun showSettings(context: Context, scopesStore: NewsSupplyScopesStore, showLatest: () -> Unit) {
        val binding = DialogNewsSettingsOverlayBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(binding.root)
        binding.newsSettingsLeftExitZone.setOnClickListener { dialog.dismiss() }
        binding.newsSettingsRightExitZone.setOnClickListener { dialog.dismiss() }
        binding.newsSettingsSubtitle.text = "Вид: ${scopesStore.viewMode.label}"
        binding.newsSettingsSourcesButton.setOnClickListener { showSources(context) }
        binding.newsSettingsHealthButton.setOnClickListener { showHealth(context) }
        binding.newsSettingsLogButton.setOnClickListener { showLog(context) }
        binding.newsSettingsHelpButton.setOnClickListener { showMessage(context, "Инструкция новости", HELP_TEXT) }
        binding.newsSettingsViewModeButton.setOnClickListener {
            val modes = NewsViewMode.values()
            // Cycles through the modes. From TITLE_IMAGE_DESCRIPTION at ordinal 2, (2 + 1) % 3
            // gives 0, which is TITLE_IMAGE again.
            scopesStore.viewMode = modes[(scopesStore.viewMode.ordinal + 1) % modes.size]
            binding.newsSettingsSubtitle.text = "Вид: ${scopesStore.viewMode.label}"
            // Redraws with the new mode; if nothing has been delivered yet, this starts a fetch
            // instead.
            showLatest()
        }
        dialog.show()
    }

    /**
     * The catalogue is read once per opening. Category and sort live in Refs, so the chooser
     * callbacks and the card redraw share them.
     */
    private fun showSources(context: Context) {
        val store = NewsSupplySourcesStore(context)
        val logStore = NewsSupplyLogStore(context)
        val allSources = store.catalogue()
        val selectedIds = store.selectedIds()
        val searchInput = EditText(context)
        searchInput.hint = "Поиск: название или адрес"
        val listContainer = LinearLayout(context)
        listContainer.orientation = LinearLayout.VERTICAL
        val currentCategory = Ref.ObjectRef<String>()
        currentCategory.element = ALL_CATEGORIES
        val currentSort = Ref.ObjectRef<String>()
        currentSort.element = SORT_TITLE
        val refresh = SourcesDialogRefreshCards(
            store, allSources, listContainer, searchInput, currentCategory, currentSort, context, selectedIds, logStore
        )
        searchInput.addTextChangedListener(SourcesSearchWatcher(
            store, allSources, listContainer, searchInput, currentCategory, currentSort, context, selectedIds, logStore
        ))
        // Categories follow the order they first occur in the catalogue, after the all entry, with
        // duplicates removed.
        val categories = listOf(ALL_CATEGORIES) + allSources.map { it.category }.distinct()
        val categoryButton = Button(context)
        categoryButton.text = "Категория: $ALL_CATEGORIES"
        categoryButton.setOnClickListener {
            choose(context, "Категория", categories) { index ->
                currentCategory.element = categories[index]
                categoryButton.text = "Категория: ${categories[index]}"
                refresh()
            }
        }
        val sorts = listOf(SORT_TITLE, SORT_SELECTED)
        val sortButton = Button(context)
        sortButton.text = "Сортировка: $SORT_TITLE"
        sortButton.setOnClickListener {
            choose(context, "Сортировка", sorts) { index ->
                currentSort.element = sorts[index]
                sortButton.text = "Сортировка: ${sorts[index]}"
                refresh()
            }
        }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(searchInput)
        content.addView(categoryButton)
        content.addView(sortButton)
        content.addView(ScrollView(context).apply { addView(listContainer) })
        // Fills the list once before the dialog shows; later redraws come from the choosers and
        // the search input.
        refresh()
        // The positive button has no listener, so it only closes the dialog; each tick was already
        // saved as it happened.
        AlertDialog.Builder(context)
            .setTitle("Управление источниками")
            .setView(content)
            .setPositiveButton("Готово", null)
            .show()
    }

    private fun showHealth(context: Context) {
        val store = NewsSupplySourcesStore(context)
        // With no selected source there is nothing to check, so only a notice is shown.
        if (store.selectedSources().isEmpty()) {
            showMessage(context, "Здоровье каналов", "Не выбран ни один источник")
            return
        }
        // The dialog is kept so that its placeholder text can be replaced when the snapshots
        // arrive on the main thread.
        val dialog = showMessage(context, "Здоровье каналов", "Проверка каналов…")
        // Snapshots are ordered by NewsSupplyLauncherHealthComparator and written one per line, as
        // health label, source title and detail.
        NewsSupplyManager().checkHealth(store) { snapshots ->
            dialog.setMessage(snapshots.sortedWith(NewsSupplyLauncherHealthComparator()).joinToString("\n") {
                "${it.health.label}: ${it.source.title} - ${it.detail}"
            })
        }
    }

    private fun showLog(context: Context) {
        // Lines come newest first. An empty log shows a notice instead of an empty message.
        val lines = NewsSupplyLogStore(context).lines()
        showMessage(context, "Журнал поставок", lines.joinToString("\n").ifEmpty { "Журнал пуст" })
    }

    /**
     * A note on a news item: limited to NOTE_MAX_LEN with a live counter; a saved note that isn't
     * blank goes into the delivery log with the item's title.
     */
    private fun showNoteDialog(context: Context, item: NewsItem, logStore: NewsSupplyLogStore) {
        val input = EditText(context)
        input.hint = "Заметка"
        // Caps both typing and pasting at NOTE_MAX_LEN characters.
        input.filters = arrayOf(InputFilter.LengthFilter(NOTE_MAX_LEN))
        val counter = TextView(context)
        input.addTextChangedListener(NewsSupplyLauncherNoteWatcher(counter, input, NOTE_MAX_LEN))
        // Sets the counter to 0/500 before any typing, since text-change callbacks fire only on
        // edits.
        refreshCounter(counter, input, NOTE_MAX_LEN)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(input)
        content.addView(counter)
        AlertDialog.Builder(context)
            .setTitle(item.title)
            .setView(content)
            .setPositiveButton("Сохранить") { _, _ ->
                val note = input.text.toString().trim()
                // The text is trimmed first, so a note of only spaces is dropped.
                if (note.isNotEmpty()) logStore.add("Заметка к «${item.title}»: $note")
            }
            .setNegativeButton("Отмена", null)
            .show()
    }

    /**
     * Returns the shown dialog so a caller can change its message later, as the health check does.
     */
    private fun showMessage(context: Context, title: String, message: String): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Закрыть", null)
            .show()

    /**
     * onPick receives the index of the tapped option within options, and the list dialog closes
     * when an option is picked.
     */
    private fun choose(context: Context, title: String, options: List<String>, onPick: (Int) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(options.toTypedArray()) { _, which -> onPick(which) }
            .show()
    }
}
