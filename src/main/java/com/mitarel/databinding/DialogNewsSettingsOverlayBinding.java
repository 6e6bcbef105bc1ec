/*
 * Wraps the inflated dialog_news_settings_overlay layout in an object holding typed, non-null
 * references to its scroll area, its title and subtitle texts, nine buttons and two plain views.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated tree straight to bind. bind looks up each child by resource id
 * in a fixed order and calls the private constructor only afterwards, so an instance exists only
 * when every view was found; otherwise it throws, naming the first id that was missing. getRoot
 * hands back the outer LinearLayout.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

/**
 * Instances never change: every field is final and assigned once in the private constructor, so a
 * binding always refers to the view objects it was built with.
 */
public final class DialogNewsSettingsOverlayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView newsSettingsCenterScroll;

  @NonNull
  public final Button newsSettingsHealthButton;

  @NonNull
  public final Button newsSettingsHelpButton;

  @NonNull
  public final Button newsSettingsLanguageButton;

  /**
   * Typed as plain View, so any widget class the layout puts under this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View newsSettingsLeftExitZone;

  @NonNull
  public final Button newsSettingsLogButton;

  @NonNull
  public final View newsSettingsRightExitZone;

  @NonNull
  public final Button newsSettingsScreenModeButton;

  @NonNull
  public final Button newsSettingsSourcesButton;

  @NonNull
  public final TextView newsSettingsSubtitle;

  @NonNull
  public final Button newsSettingsThemeButton;

  @NonNull
  public final TextView newsSettingsTitle;

  @NonNull
  public final Button newsSettingsViewModeButton;

  @NonNull
  public final Button newsSettingsZaychikButton;

  /**
   * Private, so bind is the only way to build a binding; the arguments are stored as given without
   * checks, relying on bind to have rejected any null lookup first.
   */
  private DialogNewsSettingsOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView newsSettingsCenterScroll, @NonNull Button newsSettingsHealthButton,
      @NonNull Button newsSettingsHelpButton, @NonNull Button newsSettingsLanguageButton,
      @NonNull View newsSettingsLeftExitZone, @NonNull Button newsSettingsLogButton,
      @NonNull View newsSettingsRightExitZone, @NonNull Button newsSettingsScreenModeButton,
      @NonNull Button newsSettingsSourcesButton, @NonNull TextView newsSettingsSubtitle,
      @NonNull Button newsSettingsThemeButton, @NonNull TextView newsSettingsTitle,
      @NonNull Button newsSettingsViewModeButton, @NonNull Button newsSettingsZaychikButton) {
    this.rootView = rootView;
    this.newsSettingsCenterScroll = newsSettingsCenterScroll;
    this.newsSettingsHealthButton = newsSettingsHealthButton;
    this.newsSettingsHelpButton = newsSettingsHelpButton;
    this.newsSettingsLanguageButton = newsSettingsLanguageButton;
    this.newsSettingsLeftExitZone = newsSettingsLeftExitZone;
    this.newsSettingsLogButton = newsSettingsLogButton;
    this.newsSettingsRightExitZone = newsSettingsRightExitZone;
    this.newsSettingsScreenModeButton = newsSettingsScreenModeButton;
    this.newsSettingsSourcesButton = newsSettingsSourcesButton;
    this.newsSettingsSubtitle = newsSettingsSubtitle;
    this.newsSettingsThemeButton = newsSettingsThemeButton;
    this.newsSettingsTitle = newsSettingsTitle;
    this.newsSettingsViewModeButton = newsSettingsViewModeButton;
    this.newsSettingsZaychikButton = newsSettingsZaychikButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsSettingsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsSettingsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit
    // that container; attaching is always left to the next step, so one code path serves both
    // values of attachToParent.
    View root = inflater.inflate(R.layout.dialog_news_settings_overlay, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsSettingsOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a search returns null and breaks
    // out of this block, id still names the view that was not found; if several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.newsSettingsCenterScroll;
      // Returns null when no view below rootView carries this id; the result is cast to the
      // declared widget type at this assignment, so a view of another class under the same id
      // throws ClassCastException here instead of reaching the null check.
      ScrollView newsSettingsCenterScroll = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsCenterScroll == null) {
        break missingId;
      }

      id = R.id.newsSettingsHealthButton;
      Button newsSettingsHealthButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsHealthButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsHelpButton;
      Button newsSettingsHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsHelpButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsLanguageButton;
      Button newsSettingsLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsLanguageButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsLeftExitZone;
      View newsSettingsLeftExitZone = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsLeftExitZone == null) {
        break missingId;
      }

      id = R.id.newsSettingsLogButton;
      Button newsSettingsLogButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsLogButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsRightExitZone;
      View newsSettingsRightExitZone = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsRightExitZone == null) {
        break missingId;
      }

      id = R.id.newsSettingsScreenModeButton;
      Button newsSettingsScreenModeButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsScreenModeButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsSourcesButton;
      Button newsSettingsSourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsSourcesButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsSubtitle;
      TextView newsSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.newsSettingsThemeButton;
      Button newsSettingsThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsThemeButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsTitle;
      TextView newsSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsTitle == null) {
        break missingId;
      }

      id = R.id.newsSettingsViewModeButton;
      Button newsSettingsViewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsViewModeButton == null) {
        break missingId;
      }

      id = R.id.newsSettingsZaychikButton;
      Button newsSettingsZaychikButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsZaychikButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the top view of the tree is not a LinearLayout.
      return new DialogNewsSettingsOverlayBinding((LinearLayout) rootView,
          newsSettingsCenterScroll, newsSettingsHealthButton, newsSettingsHelpButton,
          newsSettingsLanguageButton, newsSettingsLeftExitZone, newsSettingsLogButton,
          newsSettingsRightExitZone, newsSettingsScreenModeButton, newsSettingsSourcesButton,
          newsSettingsSubtitle, newsSettingsThemeButton, newsSettingsTitle,
          newsSettingsViewModeButton, newsSettingsZaychikButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing title view yields a message ending in
    // id/newsSettingsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
