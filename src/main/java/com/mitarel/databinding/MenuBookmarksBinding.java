/*
 * Wraps the inflated bookmarks menu layout: a FrameLayout root with row and panel containers, a
 * path label, a list, and many action controls that each come in two copies. ImageView actions
 * pair with a ...Bottom twin, and Button actions pair with a ...Side twin. Both inflate overloads
 * end in bind, which looks up all 29 children by ID in a fixed order. On the first ID it cannot
 * find, bind throws a NullPointerException naming that ID. If every lookup succeeds, it passes all
 * of them, in the same order, to the private constructor, so a built instance never holds a null
 * field.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

/**
 * View binding for the bookmarks menu.
 * <p>
 * This binding handles both the main panel and the side controls panel.
 */
public final class MenuBookmarksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bookmarksBottomIconsRow;

  @NonNull
  public final LinearLayout bookmarksMainContent;

  @NonNull
  public final TextView bookmarksPathLabel;

  @NonNull
  public final LinearLayout bookmarksQuickActionsRow;

  /**
   * bind only locates this list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bookmarksRecycler;

  @NonNull
  public final LinearLayout bookmarksRootContainer;

  @NonNull
  public final LinearLayout bookmarksSideControlsPanel;

  /**
   * Each image action exists twice, as a plain field and a matching ...Bottom field. bind treats
   * the two copies as separate views with separate IDs, and both are required.
   */
  @NonNull
  public final ImageView bookmarksViewToggleButton;

  @NonNull
  public final ImageView bookmarksViewToggleButtonBottom;

  @NonNull
  public final ImageView createBookmarkButton;

  @NonNull
  public final ImageView createBookmarkButtonBottom;

  @NonNull
  public final ImageView createFolderButton;

  @NonNull
  public final ImageView createFolderButtonBottom;

  @NonNull
  public final ImageView createTabButton;

  @NonNull
  public final ImageView createTabButtonBottom;

  @NonNull
  public final ImageView navRootButton;

  @NonNull
  public final ImageView navRootButtonBottom;

  @NonNull
  public final ImageView showTreeButton;

  @NonNull
  public final ImageView showTreeButtonBottom;

  /**
   * The five view...Button fields pair in the same way with view...ButtonSide fields. All ten are
   * Buttons, and all ten must be present for bind to succeed.
   */
  @NonNull
  public final Button viewFragmentsButton;

  @NonNull
  public final Button viewFragmentsButtonSide;

  @NonNull
  public final Button viewHistoryButton;

  @NonNull
  public final Button viewHistoryButtonSide;

  @NonNull
  public final Button viewNewsButton;

  @NonNull
  public final Button viewNewsButtonSide;

  @NonNull
  public final Button viewNotesButton;

  @NonNull
  public final Button viewNotesButtonSide;

  @NonNull
  public final Button viewPlaybackButton;

  @NonNull
  public final Button viewPlaybackButtonSide;

  /**
   * Takes the root plus 29 children by position. The twelve ImageView parameters and the ten
   * Button parameters sit in unbroken runs of one type, so two swapped arguments would still
   * compile. The order here must therefore match the call in bind exactly.
   */
  private MenuBookmarksBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bookmarksBottomIconsRow,
      @NonNull LinearLayout bookmarksMainContent, @NonNull TextView bookmarksPathLabel,
      @NonNull LinearLayout bookmarksQuickActionsRow, @NonNull RecyclerView bookmarksRecycler,
      @NonNull LinearLayout bookmarksRootContainer,
      @NonNull LinearLayout bookmarksSideControlsPanel,
      @NonNull ImageView bookmarksViewToggleButton,
      @NonNull ImageView bookmarksViewToggleButtonBottom,
      @NonNull ImageView createBookmarkButton, @NonNull ImageView createBookmarkButtonBottom,
      @NonNull ImageView createFolderButton, @NonNull ImageView createFolderButtonBottom,
      @NonNull ImageView createTabButton, @NonNull ImageView createTabButtonBottom,
      @NonNull ImageView navRootButton, @NonNull ImageView navRootButtonBottom,
      @NonNull ImageView showTreeButton, @NonNull ImageView showTreeButtonBottom,
      @NonNull Button viewFragmentsButton, @NonNull Button viewFragmentsButtonSide,
      @NonNull Button viewHistoryButton, @NonNull Button viewHistoryButtonSide,
      @NonNull Button viewNewsButton, @NonNull Button viewNewsButtonSide,
      @NonNull Button viewNotesButton, @NonNull Button viewNotesButtonSide,
      @NonNull Button viewPlaybackButton, @NonNull Button viewPlaybackButtonSide) {
    this.rootView = rootView;
    this.bookmarksBottomIconsRow = bookmarksBottomIconsRow;
    this.bookmarksMainContent = bookmarksMainContent;
    this.bookmarksPathLabel = bookmarksPathLabel;
    this.bookmarksQuickActionsRow = bookmarksQuickActionsRow;
    this.bookmarksRecycler = bookmarksRecycler;
    this.bookmarksRootContainer = bookmarksRootContainer;
    this.bookmarksSideControlsPanel = bookmarksSideControlsPanel;
    this.bookmarksViewToggleButton = bookmarksViewToggleButton;
    this.bookmarksViewToggleButtonBottom = bookmarksViewToggleButtonBottom;
    this.createBookmarkButton = createBookmarkButton;
    this.createBookmarkButtonBottom = createBookmarkButtonBottom;
    this.createFolderButton = createFolderButton;
    this.createFolderButtonBottom = createFolderButtonBottom;
    this.createTabButton = createTabButton;
    this.createTabButtonBottom = createTabButtonBottom;
    this.navRootButton = navRootButton;
    this.navRootButtonBottom = navRootButtonBottom;
    this.showTreeButton = showTreeButton;
    this.showTreeButtonBottom = showTreeButtonBottom;
    this.viewFragmentsButton = viewFragmentsButton;
    this.viewFragmentsButtonSide = viewFragmentsButtonSide;
    this.viewHistoryButton = viewHistoryButton;
    this.viewHistoryButtonSide = viewHistoryButtonSide;
    this.viewNewsButton = viewNewsButton;
    this.viewNewsButtonSide = viewNewsButtonSide;
    this.viewNotesButton = viewNotesButton;
    this.viewNotesButtonSide = viewNotesButtonSide;
    this.viewPlaybackButton = viewPlaybackButton;
    this.viewPlaybackButtonSide = viewPlaybackButtonSide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params against, so the returned
    // root carries no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // attaching is done below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.menu_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every one of the 29 required children is found. The root itself must be a
   * FrameLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static MenuBookmarksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any failed check breaks out of this block past the return. id is left holding the ID that
    // failed, and the error path after the block uses it.
    missingId: {
      id = R.id.bookmarksBottomIconsRow;
      // findChildViewById searches the subtree below each child of the root, so a control may sit
      // at any depth and still be found, but the root's own ID never matches.
      LinearLayout bookmarksBottomIconsRow = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksBottomIconsRow == null) {
        break missingId;
      }

      // The lookups do not depend on each other, so their order matters only for which ID gets
      // reported. For example, if both navRootButton and viewNewsButton were absent, navRootButton
      // is checked first and is the only one named.
      id = R.id.bookmarksMainContent;
      LinearLayout bookmarksMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksMainContent == null) {
        break missingId;
      }

      id = R.id.bookmarksPathLabel;
      TextView bookmarksPathLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksPathLabel == null) {
        break missingId;
      }

      id = R.id.bookmarksQuickActionsRow;
      LinearLayout bookmarksQuickActionsRow = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksQuickActionsRow == null) {
        break missingId;
      }

      id = R.id.bookmarksRecycler;
      RecyclerView bookmarksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRecycler == null) {
        break missingId;
      }

      id = R.id.bookmarksRootContainer;
      LinearLayout bookmarksRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRootContainer == null) {
        break missingId;
      }

      id = R.id.bookmarksSideControlsPanel;
      LinearLayout bookmarksSideControlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksSideControlsPanel == null) {
        break missingId;
      }

      id = R.id.bookmarksViewToggleButton;
      ImageView bookmarksViewToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksViewToggleButton == null) {
        break missingId;
      }

      id = R.id.bookmarksViewToggleButtonBottom;
      // The Bottom twin is a separate required lookup, so a layout that keeps
      // bookmarksViewToggleButton but drops this ID still fails bind.
      ImageView bookmarksViewToggleButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksViewToggleButtonBottom == null) {
        break missingId;
      }

      id = R.id.createBookmarkButton;
      ImageView createBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (createBookmarkButton == null) {
        break missingId;
      }

      id = R.id.createBookmarkButtonBottom;
      ImageView createBookmarkButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (createBookmarkButtonBottom == null) {
        break missingId;
      }

      id = R.id.createFolderButton;
      ImageView createFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (createFolderButton == null) {
        break missingId;
      }

      id = R.id.createFolderButtonBottom;
      ImageView createFolderButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (createFolderButtonBottom == null) {
        break missingId;
      }

      id = R.id.createTabButton;
      ImageView createTabButton = ViewBindings.findChildViewById(rootView, id);
      if (createTabButton == null) {
        break missingId;
      }

      id = R.id.createTabButtonBottom;
      ImageView createTabButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (createTabButtonBottom == null) {
        break missingId;
      }

      id = R.id.navRootButton;
      ImageView navRootButton = ViewBindings.findChildViewById(rootView, id);
      if (navRootButton == null) {
        break missingId;
      }

      id = R.id.navRootButtonBottom;
      ImageView navRootButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (navRootButtonBottom == null) {
        break missingId;
      }

      id = R.id.showTreeButton;
      ImageView showTreeButton = ViewBindings.findChildViewById(rootView, id);
      if (showTreeButton == null) {
        break missingId;
      }

      id = R.id.showTreeButtonBottom;
      ImageView showTreeButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (showTreeButtonBottom == null) {
        break missingId;
      }

      id = R.id.viewFragmentsButton;
      Button viewFragmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentsButton == null) {
        break missingId;
      }

      id = R.id.viewFragmentsButtonSide;
      // The Side twin of each Button is checked right after its plain copy, so the twins are
      // checked in pairs and a missing Side view is reported before any later pair is examined.
      Button viewFragmentsButtonSide = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentsButtonSide == null) {
        break missingId;
      }

      id = R.id.viewHistoryButton;
      Button viewHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryButton == null) {
        break missingId;
      }

      id = R.id.viewHistoryButtonSide;
      Button viewHistoryButtonSide = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryButtonSide == null) {
        break missingId;
      }

      id = R.id.viewNewsButton;
      Button viewNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsButton == null) {
        break missingId;
      }

      id = R.id.viewNewsButtonSide;
      Button viewNewsButtonSide = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsButtonSide == null) {
        break missingId;
      }

      id = R.id.viewNotesButton;
      Button viewNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNotesButton == null) {
        break missingId;
      }

      id = R.id.viewNotesButtonSide;
      Button viewNotesButtonSide = ViewBindings.findChildViewById(rootView, id);
      if (viewNotesButtonSide == null) {
        break missingId;
      }

      id = R.id.viewPlaybackButton;
      Button viewPlaybackButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaybackButton == null) {
        break missingId;
      }

      id = R.id.viewPlaybackButtonSide;
      Button viewPlaybackButtonSide = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaybackButtonSide == null) {
        break missingId;
      }

      // Reached only when none of the 29 checks broke out, so every argument here is non-null. The
      // argument order mirrors the constructor's parameter list.
      return new MenuBookmarksBinding((FrameLayout) rootView, bookmarksBottomIconsRow,
          bookmarksMainContent, bookmarksPathLabel, bookmarksQuickActionsRow, bookmarksRecycler,
          bookmarksRootContainer, bookmarksSideControlsPanel, bookmarksViewToggleButton,
          bookmarksViewToggleButtonBottom, createBookmarkButton, createBookmarkButtonBottom,
          createFolderButton, createFolderButtonBottom, createTabButton, createTabButtonBottom,
          navRootButton, navRootButtonBottom, showTreeButton, showTreeButtonBottom,
          viewFragmentsButton, viewFragmentsButtonSide, viewHistoryButton, viewHistoryButtonSide,
          viewNewsButton, viewNewsButtonSide, viewNotesButton, viewNotesButtonSide,
          viewPlaybackButton, viewPlaybackButtonSide);
    }
    // getResourceName gives the full "package:type/entry" form. A missing recycler would read
    // "Missing required view with ID: com.mitarel:id/bookmarksRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here instead of producing a binding with a null field. A layout edit
    // that drops or renames one of these IDs therefore fails when bind is called, not later when
    // the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
