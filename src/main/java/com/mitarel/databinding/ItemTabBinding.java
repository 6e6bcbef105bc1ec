/*
 * Wraps the inflated tab item layout, whose ConstraintLayout root holds a close button, a comment
 * button and a favicon image. Both inflate overloads finish in bind. bind finds the three children
 * by ID, throws a NullPointerException naming the first one missing, and otherwise passes them to
 * the private constructor.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tabClose;

  @NonNull
  public final ImageButton tabComment;

  @NonNull
  public final ImageView tabFavicon;

  /**
   * Holds the same object that getRoot returns, since bind fills it by casting rootView rather
   * than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout tabRoot;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton tabClose,
      @NonNull ImageButton tabComment, @NonNull ImageView tabFavicon,
      @NonNull ConstraintLayout tabRoot) {
    this.rootView = rootView;
    this.tabClose = tabClose;
    this.tabComment = tabComment;
    this.tabFavicon = tabFavicon;
    this.tabRoot = tabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout params. Attaching happens
    // separately below and calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tabClose;
      ImageButton tabClose = ViewBindings.findChildViewById(rootView, id);
      if (tabClose == null) {
        break missingId;
      }

      id = R.id.tabComment;
      ImageButton tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tabFavicon;
      ImageView tabFavicon = ViewBindings.findChildViewById(rootView, id);
      if (tabFavicon == null) {
        break missingId;
      }

      // There is no lookup for the root's own ID, because findChildViewById searches only the
      // children of rootView and their subtrees and would never match the root itself.
      ConstraintLayout tabRoot = (ConstraintLayout) rootView;

      return new ItemTabBinding((ConstraintLayout) rootView, tabClose, tabComment, tabFavicon,
          tabRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
