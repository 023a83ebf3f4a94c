/*
 * Wraps the list_item layout in an object with typed fields for two containers, two images and
 * three text views. The three-argument inflate loads the layout and can add it to a parent, then
 * calls bind, which finds the seven children by ID and builds the object. Only bind calls the
 * private constructor, so every instance has all fields set and non-null. A layout whose root is
 * not a LinearLayout or that lacks any of these IDs makes bind throw.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commandBackground;

  @NonNull
  public final LinearLayout editionContainer;

  @NonNull
  public final ImageView gitIconIV;

  @NonNull
  public final TextView removeCommandLabel;

  @NonNull
  public final ImageView showCommandDetails;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewText;

  /**
   * Only stores the views; all lookups and checks happen in bind before this runs.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commandBackground,
      @NonNull LinearLayout editionContainer, @NonNull ImageView gitIconIV,
      @NonNull TextView removeCommandLabel, @NonNull ImageView showCommandDetails,
      @NonNull TextView textView, @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.commandBackground = commandBackground;
    this.editionContainer = editionContainer;
    this.gitIconIV = gitIconIV;
    this.removeCommandLabel = removeCommandLabel;
    this.showCommandDetails = showCommandDetails;
    this.textView = textView;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is not attached, and without a parent its
    // root gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the call returns the inflated row itself and not the parent;
    // parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // Needs a non-null parent when true; a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its ID.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if editionContainer and
    // textView are both absent, id is left at editionContainer, and only that ID appears in the
    // exception.
    missingId: {
      id = R.id.commandBackground;
      LinearLayout commandBackground = ViewBindings.findChildViewById(rootView, id);
      if (commandBackground == null) {
        break missingId;
      }

      id = R.id.editionContainer;
      LinearLayout editionContainer = ViewBindings.findChildViewById(rootView, id);
      if (editionContainer == null) {
        break missingId;
      }

      // The resource ID is git_iconIV while the field is gitIconIV; renaming the ID in the layout
      // changes this constant.
      id = R.id.git_iconIV;
      ImageView gitIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gitIconIV == null) {
        break missingId;
      }

      id = R.id.removeCommandLabel;
      TextView removeCommandLabel = ViewBindings.findChildViewById(rootView, id);
      if (removeCommandLabel == null) {
        break missingId;
      }

      id = R.id.showCommandDetails;
      ImageView showCommandDetails = ViewBindings.findChildViewById(rootView, id);
      if (showCommandDetails == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewText;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of any other type.
      return new ListItemBinding((LinearLayout) rootView, commandBackground, editionContainer,
          gitIconIV, removeCommandLabel, showCommandDetails, textView, textViewText);
    }
    // getResourceName resolves the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
