/*
 * Binds the dialog_note_settings layout, whose root is a ScrollView, exposing a category Spinner,
 * seven CheckBoxes and two buttons as non-null fields. Both inflate methods inflate the layout
 * without attaching it, optionally add it to the parent, and pass the result to bind. bind
 * searches below the root for each of the ten ids in a fixed order. When all are present it calls
 * the private constructor, and when one is absent it throws a NullPointerException naming that id.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitarel.R;

public final class DialogNoteSettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot() returns that type and bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelSettingsButton;

  @NonNull
  public final Spinner defaultCategorySpinner;

  @NonNull
  public final CheckBox includeCategoryCheckBox;

  @NonNull
  public final CheckBox includeDateCheckBox;

  @NonNull
  public final CheckBox includeDomainCheckBox;

  @NonNull
  public final CheckBox includeTimeCheckBox;

  @NonNull
  public final Button saveSettingsButton;

  @NonNull
  public final CheckBox showUserEmailCheckBox;

  @NonNull
  public final CheckBox showUserNameCheckBox;

  @NonNull
  public final CheckBox showUserOutlineCheckBox;

  /**
   * Private, so every instance comes from bind and all ten child fields hold views that were
   * found.
   */
  private DialogNoteSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button cancelSettingsButton, @NonNull Spinner defaultCategorySpinner,
      @NonNull CheckBox includeCategoryCheckBox, @NonNull CheckBox includeDateCheckBox,
      @NonNull CheckBox includeDomainCheckBox, @NonNull CheckBox includeTimeCheckBox,
      @NonNull Button saveSettingsButton, @NonNull CheckBox showUserEmailCheckBox,
      @NonNull CheckBox showUserNameCheckBox, @NonNull CheckBox showUserOutlineCheckBox) {
    this.rootView = rootView;
    this.cancelSettingsButton = cancelSettingsButton;
    this.defaultCategorySpinner = defaultCategorySpinner;
    this.includeCategoryCheckBox = includeCategoryCheckBox;
    this.includeDateCheckBox = includeDateCheckBox;
    this.includeDomainCheckBox = includeDomainCheckBox;
    this.includeTimeCheckBox = includeTimeCheckBox;
    this.saveSettingsButton = saveSettingsButton;
    this.showUserEmailCheckBox = showUserEmailCheckBox;
    this.showUserNameCheckBox = showUserNameCheckBox;
    this.showUserOutlineCheckBox = showUserOutlineCheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attachment, so the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_note_settings, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, and a null result breaks to the code after this block
    // with id still naming that view; for example, if only showUserNameCheckBox is absent, the
    // eight lookups before it succeed and the message names that id.
    missingId: {
      id = R.id.cancelSettingsButton;
      Button cancelSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSettingsButton == null) {
        break missingId;
      }

      id = R.id.defaultCategorySpinner;
      // The result is cast to Spinner at this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Spinner defaultCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (defaultCategorySpinner == null) {
        break missingId;
      }

      id = R.id.includeCategoryCheckBox;
      CheckBox includeCategoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (includeCategoryCheckBox == null) {
        break missingId;
      }

      id = R.id.includeDateCheckBox;
      CheckBox includeDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (includeDateCheckBox == null) {
        break missingId;
      }

      id = R.id.includeDomainCheckBox;
      CheckBox includeDomainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (includeDomainCheckBox == null) {
        break missingId;
      }

      id = R.id.includeTimeCheckBox;
      CheckBox includeTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeCheckBox == null) {
        break missingId;
      }

      id = R.id.saveSettingsButton;
      Button saveSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = R.id.showUserEmailCheckBox;
      CheckBox showUserEmailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showUserEmailCheckBox == null) {
        break missingId;
      }

      id = R.id.showUserNameCheckBox;
      CheckBox showUserNameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showUserNameCheckBox == null) {
        break missingId;
      }

      id = R.id.showUserOutlineCheckBox;
      CheckBox showUserOutlineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showUserOutlineCheckBox == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views; the ScrollView cast fails if the layout's
      // root has another type.
      return new DialogNoteSettingsBinding((ScrollView) rootView, cancelSettingsButton,
          defaultCategorySpinner, includeCategoryCheckBox, includeDateCheckBox,
          includeDomainCheckBox, includeTimeCheckBox, saveSettingsButton, showUserEmailCheckBox,
          showUserNameCheckBox, showUserOutlineCheckBox);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads like "Missing
    // required view with ID: " followed by a name ending in id/showUserNameCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
