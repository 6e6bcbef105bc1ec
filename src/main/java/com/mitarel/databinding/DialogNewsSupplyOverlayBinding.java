/*
 * Holds typed, non-null references to the views of the dialog_news_supply_overlay layout: a center
 * LinearLayout panel, title and subtitle texts, two buttons, a RecyclerView, a SwipeRefreshLayout
 * and two plain views. Both inflate methods end in bind, which finds each view by id below the
 * given root in a fixed order. It builds the binding only when all nine were found, and otherwise
 * throws with the name of the first missing id. getRoot returns the outer LinearLayout.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

public final class DialogNewsSupplyOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root by its own id, a different object from the one getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout newsCenterPanel;

  @NonNull
  public final View newsLeftExitZone;

  @NonNull
  public final TextView newsOverlaySubtitle;

  @NonNull
  public final TextView newsOverlayTitle;

  @NonNull
  public final Button newsProfileButton;

  /**
   * bind only checks that this view exists and has this type; it sets no adapter or layout
   * manager, so that setup stays with the caller.
   */
  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final View newsRightExitZone;

  @NonNull
  public final Button newsSettingsButton;

  @NonNull
  public final SwipeRefreshLayout newsSwipeRefresh;

  private DialogNewsSupplyOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsCenterPanel, @NonNull View newsLeftExitZone,
      @NonNull TextView newsOverlaySubtitle, @NonNull TextView newsOverlayTitle,
      @NonNull Button newsProfileButton, @NonNull RecyclerView newsRecycler,
      @NonNull View newsRightExitZone, @NonNull Button newsSettingsButton,
      @NonNull SwipeRefreshLayout newsSwipeRefresh) {
    this.rootView = rootView;
    this.newsCenterPanel = newsCenterPanel;
    this.newsLeftExitZone = newsLeftExitZone;
    this.newsOverlaySubtitle = newsOverlaySubtitle;
    this.newsOverlayTitle = newsOverlayTitle;
    this.newsProfileButton = newsProfileButton;
    this.newsRecycler = newsRecycler;
    this.newsRightExitZone = newsRightExitZone;
    this.newsSettingsButton = newsSettingsButton;
    this.newsSwipeRefresh = newsSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsSupplyOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsSupplyOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; when a parent is given, the root still receives layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_news_supply_overlay, parent, false);
    // A true attachToParent with a null parent fails at addView, so only the three-argument form
    // with a real container should ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsSupplyOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching, so breaking out leaves id naming the first view,
    // in this order, that was found missing.
    missingId: {
      id = R.id.newsCenterPanel;
      LinearLayout newsCenterPanel = ViewBindings.findChildViewById(rootView, id);
      if (newsCenterPanel == null) {
        break missingId;
      }

      id = R.id.newsLeftExitZone;
      View newsLeftExitZone = ViewBindings.findChildViewById(rootView, id);
      if (newsLeftExitZone == null) {
        break missingId;
      }

      id = R.id.newsOverlaySubtitle;
      TextView newsOverlaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsOverlaySubtitle == null) {
        break missingId;
      }

      id = R.id.newsOverlayTitle;
      TextView newsOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsOverlayTitle == null) {
        break missingId;
      }

      id = R.id.newsProfileButton;
      Button newsProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (newsProfileButton == null) {
        break missingId;
      }

      id = R.id.newsRecycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.newsRightExitZone;
      View newsRightExitZone = ViewBindings.findChildViewById(rootView, id);
      if (newsRightExitZone == null) {
        break missingId;
      }

      id = R.id.newsSettingsButton;
      Button newsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsButton == null) {
        break missingId;
      }

      id = R.id.newsSwipeRefresh;
      SwipeRefreshLayout newsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsSwipeRefresh == null) {
        break missingId;
      }

      // Every reference passed here is non-null; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogNewsSupplyOverlayBinding((LinearLayout) rootView, newsCenterPanel,
          newsLeftExitZone, newsOverlaySubtitle, newsOverlayTitle, newsProfileButton, newsRecycler,
          newsRightExitZone, newsSettingsButton, newsSwipeRefresh);
    }
    // id holds the value from the failed lookup, so an absent list view gives a message ending in
    // id/newsRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
