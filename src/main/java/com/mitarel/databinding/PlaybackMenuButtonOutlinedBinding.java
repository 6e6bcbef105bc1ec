/*
 * Wraps a layout whose root is itself a MaterialButton, so the binding holds no child fields and
 * getRoot returns the button. inflate builds the view from the outlined button layout and hands it
 * to bind, which rejects null and casts.
 */
package com.mitarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitarel.R;

public final class PlaybackMenuButtonOutlinedBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PlaybackMenuButtonOutlinedBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackMenuButtonOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackMenuButtonOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playback_menu_button_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackMenuButtonOutlinedBinding bind(@NonNull View rootView) {
    // The check still runs despite the NonNull annotation, because that annotation does not stop a
    // Java caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookups happen here. A root of any other view type fails at this cast with
    // ClassCastException.
    return new PlaybackMenuButtonOutlinedBinding((MaterialButton) rootView);
  }
}
