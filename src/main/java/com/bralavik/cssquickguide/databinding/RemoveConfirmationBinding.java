/*
 * Wraps the remove_confirmation layout in an object with typed fields for a close image, a title
 * text and two answer texts. inflate loads the layout and can add it to a parent, then bind finds
 * the four children by ID. bind either returns an instance with every field set or throws, and the
 * private constructor leaves no other way to build one.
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

public final class RemoveConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeRemovePopUp;

  @NonNull
  public final TextView noTV;

  @NonNull
  public final TextView textViewCommandTitleDetail;

  @NonNull
  public final TextView yesTV;

  /**
   * Takes views that bind has already found and checked; it does no checking of its own.
   */
  private RemoveConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeRemovePopUp, @NonNull TextView noTV,
      @NonNull TextView textViewCommandTitleDetail, @NonNull TextView yesTV) {
    this.rootView = rootView;
    this.closeRemovePopUp = closeRemovePopUp;
    this.noTV = noTV;
    this.textViewCommandTitleDetail = textViewCommandTitleDetail;
    this.yesTV = yesTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and no attaching, so the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the confirmation layout itself, which is then added to
    // the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.remove_confirmation, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its ID.
    int id;
    // Stops at the first child it cannot find. For example, if noTV and yesTV are both missing, id
    // keeps noTV's value and only noTV is reported.
    missingId: {
      id = R.id.closeRemovePopUp;
      ImageView closeRemovePopUp = ViewBindings.findChildViewById(rootView, id);
      if (closeRemovePopUp == null) {
        break missingId;
      }

      id = R.id.noTV;
      TextView noTV = ViewBindings.findChildViewById(rootView, id);
      if (noTV == null) {
        break missingId;
      }

      id = R.id.textViewCommandTitleDetail;
      TextView textViewCommandTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommandTitleDetail == null) {
        break missingId;
      }

      id = R.id.yesTV;
      TextView yesTV = ViewBindings.findChildViewById(rootView, id);
      if (yesTV == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a LinearLayout.
      return new RemoveConfirmationBinding((LinearLayout) rootView, closeRemovePopUp, noTV,
          textViewCommandTitleDetail, yesTV);
    }
    // id is the value set just before the failed lookup, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
