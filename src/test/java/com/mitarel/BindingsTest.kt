/*
 * Inflates each view-binding class of the app's layouts through an inflater taken from a
 * MainActivity started under Robolectric. A layout that loses or retypes a bound view makes its
 * inflate call throw and fails the test. For the note dialog and the tab item it also checks where
 * the root id sits.
 */
package com.mitarel

import android.view.LayoutInflater
import com.mitarel.databinding.DialogNewsSettingsOverlayBinding
import com.mitarel.databinding.DialogNewsSupplyOverlayBinding
import com.mitarel.databinding.DialogNoteBinding
import com.mitarel.databinding.DialogNoteSettingsBinding
import com.mitarel.databinding.ItemNotesCategoryBinding
import com.mitarel.databinding.ItemTabBinding
import com.mitarel.databinding.MenuBookmarksBinding
import com.mitarel.databinding.MenuTabsBinding
import com.mitarel.databinding.PlaybackMenuButtonOutlinedBinding
import com.mitarel.databinding.PlaybackMenuButtonTonalBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // The inflater comes from a set-up activity rather than the bare application, so inflation
        // uses the activity's context and theme.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // bind throws for any view that a layout lacks or gives another type.
        DialogNewsSupplyOverlayBinding.inflate(inflater)
        DialogNewsSettingsOverlayBinding.inflate(inflater)
        DialogNoteSettingsBinding.inflate(inflater)
        ItemNotesCategoryBinding.inflate(inflater)
        MenuBookmarksBinding.inflate(inflater)
        MenuTabsBinding.inflate(inflater)
        PlaybackMenuButtonTonalBinding.inflate(inflater)
        PlaybackMenuButtonOutlinedBinding.inflate(inflater)
        val note = DialogNoteBinding.inflate(inflater)
        // assertSame compares identity, so it passes only when noteDialogRoot is the root view
        // itself and not a child that carries that id.
        assertSame(note.root, note.noteDialogRoot)
        val tab = ItemTabBinding.inflate(inflater)
        // Same rule for the tab item: tabRoot must be the binding's root.
        assertSame(tab.root, tab.tabRoot)
    }
}
