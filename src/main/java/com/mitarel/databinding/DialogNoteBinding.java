/*
 * Binds the dialog_note layout, whose root LinearLayout also serves as the noteDialogRoot view,
 * together with a text input and four buttons. The inflate methods produce the view tree and hand
 * it to bind. bind finds the other five views by id in a fixed order and either builds the binding
 * or throws, naming the first missing id.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelNoteButton;

  @NonNull
  public final Button focusModeButton;

  /**
   * Holds the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout noteDialogRoot;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final Button saveNoteButton;

  @NonNull
  public final Button selectCategoryButton;

  private DialogNoteBinding(@NonNull LinearLayout rootView, @NonNull Button cancelNoteButton,
      @NonNull Button focusModeButton, @NonNull LinearLayout noteDialogRoot,
      @NonNull EditText noteInput, @NonNull Button saveNoteButton,
      @NonNull Button selectCategoryButton) {
    this.rootView = rootView;
    this.cancelNoteButton = cancelNoteButton;
    this.focusModeButton = focusModeButton;
    this.noteDialogRoot = noteDialogRoot;
    this.noteInput = noteInput;
    this.saveNoteButton = saveNoteButton;
    this.selectCategoryButton = selectCategoryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the following step rather than by the inflater, so the returned
    // view is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelNoteButton;
      Button cancelNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelNoteButton == null) {
        break missingId;
      }

      id = R.id.focusModeButton;
      Button focusModeButton = ViewBindings.findChildViewById(rootView, id);
      if (focusModeButton == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching by id. This step never changes id or breaks
      // out, so it cannot appear in the missing-view message, and it throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout noteDialogRoot = (LinearLayout) rootView;

      id = R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.saveNoteButton;
      Button saveNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteButton == null) {
        break missingId;
      }

      id = R.id.selectCategoryButton;
      Button selectCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryButton == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as noteDialogRoot, so both fields point
      // at one view.
      return new DialogNoteBinding((LinearLayout) rootView, cancelNoteButton, focusModeButton,
          noteDialogRoot, noteInput, saveNoteButton, selectCategoryButton);
    }
    // id holds the value set by whichever of the five searches returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
