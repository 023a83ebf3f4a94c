/*
 * Binds the add_command layout: a LinearLayout root holding the LinearLayout addNewCommandBtn, the
 * addNewCommandClose image, four EditText fields for title, syntax, description and example, and a
 * TextView. inflate builds the tree and calls bind, which checks all seven children in order and
 * throws on the first one absent, so callers get either a fully populated binding or an exception.
 */
package com.bralavik.cssquickguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralavik.cssquickguide.R;

public final class AddCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNewCommandBtn;

  @NonNull
  public final ImageView addNewCommandClose;

  @NonNull
  public final EditText addNewCommandDescription;

  @NonNull
  public final EditText addNewCommandExample;

  @NonNull
  public final EditText addNewCommandSyntax;

  @NonNull
  public final EditText addNewCommandTitle;

  @NonNull
  public final TextView textViewCommandTitleDetail;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private AddCommandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addNewCommandBtn,
      @NonNull ImageView addNewCommandClose, @NonNull EditText addNewCommandDescription,
      @NonNull EditText addNewCommandExample, @NonNull EditText addNewCommandSyntax,
      @NonNull EditText addNewCommandTitle, @NonNull TextView textViewCommandTitleDetail) {
    this.rootView = rootView;
    this.addNewCommandBtn = addNewCommandBtn;
    this.addNewCommandClose = addNewCommandClose;
    this.addNewCommandDescription = addNewCommandDescription;
    this.addNewCommandExample = addNewCommandExample;
    this.addNewCommandSyntax = addNewCommandSyntax;
    this.addNewCommandTitle = addNewCommandTitle;
    this.textViewCommandTitleDetail = textViewCommandTitleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the attachToParent branch below adds
    // the root itself. With a null parent that branch would throw NullPointerException.
    View root = inflater.inflate(R.layout.add_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommandBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id names the
    // child that was not found. For example, if addNewCommandExample is missing, the three earlier
    // lookups succeed and the error reports that ID.
    missingId: {
      id = R.id.addNewCommandBtn;
      LinearLayout addNewCommandBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommandBtn == null) {
        break missingId;
      }

      id = R.id.addNewCommandClose;
      ImageView addNewCommandClose = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommandClose == null) {
        break missingId;
      }

      id = R.id.addNewCommandDescription;
      EditText addNewCommandDescription = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommandDescription == null) {
        break missingId;
      }

      id = R.id.addNewCommandExample;
      EditText addNewCommandExample = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommandExample == null) {
        break missingId;
      }

      id = R.id.addNewCommandSyntax;
      EditText addNewCommandSyntax = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommandSyntax == null) {
        break missingId;
      }

      id = R.id.addNewCommandTitle;
      EditText addNewCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommandTitle == null) {
        break missingId;
      }

      id = R.id.textViewCommandTitleDetail;
      TextView textViewCommandTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommandTitleDetail == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the cast requires a LinearLayout root.
      return new AddCommandBinding((LinearLayout) rootView, addNewCommandBtn, addNewCommandClose,
          addNewCommandDescription, addNewCommandExample, addNewCommandSyntax, addNewCommandTitle,
          textViewCommandTitleDetail);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
