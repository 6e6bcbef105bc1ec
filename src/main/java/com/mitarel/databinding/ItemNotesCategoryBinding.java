/*
 * Wraps the inflated category row layout, a LinearLayout root holding a menu button image, a name
 * text and a notes-count text, and exposes those views as final fields. Both inflate overloads end
 * in bind. bind looks up each child by ID and throws a NullPointerException naming the first ID it
 * cannot find. Otherwise it builds the binding through the private constructor, so an instance
 * always holds all three views.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

/**
 * View binding for a single notes category item, with its name, notes count and menu button.
 */
public final class ItemNotesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryMenuButton;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final TextView categoryNotesCountText;

  /**
   * Only bind calls this, and only after all three lookups succeed, so none of the public fields
   * is ever null.
   */
  private ItemNotesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryMenuButton, @NonNull TextView categoryNameText,
      @NonNull TextView categoryNotesCountText) {
    this.rootView = rootView;
    this.categoryMenuButton = categoryMenuButton;
    this.categoryNameText = categoryNameText;
    this.categoryNotesCountText = categoryNotesCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attaching to the step below. That step calls addView on parent, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notes_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.categoryMenuButton;
      ImageView categoryMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryMenuButton == null) {
        break missingId;
      }

      id = R.id.categoryNameText;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.categoryNotesCountText;
      TextView categoryNotesCountText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNotesCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemNotesCategoryBinding((LinearLayout) rootView, categoryMenuButton,
          categoryNameText, categoryNotesCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
