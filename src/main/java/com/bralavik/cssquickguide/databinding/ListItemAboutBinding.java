/*
 * Wraps the list_item_about layout in an object with typed fields for its image and two text
 * views. inflate loads the layout, optionally adds it to a parent, and passes the root to bind,
 * which looks up each child by ID. The constructor is private, so callers get an instance only
 * through bind, and bind either sets every field or throws.
 */
package com.bralavik.cssquickguide.databinding;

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

import com.bralavik.cssquickguide.R;

public final class ListItemAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final TextView textViewAboutText;

  @NonNull
  public final TextView textViewAboutTitle;

  private ListItemAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAbout,
      @NonNull TextView textViewAboutText, @NonNull TextView textViewAboutTitle) {
    this.rootView = rootView;
    this.imgAbout = imgAbout;
    this.textViewAboutText = textViewAboutText;
    this.textViewAboutTitle = textViewAboutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no LayoutParams from a parent; use the
   * three-argument form when the row goes into a list or container.
   */
  @NonNull
  public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the inflated layout
    // rather than the parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.list_item_about, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.imgAbout;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.textViewAboutText;
      TextView textViewAboutText = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutText == null) {
        break missingId;
      }

      id = R.id.textViewAboutTitle;
      TextView textViewAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // inflated from another layout.
      return new ListItemAboutBinding((LinearLayout) rootView, imgAbout, textViewAboutText,
          textViewAboutTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that
    // child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
