/*
 * Binds content_command_detail, a LinearLayout with four text views for a command's title, text,
 * description and example, three copy images and the textViewClosePopUp image. inflate builds the
 * views and hands them to bind, which checks the eight children in a fixed order and either
 * returns a binding with every field set or throws naming the first missing ID.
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

public final class ContentCommandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyDescription;

  @NonNull
  public final ImageView copyExample;

  @NonNull
  public final ImageView copySyntax;

  /**
   * Declared as ImageView despite its TextView-style name, matching the type bind looks it up as.
   */
  @NonNull
  public final ImageView textViewClosePopUp;

  @NonNull
  public final TextView textViewCommandDescriptionDetail;

  @NonNull
  public final TextView textViewCommandExampleDetail;

  @NonNull
  public final TextView textViewCommandTextDetail;

  @NonNull
  public final TextView textViewCommandTitleDetail;

  private ContentCommandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyDescription, @NonNull ImageView copyExample,
      @NonNull ImageView copySyntax, @NonNull ImageView textViewClosePopUp,
      @NonNull TextView textViewCommandDescriptionDetail,
      @NonNull TextView textViewCommandExampleDetail, @NonNull TextView textViewCommandTextDetail,
      @NonNull TextView textViewCommandTitleDetail) {
    this.rootView = rootView;
    this.copyDescription = copyDescription;
    this.copyExample = copyExample;
    this.copySyntax = copySyntax;
    this.textViewClosePopUp = textViewClosePopUp;
    this.textViewCommandDescriptionDetail = textViewCommandDescriptionDetail;
    this.textViewCommandExampleDetail = textViewCommandExampleDetail;
    this.textViewCommandTextDetail = textViewCommandTextDetail;
    this.textViewCommandTitleDetail = textViewCommandTitleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; layout parameters come from parent when it is non-null,
    // and the branch below attaches afterwards.
    View root = inflater.inflate(R.layout.content_command_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommandDetailBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return statement, so control reaches the throw
    // only when some lookup returned null.
    missingId: {
      id = R.id.copy_description;
      ImageView copyDescription = ViewBindings.findChildViewById(rootView, id);
      if (copyDescription == null) {
        break missingId;
      }

      id = R.id.copy_example;
      ImageView copyExample = ViewBindings.findChildViewById(rootView, id);
      if (copyExample == null) {
        break missingId;
      }

      id = R.id.copy_syntax;
      ImageView copySyntax = ViewBindings.findChildViewById(rootView, id);
      if (copySyntax == null) {
        break missingId;
      }

      id = R.id.textViewClosePopUp;
      // findChildViewById casts to the variable's type, so a view of another class under this ID
      // throws ClassCastException instead of reaching the error below.
      ImageView textViewClosePopUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosePopUp == null) {
        break missingId;
      }

      id = R.id.textViewCommandDescriptionDetail;
      TextView textViewCommandDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommandDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.textViewCommandExampleDetail;
      TextView textViewCommandExampleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommandExampleDetail == null) {
        break missingId;
      }

      id = R.id.textViewCommandTextDetail;
      TextView textViewCommandTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommandTextDetail == null) {
        break missingId;
      }

      id = R.id.textViewCommandTitleDetail;
      TextView textViewCommandTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommandTitleDetail == null) {
        break missingId;
      }

      // Reached once all eight views are found, and the root must be a LinearLayout or the cast
      // throws.
      return new ContentCommandDetailBinding((LinearLayout) rootView, copyDescription, copyExample,
          copySyntax, textViewClosePopUp, textViewCommandDescriptionDetail,
          textViewCommandExampleDetail, textViewCommandTextDetail, textViewCommandTitleDetail);
    }
    // If copy_syntax is missing, for example, copy_description and copy_example pass, id holds
    // copy_syntax and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
