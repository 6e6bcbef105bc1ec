/*
 * Holds the tonal button layout, whose root view is the MaterialButton itself, so there are no
 * child views to find and getRoot returns the button. inflate hands the inflated view to bind,
 * which rejects null and then casts.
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

public final class PlaybackMenuButtonTonalBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PlaybackMenuButtonTonalBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackMenuButtonTonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackMenuButtonTonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.playback_menu_button_tonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackMenuButtonTonalBinding bind(@NonNull View rootView) {
    // A null root is reported by name here, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaybackMenuButtonTonalBinding((MaterialButton) rootView);
  }
}
