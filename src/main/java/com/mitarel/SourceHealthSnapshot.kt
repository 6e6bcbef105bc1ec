package com.mitarel

/**
 * One checked source. detail is the item count or the error that the check met.
 */
data class SourceHealthSnapshot(
    val source: NewsSource,
    val health: SourceHealth,
    val detail: String
)

/**
 * A lower score is worse; NewsSupplyLauncherHealthComparator puts failing feeds first.
 */
enum class SourceHealth(val score: Int, val label: String) {
    FAILING(0, "Ошибка"),
    EMPTY(1, "Пусто"),
    OK(2, "Работает")
}
