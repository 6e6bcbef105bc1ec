/*
 * Keeps a character counter in step with a text field by calling NewsSupplyLauncher.refreshCounter
 * with the counter, the field and maxLen.
 */
package com.mitarel

import android.widget.EditText

class NewsSupplyLauncherNoteWatcher internal constructor(
    internal val counter: android.widget.TextView,
    internal val input: EditText,
    internal val maxLen: Int
) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Runs on every edit, including deletions and pastes.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        NewsSupplyLauncher.refreshCounter(counter, input, maxLen)
    }
    override fun afterTextChanged(s: android.text.Editable?) {}
}
